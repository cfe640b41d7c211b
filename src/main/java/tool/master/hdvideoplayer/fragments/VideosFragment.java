/*
 * Queries the device's external video media store, turns each row into a Video with a formatted
 * duration and size, and shows the list in a grid. Tapping an item stores its path, title and
 * duration in the recent-videos database once per path, then opens PlayerActivity with the whole
 * list and the tapped index. An interstitial ad is created and loaded when the view is created,
 * and loaded again each time one is closed.
 */
package tool.master.hdvideoplayer.fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import tool.master.hdvideoplayer.Glob;
import tool.master.hdvideoplayer.PlayerActivity;
import tool.master.hdvideoplayer.R;
import tool.master.hdvideoplayer.Video;
import tool.master.hdvideoplayer.adapter.VideoListAdapter;
import tool.master.hdvideoplayer.database.DatabaseHelper;

public class VideosFragment extends Fragment {

    private final String TAG = getTag();
    GridView listview_video;
    VideoListAdapter videoListAdapter;
    public ArrayList<Video> arrayList_video = new ArrayList<>();
    Context context;
    View view;
    DatabaseHelper db;

    InterstitialAd mInterstitialAdMob;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.videos_fragment, container, false);

        // The ad must be assigned here before loadAdmobAd, which loads into this field.
        mInterstitialAdMob = buildAdmobFullAd();
        loadAdmobAd();

        context = container.getContext();
        // Fills arrayList_video before the adapter below is handed that same list, so the grid
        // shows the query result.
        loadVideos(getActivity());

        // Must run before listview_video is given its column count, adapter and click listener.
        initView(view);

        db = new DatabaseHelper(getActivity());

        videoListAdapter = new VideoListAdapter(getActivity(), arrayList_video);
        // The column count comes from the shared Glob setting.
        listview_video.setNumColumns(Glob.gridcolume);
        listview_video.setAdapter(videoListAdapter);

        listview_video.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Every recent entry is read and compared by path; on the first match the loop
                // stops and the insert is skipped, so each path is stored only once.
                ArrayList<Video> arrayList = db.getAllRecent();
                String path1 = arrayList_video.get(position).getPath();
                boolean isExist = false;

                //check whether the selected file is already in the recent list
                for (int i = 0; i < arrayList.size(); i++) {

                    String path2 = arrayList.get(i).getPath();
                    //file exists in database
                    if (path1.equals(path2)) {
                        isExist = true;
                        break;
                    }
                }

                //insert in db for showing in recent files, once per file
                if (!isExist)
                    db.addRecent(arrayList_video.get(position).getPath(), arrayList_video.get(position).getTitle(), arrayList_video.get(position).getDuration());

                // The player receives the tapped index together with the full list, serialized
                // into a bundle under ARRAYLIST, so the index refers to this same list.
                Intent intent = new Intent(getActivity(), PlayerActivity.class);
                intent.setAction("video_folder");
                intent.putExtra("position", position);
                Bundle args = new Bundle();
                args.putSerializable("ARRAYLIST", arrayList_video);
                intent.putExtra("BUNDLE", args);
                getActivity().startActivity(intent);
            }
        });

        return view;
    }

    protected void initView(View view) {
        listview_video = view.findViewById(R.id.listview_video);

    }

    protected void loadVideos(Context context) {

        // The projection order fixes the column indexes read below: 0 path, 1 display name, 2
        // duration, 3 size.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE}, null, null, null);

        // If the query returns null, the list keeps whatever it held before.
        if (cursor != null) {

            // Cleared so that loading again does not append duplicates.
            arrayList_video.clear();

            while (cursor.moveToNext()) {
                Video video = new Video();

                String file_path = cursor.getString(0);
                String file_name = cursor.getString(1);
                // The media store duration is in milliseconds.
                long file_duration = cursor.getInt(2);
                long file_size = cursor.getLong(3);
                DecimalFormat f = new DecimalFormat("0.00");
                // The first division is on whole numbers, so 5,242,880 bytes becomes 5120 and then
                // "5.00".
                String file_size_mb = f.format(file_size / 1024 / 1024.0F);
                Log.d("VIDEO", file_size_mb);
                // For 125,000 ms this gives 2 minutes and 125 - 120 = 5 seconds, so "02:05";
                // minutes do not roll over into hours, so 3,900,000 ms gives "65:00".
                String duration_file = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(file_duration),
                        TimeUnit.MILLISECONDS.toSeconds(file_duration) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(file_duration))
                );


                video.setTitle(file_name);
                video.setDuration(duration_file);
                video.setPath(file_path);
                video.setSize(file_size_mb + " MB");
                arrayList_video.add(video);

            }
            cursor.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Creates the ad with the unit id from the string resources; the listener is attached before
     * any load.
     */
    private InterstitialAd buildAdmobFullAd() {
        InterstitialAd mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.setAdListener(new AdListener() {

            // Loading a fresh ad after each close means a later show call has one ready.
            @Override
            public void onAdClosed() {
                //reload new ad on closed of current ad
                loadAdmobAd();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

        });
        return mInterstitialAd;
    }

    private void loadAdmobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMob.loadAd(adRequest);
    }

    /**
     * Shows the ad only when one is loaded; otherwise the call does nothing.
     */
    private void ShowGoogleInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

}
