/*
 * Holder of a folder's name, path and public videoList; name and videoList take no part in
 * equality, so items with one path but different lists compare equal.
 */
package tool.master.hdvideoplayer;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * A folder of videos. Two items are equal when their paths are, so FolderFragment can find a
 * folder with a probe that carries only a path.
 */
public class FolderItem {

    private String name, path;
    public ArrayList<Video> videoList;

    public String getname() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FolderItem && TextUtils.equals(path, ((FolderItem) o).path);
    }

    @Override
    public int hashCode() {
        // A null path hashes to 0, consistent with TextUtils.equals counting two null paths as
        // equal.
        return path == null ? 0 : path.hashCode();
    }
}
