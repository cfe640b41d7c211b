/*
 * Lists the videos of the folder chosen in FolderFragment and filters them by search text. The
 * index comes from Glob.pos and the folder from the static FolderFragment.folderList. So
 * FolderFragment must have finished loading, and a tap must have set Glob.pos, before this view is
 * created. The search listeners hide the title while the field is open and pass each query to
 * AdapterList.filter. A separate SQLite database is opened with the view and closed in
 * onDestroyView.
 */
package tool.master.hdvideoplayer.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import tool.master.hdvideoplayer.Glob;
import tool.master.hdvideoplayer.R;
import tool.master.hdvideoplayer.Video;
import tool.master.hdvideoplayer.adapter.AdapterList;
import tool.master.hdvideoplayer.utils.SpacesItemDecoration;

public  class ListFragment extends Fragment {

    /**
     * Holds the same ArrayList object the chosen FolderItem holds, not a copy.
     */
    public static ArrayList<Video> videoList;
    View view;
    Context context;
    RecyclerView rList;
    private AdapterList adapter;
    SearchView searchView;
    SQLiteDatabase sqLiteDatabase;
    TextView title;
    int currentIndex;

    public ListFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_list, container, false);
        context = container.getContext();

        // Opened each time the view is created, with the table made only if absent; onDestroyView
        // closes it.
        sqLiteDatabase = context.openOrCreateDatabase("max player", SQLiteDatabase.CREATE_IF_NECESSARY, null);
        sqLiteDatabase.execSQL("create table if not exists maxplayer(id text ,time integer)");

        rList = view.findViewById(R.id.rvList);
        title = view.findViewById(R.id.title);

        searchView  = view.findViewById(R.id.search);

        currentIndex = Glob.pos;

            // If either check fails, the list stays empty and no search listeners are attached.
            if (currentIndex >= 0 && FolderFragment.folderList != null) {

                videoList = FolderFragment.folderList.get(currentIndex).videoList;

                adapter = new AdapterList(context, videoList, currentIndex);

                rList.setLayoutManager(new LinearLayoutManager(context));
                int spacingInPixels = 0;
                rList.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
                rList.setAdapter(adapter);

                title.setText(FolderFragment.folderList.get(currentIndex).getname());

                searchView.setOnSearchClickListener(new SearchClickListener());
                searchView.setOnCloseListener(new SearchCloseListener());
                searchView.setOnQueryTextListener(new SearchQueryListener());
            }

        return view;
    }

    class SearchClickListener implements View.OnClickListener {
        @SuppressLint("WrongConstant")
        @Override
        public void onClick(View v) {
            title.setVisibility(View.GONE);
        }
    }
    class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String s) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            // Both branches pass the query on, since an empty s equals ""; returning false leaves
            // SearchView's default handling in place.
            if (s.length() != 0) {
                adapter.filter(s);
            } else {
                adapter.filter("");
            }
            return false;
        }
    }

    class SearchCloseListener implements SearchView.OnCloseListener {
        @SuppressLint("WrongConstant")
        @Override
        public boolean onClose() {
            // Restores the title and clears the filter so the full folder list shows again; false
            // lets SearchView run its own close handling.
            title.setVisibility(View.VISIBLE);
            adapter.filter("");
            return false;
        }
    }

    class BackKeyListener  implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Reports the back key's release as handled and its press as not handled.
            return event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A View holds one OnKeyListener, so each resume replaces the previous listener.
        this.getView().setOnKeyListener(new BackKeyListener());
    }

    @Override
    public void onDestroyView() {
        // The database lives as long as the view; a recreated view reopens it in onCreateView.
        sqLiteDatabase.close();
        super.onDestroyView();
    }
}
