/*
 * Shows the recently played videos stored by DatabaseHelper in a grid and opens PlayerActivity
 * when one is tapped. onCreateView reads the rows once and reverses them before passing them to
 * RecentAdapter. The player receives that same reversed list, so the tapped position matches what
 * it gets. An interstitial ad is built and loaded on creation and reloaded each time one closes.
 */
package tool.master.hdvideoplayer.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;

import tool.master.hdvideoplayer.Glob;
import tool.master.hdvideoplayer.PlayerActivity;
import tool.master.hdvideoplayer.R;
import tool.master.hdvideoplayer.Video;
import tool.master.hdvideoplayer.adapter.RecentAdapter;
import tool.master.hdvideoplayer.database.DatabaseHelper;

public class RecentFragments extends Fragment {
    DatabaseHelper db;
    /**
     * This initial empty list is replaced by the database rows in onCreateView.
     */
    ArrayList<Video> arrayList = new ArrayList<Video>();
    View view;
    Context context;
    GridView listview_recent;
    RecentAdapter recentAdapter;
    private final String TAG = getTag();

    InterstitialAd mInterstitialAdMob;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.recent_fragment, container, false);

        // initView must run before listview_recent is used below.
        mInterstitialAdMob = buildAdmobFullAd();
        loadAdmobAd();
        initView(view);
        context = container.getContext();
        db = new DatabaseHelper(getActivity());
        // Rows are read only here, and onResume does not reload them, so later additions show up
        // when the view is recreated.
        arrayList = db.getAllRecent();

        // Newest entries first
        Collections.reverse(arrayList);

        recentAdapter = new RecentAdapter(getActivity(), arrayList);
        // The column count comes from Glob.gridcolume, the same value FolderFragment's grid uses.
        listview_recent.setNumColumns(Glob.gridcolume);
        listview_recent.setAdapter(recentAdapter);
        listview_recent.setOnItemClickListener(new RecentItemClickListener());
        return view;
    }

    private InterstitialAd buildAdmobFullAd() {

        InterstitialAd interstitialAdMob = new InterstitialAd(getActivity());
        interstitialAdMob.setAdUnitId(getString(R.string.interstitial_full_screen));

        interstitialAdMob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                // The next ad is requested once the current one closes.
                loadAdmobAd();
            }
        });

        return interstitialAdMob;
    }

    private void loadAdmobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMob.loadAd(adRequest);

    }
    private void ShowGoogleInterstitial() {
        if (mInterstitialAdMob != null) {
            if (mInterstitialAdMob.isLoaded()) {
                mInterstitialAdMob.show();
            }
        }
    }

    class RecentItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {

            // The player receives the action "video_folder" and the tapped position, which indexes
            // into the list passed in the bundle.
            Intent intent = new Intent(getActivity(), PlayerActivity.class);
            intent.setAction("video_folder");
            intent.putExtra("position", position);

            Bundle bundle = new Bundle();
            // The whole reversed list goes into the bundle under ARRAYLIST, so its order matches
            // the grid's positions.
            bundle.putSerializable("ARRAYLIST", arrayList);


            intent.putExtra("BUNDLE", bundle);

            getActivity().startActivity(intent);
        }

    }

    protected void initView(View v) {

        listview_recent = v.findViewById(R.id.listview_recent);

    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
