/*
 * RecyclerView adapter over a folder list it keeps by reference, so the caller's later changes
 * show once it notifies. Rows are drawn by FolderListViewAdapter.bindFolder, the same code the
 * folder grid uses, so both views of a folder look alike.
 */
package tool.master.hdvideoplayer.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import tool.master.hdvideoplayer.FolderItem;
import tool.master.hdvideoplayer.Glob;
import tool.master.hdvideoplayer.ListActivity;
import tool.master.hdvideoplayer.R;

/**
 * Folder list of the folder screen. Tapping a folder opens ListActivity on it through Glob.pos.
 */
public class AdapterFolder extends RecyclerView.Adapter<AdapterFolder.ViewHolder> {

    private final Activity activity;
    private final ArrayList<FolderItem> folderList;

    public AdapterFolder(Activity activity, ArrayList<FolderItem> folderList) {
        this.activity = activity;
        this.folderList = folderList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(activity.getLayoutInflater().inflate(R.layout.folder_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        FolderListViewAdapter.bindFolder(holder.itemView, folderList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so the index stays right after rows
                // move, and it is -1 (NO_POSITION) while the row is being removed. Glob.pos is
                // static, so the last tap decides which folder ListActivity opens.
                Glob.pos = holder.getAdapterPosition();
                activity.startActivity(new Intent(activity, ListActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return folderList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
