/*
 * A subclass only by name: cell layout, recycling and binding all come unchanged from
 * VideoListAdapter.
 */
package tool.master.hdvideoplayer.adapter;

import android.app.Activity;

import java.util.ArrayList;

import tool.master.hdvideoplayer.Video;

/**
 * Grid cells of the recent screen: title and duration as stored. Recent rows carry no size, so
 * that line of the cell stays empty.
 */
public class RecentAdapter extends VideoListAdapter {

    public RecentAdapter(Activity activity, ArrayList<Video> videoList) {
        super(activity, videoList);
    }
}
