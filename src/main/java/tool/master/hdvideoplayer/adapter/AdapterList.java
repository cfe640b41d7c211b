/*
 * Binding and taps read only shown, never the full list, so a row's position is always its index
 * in what filter last produced.
 */
package tool.master.hdvideoplayer.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import tool.master.hdvideoplayer.PlayerActivity;
import tool.master.hdvideoplayer.R;
import tool.master.hdvideoplayer.Video;

/**
 * The videos of one folder with their durations. filter keeps its own copy of the shown rows, so
 * the folder's list it was handed is never changed. Tapping a row plays it.
 */
public class AdapterList extends RecyclerView.Adapter<AdapterList.ViewHolder> {

    private final Context context;
    private final ArrayList<Video> videoList;
    private final ArrayList<Video> shown;

    public AdapterList(Context context, ArrayList<Video> videoList, int folderIndex) {
        this.context = context;
        this.videoList = videoList;
        this.shown = new ArrayList<>(videoList);
    }

    /**
     * Shows the videos whose title contains text, ignoring case; "" shows them all.
     */
    public void filter(String text) {
        // shown is rebuilt from the full list on every call rather than narrowed from itself, so
        // "LIGHT" followed by "" brings every row back.
        shown.clear();
        for (Video video : videoList) {
            String title = video.getTitle();
            // Both sides are lowercased, so "LIGHT" matches "City Lights". A null title matches
            // only the empty query, and a null text throws.
            if (text.length() == 0 || (title != null && title.toLowerCase().contains(text.toLowerCase()))) {
                shown.add(video);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Video video = shown.get(position);
        holder.title.setText(video.getTitle());
        // Duration must be whole milliseconds in decimal, since Long.parseLong throws on null or
        // any other text; "3725000" shows as 1:02:05.
        holder.duration.setText(new Utilities().milliSecondsToTimer(Long.parseLong(video.getDuration())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayerActivity.class);
                intent.setAction("video_folder");
                // This index counts within shown, and the list sent below is a copy of shown. So
                // after a filter it still names the tapped video, and later filtering cannot
                // change the list already sent.
                intent.putExtra("position", holder.getAdapterPosition());
                Bundle args = new Bundle();
                args.putSerializable("ARRAYLIST", new ArrayList<>(shown));
                intent.putExtra("BUNDLE", args);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, duration;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.video_title);
            duration = itemView.findViewById(R.id.video_duration);
        }
    }
}
