/*
 * Lists the recordings found in the two StorageDirs folders, re-reading them each time the page is
 * resumed, and keeps the File list and the adapter's names at the same index so a clicked row maps
 * back to its file. A full-size TrackView, added after the list and hidden, is shown over it for
 * the clicked file. The page's lifecycle goes to that view, and its menu does too, but only while
 * the track is visible.
 */
package com.car.control;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.car.common.map.TrackView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The phone-files tab: the dash-cam recordings kept on the phone (StorageDirs base and lock
 * folders), newest first. A click plays back the recording's GPS track in a TrackView over the
 * list.
 */
public class PhoneFilesView extends IPagerView {

    /**
     * Same order as the adapter rows: newest first after refresh.
     */
    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView emptyView;
    private TrackView trackView;

    public PhoneFilesView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.phone_files_view, this);
        ListView listView = (ListView) findViewById(R.id.phone_files_list);
        emptyView = (TextView) findViewById(R.id.phone_files_empty);
        listView.setEmptyView(emptyView);
        // Backed by its own list, which refresh empties and refills.
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showTrack(files.get(position).getPath());
            }
        });
        // Added after the list, so it lies above the list when visible.
        trackView = new TrackView(getContext());
        trackView.setVisibility(View.GONE);
        addView(trackView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Re-reads the recordings from the folders. */
    public void refresh() {
        files.clear();
        for (String dir : new String[]{StorageDirs.basePath, StorageDirs.lockPath}) {
            File[] list = new File(dir).listFiles();
            // listFiles returns null for a missing or unreadable folder; that folder is skipped.
            if (list == null) {
                continue;
            }
            for (File file : list) {
                // Lower-cased so the extension test ignores case: CLIP.MP4 becomes clip.mp4 and is
                // kept.
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith(".mp4") || name.endsWith(".ts") || name.endsWith(".mov"))) {
                    files.add(file);
                }
            }
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // b before a gives descending times: a file changed at 2000 ms sorts ahead of one
                // changed at 1000 ms.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        adapter.clear();
        adapter.addAll(names);
    }

    public void showTrack(String file) {
        // Made visible first; closeTrack and the menu methods use this visibility as the
        // open-track state.
        trackView.setVisibility(View.VISIBLE);
        trackView.loadTrackFile(file);
    }

    /**
     * Hides an open track; returns false when none was open.
     */
    public boolean closeTrack() {
        if (trackView.getVisibility() != View.VISIBLE) {
            return false;
        }
        trackView.setVisibility(View.GONE);
        return true;
    }

    public TrackView getTrackView() {
        return trackView;
    }

    @Override
    public void restoreMapState(Bundle savedInstanceState) {
        trackView.restoreMapState(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Re-reads the folders on every resume, so recordings added meanwhile appear.
        refresh();
        trackView.onResume();
    }

    @Override
    public void onPause() {
        trackView.onPause();
    }

    @Override
    public void onDestroy() {
        trackView.onDestroy();
    }

    @Override
    public boolean onCreateMenu(MenuInflater inflater, Menu menu) {
        // Short-circuit: a hidden track neither adds menu items nor is asked for them.
        return trackView.getVisibility() == View.VISIBLE && trackView.onCreateMenu(inflater, menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return trackView.getVisibility() == View.VISIBLE && trackView.onMenuItemSelected(item);
    }
}
