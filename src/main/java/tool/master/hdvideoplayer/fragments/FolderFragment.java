/*
 * Shows the device's videos grouped by parent directory. onCreateView starts a background load
 * through SystemMediaQuery. When the load finishes on the main thread, the same video list is
 * grouped twice: once for the grid adapter and once for the RecyclerView adapter. The second
 * grouping is left in the static folderList. Tapping a grid cell stores its position in Glob.pos
 * and swaps in ListFragment, which reads FolderFragment.folderList at that index. An interstitial
 * ad is built and loaded on creation and reloaded each time one closes.
 */
package tool.master.hdvideoplayer.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import tool.master.hdvideoplayer.FolderItem;
import tool.master.hdvideoplayer.Glob;
import tool.master.hdvideoplayer.R;
import tool.master.hdvideoplayer.Video;
import tool.master.hdvideoplayer.adapter.AdapterFolder;
import tool.master.hdvideoplayer.adapter.FolderListViewAdapter;
import tool.master.hdvideoplayer.adapter.SystemMediaQuery;
import tool.master.hdvideoplayer.utils.SpacesItemDecoration;

public class FolderFragment extends Fragment {

    private final String TAG = getTag();

    RecyclerView rList;
    View view;
    /**
     * Static so ListFragment can read the chosen folder; it stays null until the first load
     * completes.
     */
    public static ArrayList<FolderItem> folderList;
    public static ArrayList<Video> videoList;
    private AdapterFolder adapter;
    Context context;
    GridView listview_folders;
    FolderListViewAdapter folderListViewAdapter;
    InterstitialAd mInterstitialAdMob;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The context is captured before the background task starts, because that task queries the
        // media store through it.
        context = container.getContext();
        view = inflater.inflate(R.layout.folders_fragment, container, false);

        mInterstitialAdMob = buildAdmobFullAd();
        loadAdmobAd();
        initView(view);

        // Until onPostExecute runs, the grid has no adapter and so no cells to tap.
        new LoadVideoAsync().execute();

        listview_folders.setOnItemClickListener(new FolderItemClickListener());

        return view;
    }

    protected void initView(View v) {
        rList =  v.findViewById(R.id.rvList);

        listview_folders = v.findViewById(R.id.listview_folders);
    }

    /**
     * The listener reloads the ad after it closes, so a later show call can find a loaded one.
     */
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
            }}
    }

    /**
     * Folders are kept in order of first appearance: videos in /a, /b, /a give [a with two videos,
     * b with one]. Each lookup is a linear contains/indexOf with a probe that carries only the
     * path, so matching depends on how FolderItem defines equals.
     */
    protected void getFolders(ArrayList<Video> playerItemData) {

        videoList = playerItemData;

        folderList = new ArrayList<>();
        for (Video videoItem : videoList) {
            FolderItem folderItemData = new FolderItem();

            folderItemData.setPath(videoItem.getParentPath());

            if (folderList.contains(folderItemData)) {
                FolderItem folderItem = folderList.get(folderList.indexOf(folderItemData));

                if (folderItem.videoList == null)
                    folderItem.videoList = new ArrayList<>();
                folderItem.videoList.add(videoItem);

            } else {
                FolderItem folderItem = new FolderItem();
                folderItem.setName(videoItem.getParentFolder());
                folderItem.setPath(videoItem.getParentPath());
                folderItem.videoList  = new ArrayList<>();
                folderItem.videoList .add(videoItem);

                folderList.add(folderItem);
            }
        }

        // The grid gets this method's folderList, which updateUI replaces right after. Positions
        // still line up because both groupings walk the same list in the same order.
        folderListViewAdapter = new FolderListViewAdapter(getActivity(), folderList);
        listview_folders.setNumColumns(Glob.gridcolume);
        listview_folders.setAdapter(folderListViewAdapter);
    }

    class FolderItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, final int pos, long arg3)
        {
            // Glob.pos is the only value handed to ListFragment, which uses it as an index into
            // folderList.
            Glob.pos = pos;
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // The transaction is not added to the back stack, so the fragment manager has no entry
            // to pop back to this fragment.
            ft.replace(R.id.flyt_show_frag, new ListFragment());
            ft.commit();


        }
    }

    /**
     * Rebuilds the grouping that getFolders makes; the folderList left in the static field after a
     * load is this one.
     */
    private void updateUI(ArrayList<Video> arrayList) {

        videoList = arrayList;
        folderList = new ArrayList<>();

        for (Video videoItem : videoList) {
            FolderItem folderItemData = new FolderItem();

            folderItemData.setPath(videoItem.getParentPath());

            if (folderList.contains(folderItemData)) {
                FolderItem folderItem = folderList.get(folderList.indexOf(folderItemData));

                if (folderItem.videoList == null)
                    folderItem.videoList = new ArrayList<>();
                folderItem.videoList.add(videoItem);

            } else {
                FolderItem folderItem = new FolderItem();
                folderItem.setName(videoItem.getParentFolder());
                folderItem.setPath(videoItem.getParentPath());
                folderItem.videoList  = new ArrayList<>();
                folderItem.videoList .add(videoItem);

                folderList.add(folderItem);
            }
        }

        adapter = new AdapterFolder(getActivity(), folderList);
        // A span count of 1 lays the folders out in a single column.
        rList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        int spacingInPixels = 5;
        // The decoration is added on every call; one call is made per load.
        rList.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        rList.setAdapter(adapter);
    }

    private class LoadVideoAsync extends AsyncTask<Void, Void, ArrayList<Video>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected ArrayList<Video> doInBackground(Void... voids) {
            // The context taken in onCreateView stays set if the fragment leaves its activity
            // while this runs; getActivity() would then be null.
            return SystemMediaQuery.getTrackList(context);
        }

        @Override
        protected void onPostExecute(ArrayList<Video> playerItemDataList) {

            // This runs on the main thread, so the grid and list adapters can be set here, unless
            // the fragment has left its activity meanwhile.
            if (getActivity() == null)
                return;
            // getFolders runs before updateUI, so the statics end up holding updateUI's lists.
            getFolders(playerItemDataList);
            updateUI(playerItemDataList);
            super.onPostExecute(playerItemDataList);
        }
    }
}
