/*
 * The order of steps matters. The paused executor is installed before HomeActivity is built, so
 * AsyncTask work started during setup waits instead of running, and MediaLibraryProvider is
 * registered first so the app's query reaches it. runAll then runs that work, and idling the main
 * looper delivers its results to the views before the grid is read.
 */
package tool.master.hdvideoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.MediaLibraryProvider;

/**
 * The app's start under Robolectric, not part of the test suite: registers the media library
 * stand-in over the index given with -Dmedia=FILE, creates HomeActivity as Android would, waits
 * for the folder screen and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        PausedExecutorService executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        // Registered under "media", the MediaStore authority, so MediaStore URIs resolve to this
        // provider.
        Robolectric.setupContentProvider(MediaLibraryProvider.class, "media");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== " + ((TextView) home.findViewById(R.id.title)).getText() + " ==");
        GridView folders = home.findViewById(R.id.listview_folders);
        for (int i = 0; i < folders.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh cell, so the printed texts are
            // exactly what getView binds.
            View cell = folders.getAdapter().getView(i, null, folders);
            System.out.println(((TextView) cell.findViewById(R.id.folder_name)).getText() + ": "
                    + ((TextView) cell.findViewById(R.id.folder_count)).getText());
        }
    }
}
