/*
 * Each test starts from the HomeActivity built in setUp over three videos in two folders, Movies
 * (beach, City Lights) and DCIM (cat). It drives the app through clicks and reads the result from
 * views, shadows and stored data. After any step that may post to the main thread or start an
 * AsyncTask, the test calls settle. Started activities are only queued, so a test that needs the
 * next screen builds it itself from the captured intent.
 */
package tool.master.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import tool.master.hdvideoplayer.database.DatabaseHelper;
import tool.master.hdvideoplayer.fragments.FolderFragment;
import tool.master.hdvideoplayer.fragments.ListFragment;
import tool.master.hdvideoplayer.fragments.RecentFragments;
import tool.master.hdvideoplayer.fragments.VideosFragment;
import stubs.MediaLibraryProvider;

/** What the app's screens do, each test run from HomeActivity as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Paused, so AsyncTask work queues until settle runs it.
     */
    private final PausedExecutorService executor = new PausedExecutorService();
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // beach and City Lights share the parent /a/Movies, and cat is alone in /a/DCIM; the sizes
        // are exactly 5, 2.5 and 1 MiB.
        File index = tmp.newFile("videos.csv");
        Files.write(index.toPath(), Arrays.asList("/a/Movies/beach.mp4,beach,65000,5242880",
                "/a/DCIM/cat.mp4,cat,125000,2621440", "/a/Movies/City Lights.mp4,City Lights,3725000,1048576"));
        // Set before the provider is registered and the activity is built, because the provider
        // reads this file on every query.
        MediaLibraryProvider.index = index;
        Robolectric.setupContentProvider(MediaLibraryProvider.class, "media");
        ShadowPausedAsyncTask.overrideExecutor(executor);
        // The field is static, so it is set before HomeActivity is built; every test then starts
        // with one column, whatever an earlier test left.
        Glob.gridcolume = 1;
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
    }

    /**
     * Idle first so posted work can start its tasks, run every queued task, then idle again so the
     * results posted back reach the views.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.flyt_show_frag);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Takes the oldest started intent not yet read, so each call consumes one; it returns null
     * once none is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ArrayList<Video> handed(Intent intent) {
        return (ArrayList<Video>) intent.getBundleExtra("BUNDLE").getSerializable("ARRAYLIST");
    }

    @Test
    public void homeShowsTitleFontThemeAndFolders() {
        TextView title = home.findViewById(R.id.title);
        assertEquals("abc.otf", ((ShadowLegacyTypeface) Shadow.extract(title.getTypeface())).getFontDescription().getFamilyName());
        // Nothing is stored under "theme" yet, so the status bar shows th1.
        assertEquals(home.getResources().getColor(R.color.th1), home.getWindow().getStatusBarColor());
        assertTrue(shown() instanceof FolderFragment);
        assertEquals(2, ((GridView) home.findViewById(R.id.listview_folders)).getAdapter().getCount());
    }

    @Test
    public void foldersGroupVideosByParentInOrderOfFirstVideo() {
        GridView grid = home.findViewById(R.id.listview_folders);
        // Movies is at index 0 because beach, the first index line, lies in it; City Lights makes
        // its count 2.
        View movies = grid.getAdapter().getView(0, null, grid);
        View dcim = grid.getAdapter().getView(1, null, grid);
        assertEquals("Movies 2", text(movies, R.id.folder_name) + " " + text(movies, R.id.folder_count));
        assertEquals("DCIM 1", text(dcim, R.id.folder_name) + " " + text(dcim, R.id.folder_count));

        // Tapping the folder tab while it is already shown must not block the switch to videos.
        home.findViewById(R.id.folderIv).performClick();
        home.findViewById(R.id.videoIv).performClick();
        settle();
        assertTrue(shown() instanceof VideosFragment);
    }

    @Test
    public void tappingFolderListsItsVideosAndTappingOnePlaysIt() {
        GridView grid = home.findViewById(R.id.listview_folders);
        // A null view still runs the grid's item listener, here for Movies at position 0.
        grid.performItemClick(null, 0, 0);
        settle();
        assertTrue(shown() instanceof ListFragment);
        View list = shown().getView();
        assertEquals("Movies", text(list, R.id.title));
        RecyclerView rows = list.findViewById(R.id.rvList);
        // Row 1 is City Lights, second in Movies by index order; 3725000 ms shows as 1:02:05.
        assertEquals("City Lights 1:02:05", text(rows.getChildAt(1), R.id.video_title) + " " + text(rows.getChildAt(1), R.id.video_duration));

        rows.getChildAt(1).performClick();
        Intent play = next(home);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // Position 1 indexes the unfiltered folder list that was handed over, so get(1) is the
        // tapped video.
        assertEquals(1, play.getIntExtra("position", -1));
        assertEquals("/a/Movies/City Lights.mp4", handed(play).get(1).getPath());
    }

    @Test
    public void searchFiltersByTitleAndClosingShowsAllWithoutTouchingTheFolder() {
        ((GridView) home.findViewById(R.id.listview_folders)).performItemClick(null, 0, 0);
        settle();
        View list = shown().getView();
        SearchView search = list.findViewById(R.id.search);
        RecyclerView rows = list.findViewById(R.id.rvList);

        search.setIconified(false);
        assertEquals(View.GONE, list.findViewById(R.id.title).getVisibility());
        // Matching ignores case, and each query starts again from the whole folder, so "beach"
        // after "LIGHT" and "" still finds its one row.
        search.setQuery("LIGHT", false);
        assertEquals(1, rows.getAdapter().getItemCount());
        search.setQuery("", false);
        search.setQuery("beach", false);
        assertEquals(1, rows.getAdapter().getItemCount());
        search.setQuery("", false);
        search.setIconified(true);
        assertEquals(View.VISIBLE, list.findViewById(R.id.title).getVisibility());
        assertEquals(2, rows.getAdapter().getItemCount());
        // The folder's own videoList still holds both videos, so no query removed anything from
        // it.
        assertEquals(2, FolderFragment.folderList.get(0).videoList.size());
    }

    @Test
    public void listActivityOpensOnTappedFolderAndBackClosesSearchFirst() {
        RecyclerView folders = home.findViewById(R.id.rvList);
        // Child 1 of the home screen's rvList is the DCIM row; tapping it starts ListActivity
        // instead of swapping fragments.
        folders.getChildAt(1).performClick();
        Intent open = next(home);
        assertEquals(ListActivity.class.getName(), open.getComponent().getClassName());

        // The intent carries no folder; AdapterFolder passes it only through Glob.pos, which this
        // tap set to 1.
        ListActivity list = Robolectric.buildActivity(ListActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(list.getSupportActionBar());
        assertEquals("DCIM", ((TextView) list.findViewById(R.id.title)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.rvList);
        // 125000 ms is 2 min 5 s, so the row shows 2:05.
        assertEquals("cat 2:05", text(rows.getChildAt(0), R.id.video_title) + " " + text(rows.getChildAt(0), R.id.video_duration));

        SearchView search = list.findViewById(R.id.search);
        search.setIconified(false);
        search.setQuery("dog", false);
        assertEquals(0, rows.getAdapter().getItemCount());
        search.setQuery("", false);
        // The first back press only closes the open search; the second finishes the activity with
        // RESULT_OK.
        list.onBackPressed();
        assertTrue(search.isIconified());
        assertFalse(list.isFinishing());
        list.onBackPressed();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    @Test
    public void gridButtonTogglesColumnsAndIcon() {
        View grid = home.findViewById(R.id.grid);
        // Each tap flips Glob.gridcolume between 1 and 2, sets the folder grid to that many
        // columns and swaps the button's icon: gridview at two columns, listview at one.
        grid.performClick();
        settle();
        assertEquals(2, Glob.gridcolume);
        assertEquals(R.drawable.gridview, shadowOf(((ImageView) grid).getDrawable()).getCreatedFromResId());
        assertEquals(2, ((GridView) home.findViewById(R.id.listview_folders)).getNumColumns());
        grid.performClick();
        settle();
        assertEquals(1, Glob.gridcolume);
        assertEquals(R.drawable.listview, shadowOf(((ImageView) grid).getDrawable()).getCreatedFromResId());
        assertEquals(1, ((GridView) home.findViewById(R.id.listview_folders)).getNumColumns());
    }

    @Test
    public void themeRowStoresThemeAndHomePaintsBars() {
        home.findViewById(R.id.themecolor).performClick();
        Theme_Activity themes = Robolectric.buildActivity(Theme_Activity.class, next(home)).setup().get();
        // With nothing stored, theme 1 counts as current, so its row says "Apply" and the others
        // say "Apply Now".
        assertEquals("Apply", text(themes.getWindow().getDecorView(), R.id.txt_th1));
        assertEquals("Apply Now", text(themes.getWindow().getDecorView(), R.id.txt_th12));

        themes.findViewById(R.id.lin_th12).performClick();
        // Tapping row 12 stores 12 under "theme" in "prefs", swaps the two labels and restarts
        // HomeActivity with CLEAR_TOP.
        assertEquals(12, themes.getSharedPreferences("prefs", Context.MODE_PRIVATE).getInt("theme", 0));
        assertEquals("Apply Now", text(themes.getWindow().getDecorView(), R.id.txt_th1));
        assertEquals("Apply", text(themes.getWindow().getDecorView(), R.id.txt_th12));
        Intent back = next(themes);
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // A HomeActivity built from that intent reads the stored theme and paints the toolbar and
        // status bar for theme 12.
        HomeActivity themed = Robolectric.buildActivity(HomeActivity.class, back).setup().get();
        assertEquals(0xFFCA3BE3, ((ColorDrawable) themed.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals(themed.getResources().getColor(R.color.th12), themed.getWindow().getStatusBarColor());
    }

    @Test
    public void videosTabListsAllAndTapRecordsAndPlays() {
        home.findViewById(R.id.videoIv).performClick();
        settle();
        assertTrue(shown() instanceof VideosFragment);
        GridView grid = home.findViewById(R.id.listview_video);
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals(3, grid.getAdapter().getCount());
        // Here a cell shows the file name rather than the title, the duration as 01:05 with
        // two-digit minutes, and 5242880 bytes as 5.00 MB.
        assertEquals("beach.mp4 01:05 5.00 MB", text(cell, R.id.video_title) + " " + text(cell, R.id.video_duration) + " " + text(cell, R.id.video_size));

        // Tapping City Lights at position 2 both records its path as recent and starts the player
        // with all three videos.
        grid.performItemClick(null, 2, 2);
        assertEquals("/a/Movies/City Lights.mp4", new DatabaseHelper(home).getAllRecent().get(0).getPath());
        Intent play = next(home);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, play.getIntExtra("position", -1));
        assertEquals(3, handed(play).size());
    }

    @Test
    public void recentTabShowsNewestFirstAndPlaysTapped() {
        home.findViewById(R.id.videoIv).performClick();
        settle();
        GridView videos = home.findViewById(R.id.listview_video);
        // beach and then cat are recorded in that order; the two next calls drop their player
        // intents, so only the recent tab's start is read below.
        videos.performItemClick(null, 0, 0);
        videos.performItemClick(null, 1, 1);
        next(home);
        next(home);

        home.findViewById(R.id.recentIv).performClick();
        settle();
        assertTrue(shown() instanceof RecentFragments);
        GridView grid = home.findViewById(R.id.listview_recent);
        // The recent grid puts the newest video, cat, first, although RulesTest shows that
        // getAllRecent returns the oldest first.
        assertEquals("cat.mp4", text(grid.getAdapter().getView(0, null, grid), R.id.video_title));
        assertEquals("beach.mp4", text(grid.getAdapter().getView(1, null, grid), R.id.video_title));
        grid.performItemClick(null, 1, 1);
        Intent play = next(home);
        // Position and list both follow that newest-first order, so index 1 is beach.
        assertEquals(1, play.getIntExtra("position", -1));
        assertEquals("/a/Movies/beach.mp4", handed(play).get(1).getPath());

        // The folder tab must bring FolderFragment back after another tab has been shown.
        home.findViewById(R.id.folderIv).performClick();
        settle();
        assertTrue(shown() instanceof FolderFragment);
    }

    @Test
    public void playerPlaysHandedPositionThenNext() {
        ArrayList<Video> list = new ArrayList<>();
        // Only paths are set on these videos, which is all PlayerActivity reads.
        for (String path : new String[]{"/v/1.mp4", "/v/2.mp4", "/v/3.mp4"}) {
            Video video = new Video();
            video.setPath(path);
            list.add(video);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARRAYLIST", list);
        Intent intent = new Intent(home, PlayerActivity.class).setAction("video_folder")
                .putExtra("position", 1).putExtra("BUNDLE", bundle);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals("/v/2.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Calling the stored listener directly acts as the end of playback: from index 1 it plays
        // index 2, and at the last index it changes nothing.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals("/v/3.mp4", video.getVideoPath());
        video.getOnCompletionListener().onCompletion(null);
        assertEquals("/v/3.mp4", video.getVideoPath());
    }

    @Test
    public void themesOpenWithoutAnInterstitialThatNeverLoaded() {
        home.findViewById(R.id.themecolor).performClick();
        // The interstitial never loads, so the tap starts Theme_Activity and nothing else; a
        // second next returns null.
        assertEquals(Theme_Activity.class.getName(), next(home).getComponent().getClassName());
        assertNull(next(home));
    }
}
