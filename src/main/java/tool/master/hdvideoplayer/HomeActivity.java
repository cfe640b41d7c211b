/*
 * Main screen that keeps one of three list fragments (folders, recent, videos) in the
 * flyt_show_frag container, switched by three tab icons. onCreate builds and loads an interstitial
 * ad, colors the status bar, styles the toolbar from the saved theme number and finally shows the
 * folder fragment. Glob.frmname records which tab is showing. The grid button flips
 * Glob.gridcolume between 1 and 2 and passes that tab name to customrefreshclick, which rebuilds
 * the fragment only for the folder tab. The theme button opens Theme_Activity and shows the
 * interstitial if one is ready, and the ad listener requests a new one after each close.
 */
package tool.master.hdvideoplayer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import tool.master.hdvideoplayer.fragments.FolderFragment;
import tool.master.hdvideoplayer.fragments.RecentFragments;
import tool.master.hdvideoplayer.fragments.VideosFragment;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {


    TextView title;
    ImageView recentIv, videoIv, folderIv, grid, themecolor;
    FrameLayout flyt_show_frag;
    VideosFragment videosFragment;
    SharedPreferences spref;
    RelativeLayout lin_th_bg, toolbar;
    /**
     * Theme number from the "theme" key of the "prefs" preferences, default 1. Any value outside 1
     * to 16 matches no branch and leaves the toolbar with its layout background.
     */
    int th_id;
    /**
     * One interstitial reused for the life of the activity, refilled by loadAdmobAd each time an
     * ad closes.
     */
    InterstitialAd mInterstitialAdMob;

    /**
     * Stays null below API 21, so every theme branch checks it before setting the status bar
     * color.
     */
    Window window;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        // The ad must be built before loadAdmobAd runs, because that method calls loadAd on this
        // field and would throw on null.
        mInterstitialAdMob = buildAdmobFullAd();
        loadAdmobAd();

        // Status bar coloring needs API 21. Only on that path is window set, which the theme
        // branches later rely on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window = HomeActivity.this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
// clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
// finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        title = findViewById(R.id.title);

        Typeface font = Typeface.createFromAsset(getAssets(), "abc.otf");
        title.setTypeface(font);


        spref = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Read once here. A theme picked in Theme_Activity shows on the toolbar only when this
        // activity runs onCreate again, since no other method applies the theme.
        th_id = spref.getInt("theme", 1);


        lin_th_bg = findViewById(R.id.toolbar);
        flyt_show_frag = findViewById(R.id.flyt_show_frag);

        // This videos fragment is replaced later in onCreate by a FolderFragment in the same
        // container, so the folder list is what the screen shows on start.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        VideosFragment videosFragment = new VideosFragment();
        fragmentTransaction.replace(R.id.flyt_show_frag, videosFragment);
        fragmentTransaction.commit();

        recentIv = findViewById(R.id.recentIv);
        grid = findViewById(R.id.grid);
        themecolor = findViewById(R.id.themecolor);
        // All three tab icons use this activity's own onClick, while the grid and theme buttons
        // get separate anonymous listeners below.
        recentIv.setOnClickListener(this);

        folderIv = findViewById(R.id.folderIv);
        folderIv.setOnClickListener(this);

        videoIv = findViewById(R.id.videoIv);
        videoIv.setOnClickListener(this);

        // Themes 1 to 8 give the bar a drawable and 9 to 16 a fixed color. From API 21 on, where
        // window is set, the status bar takes R.color.thN for theme N.
        if (th_id == 1) {
            lin_th_bg.setBackgroundResource(R.drawable.th1);
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th1));
        }
        if (th_id == 2) {
            lin_th_bg.setBackgroundResource(R.drawable.th2);
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th2));
        }
        if (th_id == 3) {
            lin_th_bg.setBackgroundResource(R.drawable.th3);
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th3));
        }
        if (th_id == 4) {
            lin_th_bg.setBackgroundResource(R.drawable.th4);
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th4));
        }
        if (th_id == 5) {
            lin_th_bg.setBackgroundResource(R.drawable.th5);
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th5));
        }
        if (th_id == 6) {
            lin_th_bg.setBackgroundResource(R.drawable.th6);
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th6));

        }
        if (th_id == 7) {
            lin_th_bg.setBackgroundResource(R.drawable.th7);
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th7));
        }
        if (th_id == 8) {
            lin_th_bg.setBackgroundResource(R.drawable.th8);
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th8));
        }
        if (th_id == 9) {
            // Themes 9 to 16 parse a hex string for the bar color, while the status bar still uses
            // the matching thN color resource.
            lin_th_bg.setBackgroundColor(Color.parseColor("#009688"));
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th9));
        }
        if (th_id == 10) {
            lin_th_bg.setBackgroundColor(Color.parseColor("#e91e63"));
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th10));
        }
        if (th_id == 11) {
            lin_th_bg.setBackgroundColor(Color.parseColor("#ffc107"));
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th11));
        }
        if (th_id == 12) {
            lin_th_bg.setBackgroundColor(Color.parseColor("#ca3be3"));
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th12));
        }
        if (th_id == 13) {
            lin_th_bg.setBackgroundColor(Color.parseColor("#673ab7"));
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th13));
        }
        if (th_id == 14) {
            lin_th_bg.setBackgroundColor(Color.parseColor("#00bcd4"));
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th14));
        }
        if (th_id == 15) {
            lin_th_bg.setBackgroundColor(Color.parseColor("#f56f40"));
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th15));
        }
        if (th_id == 16) {
            lin_th_bg.setBackgroundColor(Color.parseColor("#795548"));
            if (window != null) window.setStatusBarColor(getResources().getColor(R.color.th16));
        }

        themecolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Theme_Activity starts first, then the interstitial is shown over it if one has
                // loaded. With no loaded ad the tap only opens the theme screen.
                Intent intent = new Intent(getApplicationContext(), Theme_Activity.class);
                startActivity(intent);
                ShowGoogleInterstitial();
            }
        });
        grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggle between one and two columns: 1 becomes 2 with the gridview icon, and any
                // other value, including 2, becomes 1 with the listview icon. For example,
                // starting at 1, two taps give 2 and then 1.
                if (Glob.gridcolume == 1) {
                    grid.setImageResource(R.drawable.gridview);


                    Glob.gridcolume = 2;
                } else {
                    Glob.gridcolume = 1;
                    grid.setImageResource(R.drawable.listview);

                }
                // Passes the current tab name, so only the folder tab is rebuilt with the new
                // column count. On the recent or video tab the flag changes but nothing is redrawn
                // until that tab is opened again.
                customrefreshclick(Glob.frmname);
            }
        });


        // Glob.frmname is static and outlives this activity, so it is reset here to match the
        // FolderFragment committed next. This keeps the grid toggle refreshing the right tab.
        Glob.frmname = "folderIv";

        FragmentManager fragmentManager1 = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
        FolderFragment folderFragment = new FolderFragment();
        fragmentTransaction1.replace(R.id.flyt_show_frag, folderFragment);
        fragmentTransaction1.commit();


    }

    /**
     * When the name equals "folderIv", ignoring case, a new FolderFragment replaces whatever is in
     * the container. Any other name does nothing, and a null name throws NullPointerException from
     * equalsIgnoreCase.
     */
    public void customrefreshclick(String frmname) {
        if (frmname.equalsIgnoreCase("folderIv")) {
            FragmentManager fragmentManager1 = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
            FolderFragment folderFragment = new FolderFragment();
            fragmentTransaction1.replace(R.id.flyt_show_frag, folderFragment);
            fragmentTransaction1.commit();
        }
    }

    /**
     * The three tabs send their clicks here: each names itself in Glob.frmname and shows its
     * fragment.
     */
    @Override
    public void onClick(View v) {
        // The ids are distinct, so at most one of these three separate checks matches a given
        // click.
        if (v.getId() == R.id.folderIv) {
            Glob.frmname = "folderIv";

            FragmentManager fragmentManager1 = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
            FolderFragment folderFragment = new FolderFragment();
            fragmentTransaction1.replace(R.id.flyt_show_frag, folderFragment);
            fragmentTransaction1.commit();
        }
        if (v.getId() == R.id.recentIv) {
            Glob.frmname = "recentIv";
            // Each tap commits a new fragment instance, even when that tab is already showing.
            getSupportFragmentManager().beginTransaction().replace(R.id.flyt_show_frag, new RecentFragments()).commit();
        }
        if (v.getId() == R.id.videoIv) {
            Glob.frmname = "videoIv";
            getSupportFragmentManager().beginTransaction().replace(R.id.flyt_show_frag, new VideosFragment()).commit();
        }
    }

    /**
     * Creates the interstitial with the ad unit id from the interstitial_full_screen string
     * resource and attaches the listener, but does not load it. onCreate calls loadAdmobAd right
     * after.
     */
    private InterstitialAd buildAdmobFullAd() {

        final InterstitialAd interstitialAdMob = new InterstitialAd(this);
        interstitialAdMob.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAdMob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Requests a fresh ad once the shown one closes, so ShowGoogleInterstitial can
                // find a loaded ad on a later theme tap.
                loadAdmobAd();
            }
        });
        return interstitialAdMob;
    }


    private void loadAdmobAd() {
        // A plain request with no extra options set on the builder.
        AdRequest adRequestAdmob = new AdRequest.Builder()
                .build();
        mInterstitialAdMob.loadAd(adRequestAdmob);
    }

    private void ShowGoogleInterstitial() {
        // Shows only when an ad has finished loading. Otherwise the call does nothing and the ad
        // is skipped for that tap.
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

}
