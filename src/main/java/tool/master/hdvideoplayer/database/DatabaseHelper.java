/*
 * Keeps a small SQLite history of played videos in the recent table of recent_db, one row per
 * insert holding title, path and duration as text plus an autoincrement id. addRecent first reads
 * every row through getAllRecent. When ten or more exist, it deletes every row sharing the first
 * returned row's path before inserting. RecentFragments reads the rows back through getAllRecent.
 */
package tool.master.hdvideoplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import tool.master.hdvideoplayer.Video;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String KEY_ID = "id";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which drops the table and every
     * stored entry.
     */
    private static final int DATABASE_VERSION =1;

    public static String DATABASE_NAME="recent_db";
    private static final String VIDEO_TITLE = "video_title";
    private static final String VIDEO_PATH = "video_path";
    private static final String VIDEO_DURATION = "video_duration";
    private static final String TABLE_RECENT = "recent";

    /**
     * Assigned only in the else branch of addRecent; the other methods open their own local
     * handles.
     */
    private SQLiteDatabase db;

    private static final String CREATE_TABLE_RECENT =  "CREATE TABLE "
            + TABLE_RECENT + "(" + KEY_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT," + VIDEO_TITLE
            + " TEXT, " + VIDEO_PATH + " TEXT, " + VIDEO_DURATION + " TEXT );";

    /**
     * The database file is not opened here; SQLiteOpenHelper opens it on the first
     * getWritableDatabase or getReadableDatabase call and runs onCreate then if the file is new.
     */
    public DatabaseHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        Log.d("table", CREATE_TABLE_RECENT);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_RECENT);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // History is discarded rather than migrated: the table is dropped and recreated empty.
        db.execSQL("DROP TABLE IF EXISTS '" + TABLE_RECENT +  "'");

        onCreate(db);
    }

    /**
     * With ten rows of distinct paths, one row is deleted and one inserted, leaving ten; if the
     * first row's path occurs twice, both copies go and nine remain. The new path is not checked
     * against existing rows. The return value is the new row id, or -1 if the insert fails.
     */
    public long addRecent(String path, String title, String duration)
    {

        ArrayList<Video> recentList = this.getAllRecent();
        if (recentList.size()>=10)
        {
            Log.d("Size",String.valueOf(recentList.size()));
            this.deleteByPath(recentList.get(0).getPath());

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(VIDEO_TITLE, title);
            values.put(VIDEO_PATH, path);
            values.put(VIDEO_DURATION, duration);
            return db.insert(TABLE_RECENT, null, values);
        }
        else {
            db=this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(VIDEO_TITLE, title);
            values.put(VIDEO_PATH, path);
            values.put(VIDEO_DURATION, duration);
            return db.insert(TABLE_RECENT, null, values);
        }

    }


    /**
     * The query has no ORDER BY, so the list follows the order SQLite returns; the id column is
     * not copied into the Video.
     */
    public ArrayList<Video> getAllRecent() {
        ArrayList<Video> list = new ArrayList<Video>();
        String selectQuery = "SELECT  * FROM " + TABLE_RECENT;
        SQLiteDatabase db =this. getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // An empty table makes moveToFirst return false, giving an empty list, and the cursor is
        // still closed.
        if (cursor.moveToFirst()) {
            do {
                Video videoData=new Video();
                videoData.setTitle(cursor.getString(cursor.getColumnIndex(VIDEO_TITLE)));
                videoData.setPath(cursor.getString(cursor.getColumnIndex(VIDEO_PATH)));
                videoData.setDuration(cursor.getString(cursor.getColumnIndex(VIDEO_DURATION)));

                list.add(videoData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Removes every row whose path equals the argument; a path with no match deletes nothing.
     */
    public void deleteByPath(String path)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete(TABLE_RECENT, VIDEO_PATH + " = ?",
                new String[] { path });
    }

}
