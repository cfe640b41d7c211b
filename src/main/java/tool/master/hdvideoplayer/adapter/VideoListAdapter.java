/*
 * ArrayAdapter for video grids, RecentAdapter included. Each cell is a video_item view, reused
 * when the grid offers one, and its three texts are copied from the Video's strings with no
 * parsing.
 */
package tool.master.hdvideoplayer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import tool.master.hdvideoplayer.R;
import tool.master.hdvideoplayer.Video;

/**
 * Grid cells of the videos screen: title, duration and size as the caller formatted them.
 */
public class VideoListAdapter extends ArrayAdapter<Video> {

    public VideoListAdapter(Activity activity, ArrayList<Video> videoList) {
        super(activity, R.layout.video_item, videoList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated only when nothing can be reused. All three texts are overwritten afterwards, so
        // no stale value stays, and a null field shows as empty text.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.video_item, parent, false);
        }
        Video video = getItem(position);
        ((TextView) convertView.findViewById(R.id.video_title)).setText(video.getTitle());
        ((TextView) convertView.findViewById(R.id.video_duration)).setText(video.getDuration());
        ((TextView) convertView.findViewById(R.id.video_size)).setText(video.getSize());
        return convertView;
    }
}
