/*
 * Plain bean for one video. Every field is a String, durations and sizes included, so readers
 * parse or format them themselves, as AdapterList does by parsing duration as a long. id can be
 * set but has no getter here.
 */
package tool.master.hdvideoplayer;

import java.io.Serializable;

/**
 * One video of the device's media library. Serializable, since lists of it travel in a Bundle to
 * PlayerActivity.
 */
public class Video implements Serializable {

    /**
     * Unset fields stay null, and the getters return them unchanged.
     */
    private String title, path, parentPath, parentFolder, id, duration, size;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public String getParentFolder() {
        return parentFolder;
    }

    public void setParentFolder(String parentFolder) {
        this.parentFolder = parentFolder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
