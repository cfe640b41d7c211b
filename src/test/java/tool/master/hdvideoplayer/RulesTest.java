/*
 * Each test runs app code against Robolectric's SQLite, the MediaLibraryProvider index or
 * in-memory streams, and checks exact values. The database and media tests then fail if any Cursor
 * was reported unclosed.
 */
package tool.master.hdvideoplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import tool.master.hdvideoplayer.adapter.SystemMediaQuery;
import tool.master.hdvideoplayer.adapter.Utilities;
import tool.master.hdvideoplayer.database.DatabaseHelper;
import tool.master.hdvideoplayer.lazy.Utils;
import stubs.MediaLibraryProvider;

/** The rules the screens rest on: recent list, media query, time format, stream copy. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Only CloseGuard errors whose message mentions Cursor fail the test; String.valueOf keeps a
     * null message from throwing.
     */
    private static void assertNoCursorLeftOpen() {
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            assertFalse(open.getMessage(), String.valueOf(open.getMessage()).contains("Cursor"));
        }
    }

    @Test
    public void recentKeepsTenRowsDroppingEveryRowOfTheOldestPath() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Nine adds with "/a" twice give nine rows for eight paths; "/i" makes ten, and all ten
        // stay.
        for (String path : new String[]{"/a", "/b", "/a", "/c", "/d", "/e", "/f", "/g", "/h"}) {
            db.addRecent(path, path, "1000");
        }
        db.addRecent("/i", "i", "1000");
        assertEquals(10, db.getAllRecent().size());

        // The eleventh row drops the oldest path "/a" together with both its rows, leaving nine,
        // with the oldest "/b" first and the newest "/j" last.
        db.addRecent("/j", "j", "1000");
        ArrayList<Video> recent = db.getAllRecent();
        assertEquals(9, recent.size());
        assertEquals("/b", recent.get(0).getPath());
        assertEquals("/j", recent.get(8).getPath());
        assertNoCursorLeftOpen();
    }

    @Test
    public void mediaQueryReadsVideosAndDerivesTheirFolders() throws Exception {
        File index = tmp.newFile("videos.csv");
        // A video's parent path is its path up to the last slash, and its folder is that path's
        // last segment: /sdcard/DCIM/Cam/b.mp4 gives /sdcard/DCIM/Cam and Cam.
        Files.write(index.toPath(), Arrays.asList("/sdcard/Movies/a.mp4,a,65000,100", "/sdcard/DCIM/Cam/b.mp4,b,2000,200"));
        MediaLibraryProvider.index = index;
        Robolectric.setupContentProvider(MediaLibraryProvider.class, "media");

        ArrayList<Video> videos = SystemMediaQuery.getTrackList(RuntimeEnvironment.getApplication());
        assertEquals(2, videos.size());
        assertEquals("a /sdcard/Movies Movies 65000", videos.get(0).getTitle() + " " + videos.get(0).getParentPath()
                + " " + videos.get(0).getParentFolder() + " " + videos.get(0).getDuration());
        assertEquals("/sdcard/DCIM/Cam Cam", videos.get(1).getParentPath() + " " + videos.get(1).getParentFolder());
        // A trailing slash is ignored, so "/a/b/" gives "/a", not "/a/b".
        assertEquals("/a", SystemMediaQuery.getParentDirPath("/a/b/"));
        assertNoCursorLeftOpen();
    }

    @Test
    public void timerShowsHoursOnlyFromAnHourUp() {
        Utilities utilities = new Utilities();
        // Minutes carry no leading zero and seconds always have two digits; 3725000 ms is 1 h 2
        // min 5 s, so hours appear.
        assertEquals("0:00", utilities.milliSecondsToTimer(0));
        assertEquals("1:05", utilities.milliSecondsToTimer(65000));
        assertEquals("1:02:05", utilities.milliSecondsToTimer(3725000));
    }

    @Test
    public void copyStreamCopiesPastOneBuffer() {
        byte[] data = new byte[3000];
        for (int i = 0; i < data.length; i++) {
            // (byte) i keeps the low 8 bits of i, so values repeat every 256 bytes, and a dropped
            // or shifted chunk changes the array.
            data[i] = (byte) i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Utils.CopyStream(new ByteArrayInputStream(data), out);
        assertArrayEquals(data, out.toByteArray());
    }
}
