/*
 * Collects the videos the device's MediaStore lists into one list of Video objects, first from the
 * external volume and then from the internal one. For each cursor row it copies title, file path,
 * id and duration. The two static helpers below derive the parent directory path and the parent
 * directory's own name from that path. FolderFragment calls getTrackList from an AsyncTask's
 * background step, and the list is rebuilt from scratch on each call.
 */
package tool.master.hdvideoplayer.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

import tool.master.hdvideoplayer.Video;

public class SystemMediaQuery {

    /**
     * External videos come before internal ones, each in the order its provider's cursor yields
     * them; a null cursor adds nothing for that volume.
     */
    public static ArrayList<Video> getTrackList(Context mContext)
    {
        ArrayList<Video> videoList = new ArrayList<>();
        // Columns are looked up by name with getColumnIndexOrThrow, which throws
        // IllegalArgumentException for a column not in this projection, so dropping title, data,
        // id or duration here breaks both loops.
        final String[] projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.VideoColumns.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.VideoColumns.MINI_THUMB_MAGIC,
                MediaStore.Video.Media.DURATION};

        ContentResolver resolver = mContext.getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,projection,null,null,null);

        if(cursor!=null)
        {
            // On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop
            // body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {

                Video playerItemData = new Video();
                int titleIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE);
                String name = cursor.getString(titleIndex);
                // A null title leaves whatever title the Video constructor set rather than writing
                // null; the internal-volume loop below sets the title unconditionally.
                if(name!=null) {
                    playerItemData.setTitle(name);
                }
                playerItemData.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                // Both parent values come from the path, so setPath must run first; a null path,
                // or one with no separator, makes the helpers throw.
                playerItemData.setParentPath(getParentDirPath(playerItemData.getPath()));
                playerItemData.setParentFolder(getParentDir(playerItemData.getPath()));
                playerItemData.setId(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
                // Duration is kept as the raw cursor string, which MediaStore gives in
                // milliseconds.
                playerItemData.setDuration(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                videoList.add(playerItemData);
                cursor.moveToNext();
            }
            cursor.close();
        }

         // The same cursor variable is reused for the internal volume only after the external
         // cursor has been closed.
         cursor = resolver.query(MediaStore.Video.Media.INTERNAL_CONTENT_URI, projection, null, null, null);

         if(cursor!=null)
        {
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                Video playerItemData = new Video();

                playerItemData.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)));
                playerItemData.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                playerItemData.setParentPath(getParentDirPath(playerItemData.getPath()));
                playerItemData.setParentFolder(getParentDir(playerItemData.getPath()));
                playerItemData.setId(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
                playerItemData.setDuration(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                videoList.add(playerItemData);
                cursor.moveToNext();
            }
            cursor.close();
        }

        return videoList;
    }

    /**
     * Searches for the last separator before the final character, skipping one trailing separator:
     * "/a/b/c.mp4" (length 10) searches from 9 and finds 4, giving "/a/b"; "/a/b/" searches from 3
     * and finds 2, giving "/a". With no separator lastIndexOf returns -1 and substring throws.
     */
    public static String getParentDirPath(String fileAbsolutePath) {
        int endIndex = fileAbsolutePath.lastIndexOf(File.separatorChar, fileAbsolutePath.endsWith(File.separator) ? fileAbsolutePath.length() - 2 : fileAbsolutePath.length() - 1);
        return fileAbsolutePath.substring(0, endIndex);
    }

    /**
     * Gives only the parent directory's last name, so "/a/b/c.mp4" yields "b"; a path with no
     * parent makes getParentFile return null and getName throw NullPointerException.
     */
    public static String  getParentDir(String fileAbsolutePath)
    {
        File folder = new File(fileAbsolutePath);
        return folder.getParentFile().getName();
    }
}
