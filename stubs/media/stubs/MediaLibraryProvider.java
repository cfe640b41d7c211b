// Stand-in for the device's media library (Robolectric has no MediaStore). Registered for the
// authority "media", it answers queries on the external video volume with one row per line of an
// index file ("path,title,duration in ms,size in bytes"); the internal volume has no videos.
package stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public class MediaLibraryProvider extends ContentProvider {

    /** The index file: -Dmedia=FILE, or the sample beside this class. */
    public static File index = new File(System.getProperty("media", "stubs/media/videos.csv"));

    private static final String[] ALL_COLUMNS = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE, MediaStore.Video.VideoColumns.MINI_THUMB_MAGIC,
            MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : ALL_COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        if (!MediaStore.Video.Media.EXTERNAL_CONTENT_URI.equals(uri)) {
            return cursor;
        }
        try {
            long id = 0;
            for (String line : Files.readAllLines(index.toPath())) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                String[] fields = line.split(",");
                id++;
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = value(columns[i], id, fields);
                }
                cursor.addRow(row);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return cursor;
    }

    private static Object value(String column, long id, String[] fields) {
        switch (column) {
            case MediaStore.Video.Media._ID:
                return id;
            case MediaStore.Video.Media.DISPLAY_NAME:
                return new File(fields[0]).getName();
            case MediaStore.Video.Media.DATA:
                return fields[0];
            case MediaStore.Video.Media.TITLE:
                return fields[1];
            case MediaStore.Video.Media.DURATION:
                return Long.parseLong(fields[2].trim());
            case MediaStore.Video.Media.SIZE:
                return Long.parseLong(fields[3].trim());
            // Other columns, MINI_THUMB_MAGIC among them, give null here, where the media provider
            // fills them.
            default:
                return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
