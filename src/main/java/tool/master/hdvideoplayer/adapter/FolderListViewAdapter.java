/*
 * ArrayAdapter for the folder grid: getView recycles or inflates a folder_item cell and hands it
 * to bindFolder. AdapterFolder calls the same static helper, so grid cells and RecyclerView rows
 * of folders are filled by one piece of code.
 */
package tool.master.hdvideoplayer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import tool.master.hdvideoplayer.FolderItem;
import tool.master.hdvideoplayer.R;

/**
 * Grid cells of the folder screen: each folder's name and number of videos.
 */
public class FolderListViewAdapter extends ArrayAdapter<FolderItem> {

    public FolderListViewAdapter(Activity activity, ArrayList<FolderItem> folderList) {
        super(activity, R.layout.folder_item, folderList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused cell keeps its old texts until bindFolder overwrites both of them.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.folder_item, parent, false);
        }
        // The count comes from videoList.size(), so a folder whose videoList is null throws here.
        bindFolder(convertView, getItem(position));
        return convertView;
    }

    /**
     * Shows a folder's name and its number of videos in a folder_item view.
     */
    static void bindFolder(View view, FolderItem folder) {
        ((TextView) view.findViewById(R.id.folder_name)).setText(folder.getname());
        ((TextView) view.findViewById(R.id.folder_count)).setText(String.valueOf(folder.videoList.size()));
    }
}
