/*
 * Lists the videos of one folder picked earlier, taking the folder index from Glob.pos and the
 * folders from FolderFragment.folderList. That folder's videoList goes into the static videoList
 * and an AdapterList bound to a vertical RecyclerView, and the folder name becomes the title. The
 * SearchView hides the title while open, sends typed text to the adapter's filter and shows the
 * title again on close. The "max player" database with its maxplayer table is opened at creation
 * and closed in onDestroy.
 */
package tool.master.hdvideoplayer;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import tool.master.hdvideoplayer.adapter.AdapterList;
import tool.master.hdvideoplayer.fragments.FolderFragment;
import tool.master.hdvideoplayer.utils.SpacesItemDecoration;

public class ListActivity extends AppCompatActivity {

    /**
     * Static, so it still holds the last opened folder's videos after this activity finishes.
     */
    public static ArrayList<Video> videoList;
    RecyclerView rList;
    private AdapterList adapter;
    int currentIndex;
    TextView title;
    SearchView searchView;



    SQLiteDatabase sqLiteDatabase;


    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Opened before anything else in onCreate and kept open until onDestroy closes it.
        sqLiteDatabase = openOrCreateDatabase("max player", SQLiteDatabase.CREATE_IF_NECESSARY, null);
        sqLiteDatabase.execSQL("create table if not exists maxplayer(id text ,time integer)");


        rList = findViewById(R.id.rvList);
        title = findViewById(R.id.title);
        searchView = findViewById(R.id.search);
        currentIndex = Glob.pos;

        // With a negative Glob.pos or a null folderList nothing is bound: no adapter, title or
        // search listeners are set. An index at or past the list size throws
        // IndexOutOfBoundsException from get.
        if (currentIndex >= 0) {

            if (FolderFragment.folderList != null) {

                videoList = FolderFragment.folderList.get(currentIndex).videoList;
                adapter = new AdapterList(ListActivity.this,videoList, currentIndex);
                rList.setLayoutManager(new LinearLayoutManager(ListActivity.this));
                rList.addItemDecoration(new SpacesItemDecoration(0));
                rList.setAdapter(adapter);
                title.setText(FolderFragment.folderList.get(currentIndex).getname());
                searchView.setOnSearchClickListener(new SearchClickListener());
                searchView.setOnCloseListener(new SearchCloseListener());
                searchView.setOnQueryTextListener(new SearchQueryListener());

            }
        }
        if (getSupportActionBar() != null) {
            // The up arrow goes through onSupportNavigateUp to onBackPressed, so it also collapses
            // an open search before leaving.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        // Back first collapses an open search. Only when search is already collapsed does it
        // finish with RESULT_OK.
        if (searchView.isIconified()) {
            setResult(RESULT_OK);
            finish();
        } else {
            searchView.setIconified(true);
            title.setVisibility(View.VISIBLE);
        }
    }

    class SearchClickListener implements View.OnClickListener {
        @SuppressLint("WrongConstant")
        @Override
        public void onClick(View view) {
            title.setVisibility(View.GONE);

        }
    }

    class SearchCloseListener implements SearchView.OnCloseListener {

        @SuppressLint("WrongConstant")
        @Override
        public boolean onClose() {
            title.setVisibility(View.VISIBLE);
            // An empty query goes to the filter, the same call onQueryTextChange makes for empty
            // text.
            adapter.filter("");

            // Returning false lets SearchView carry out its default close, clearing the query and
            // collapsing.
            return false;
        }
    }

    class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String query) {

            // Returning false leaves submit to SearchView's default action. Filtering already
            // happens on each text change.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Both branches call filter, and empty text passes "". For example, deleting the last
            // character sends "" to the adapter.
            if (newText.length() != 0) {
                adapter.filter(newText);
            } else {
                adapter.filter("");
            }
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        sqLiteDatabase.close();
        super.onDestroy();
    }

    protected int getLayoutResource() {
        return R.layout.activity_list;
    }


}
