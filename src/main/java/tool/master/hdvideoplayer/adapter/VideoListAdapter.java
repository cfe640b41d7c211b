package tool.master.hdvideoplayer.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import tool.master.hdvideoplayer.R;
import tool.master.hdvideoplayer.Video;

/**
 * Grid cells of the videos screen: title, duration and size as the caller formatted them.
 */
public class VideoListAdapter extends BaseAdapter {

    private final Activity activity;
    private final ArrayList<Video> videoList;

    public VideoListAdapter(Activity activity, ArrayList<Video> videoList) {
        this.activity = activity;
        this.videoList = videoList;
    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    @Override
    public Object getItem(int position) {
        return videoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.video_item, parent, false);
        }
        Video video = videoList.get(position);
        ((TextView) convertView.findViewById(R.id.video_title)).setText(video.getTitle());
        ((TextView) convertView.findViewById(R.id.video_duration)).setText(video.getDuration());
        ((TextView) convertView.findViewById(R.id.video_size)).setText(video.getSize());
        return convertView;
    }
}
