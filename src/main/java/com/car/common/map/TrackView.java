/*
 * Shows a recorded GPS track on an embedded MapTrackView and plays it back by stepping a seek bar.
 * loadTrackFile shows a progress dialog and asks the map to load the file. The map calls back
 * onTrackLoaded, which stores the points, sizes the seek bar to the point count and draws the
 * first point. Each seek bar change draws the point at that index, and playback works by
 * playHandler posting message 1 to itself every frameDelay ms. Lifecycle calls are forwarded to
 * the map, and pausing, hiding or re-showing the view stops playback by removing pending message
 * 1.
 */
package com.car.common.map;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.car.control.R;
import com.car.control.StorageDirs;
import com.media.tool.GpsPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registered as the map view's listener in initViews, so MapTrackView calls onTrackLoaded and
 * onLoadStart back here.
 */
public class TrackView extends BaseCloudView implements MapTrackView.TrackListener {
    private SeekBar seekBar;
    private MapTrackView mapView;
    private ImageView playPauseButton;
    /**
     * Points of the loaded track, or null when none is loaded or loading failed; the seek bar's
     * max equals its size, so a progress value is used directly as an index.
     */
    private List<GpsPoint> trackPoints;
    private ProgressDialog loadingDialog;
    private ProgressDialog shareDialog;
    private ProgressDialog deleteDialog;
    private Map<String, ArrayList<String>> segmentCache = new HashMap<String, ArrayList<String>>();
    /**
     * Tracks with at least this many points advance max/400 points per playback tick; shorter
     * tracks advance one point per tick.
     */
    private int stepDivisor = 400;
    /**
     * Milliseconds between playback ticks posted to playHandler.
     */
    private int frameDelay = 200;
    /**
     * True while playback runs; passed to showTrackPointAt with each drawn point.
     */
    private boolean playing = false;
    private String trackId = "";

    private String pendingName = "";
    private SimpleDateFormat dateFormat;

    private View calendarLayout;

    @Override
    public void restoreMapState(Bundle savedInstanceState) {
        // Hands the saved state to the map view's own onCreate.
        mapView.onCreate(savedInstanceState);
    }

    public TrackView(Context context) {
        super(context);
        initViews();
    }

    public TrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    public void onPause() {
        // Removing pending message 1 breaks playHandler's self-reposting loop, and the icon
        // returns to play so a later tap restarts it.
        super.onPause();
        mapView.onPause();
        playPauseButton.setImageResource(R.drawable.btn_play);
        this.playing = false;
        playHandler.removeMessages(1);
        // Location is only toggled while this view is shown, as in onResume and setVisibility.
        if (getVisibility() == VISIBLE) {
            this.mapView.setLocationEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (getVisibility() == VISIBLE) {
            // Asks for location permission each time the visible view resumes, then turns on the
            // map's location layer.
            MapTrackView.requestLocationPermission(this.getContext());
            this.mapView.setLocationEnabled(true);
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
    }

    @Override
    public void setVisibility(int visibility) {
        // Returning on an unchanged value keeps a repeated call from clearing a loaded track.
        if (getVisibility() == visibility) {
            return;
        }
        super.setVisibility(visibility);
        if (calendarLayout.getVisibility() == View.VISIBLE) {
            calendarLayout.setVisibility(View.GONE);
        }
        if (visibility == VISIBLE) {
            // Becoming visible resets to an empty state; trackPoints is nulled before
            // setProgress(0), so the seek bar listener finds no points and draws nothing.
            this.mapView.setLocationEnabled(true);
            this.trackId = "";
            playPauseButton.setImageResource(R.drawable.btn_play);
            this.playing = false;
            playHandler.removeMessages(1);
            mapView.clearTrack();
            this.trackPoints = null;
            seekBar.setProgress(0);
        } else {
            // When hidden, playback stops but the loaded track stays in place.
            playPauseButton.setImageResource(R.drawable.btn_play);
            this.playing = false;
            playHandler.removeMessages(1);
            this.mapView.setLocationEnabled(false);
        }
    }

    @Override
    public boolean onCreateMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.track_menu, menu);
        return true;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // The device track item only closes the calendar panel if it is open, and is reported as
        // handled either way.
        if (item.getItemId() == R.id.track_device) {
            if (calendarLayout.getVisibility() == View.VISIBLE) {
                calendarLayout.setVisibility(View.GONE);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onTrackLoaded(List<GpsPoint> _trackPoints) {
        // A track needs at least two points; anything less dismisses the dialog, drops old points,
        // clears the map and shows an error toast.
        if (_trackPoints == null || _trackPoints.size() < 2) {
            loadingDialog.dismiss();
            this.trackPoints = null;
            Toast.makeText(getContext(), R.string.process_track_error, Toast.LENGTH_SHORT).show();
            mapView.clearTrack();
        } else {
            this.trackPoints = _trackPoints;
            loadingDialog.dismiss();
            // The max is the point count, so progress can reach size, which onProgressChanged
            // skips; the explicit showTrackPointAt below draws the first point even if progress
            // was already 0.
            seekBar.setMax(this.trackPoints.size());
            seekBar.setProgress(0);
            this.mapView.showTrackPointAt(this.trackPoints.get(0), playing);
        }
    }

    /**
     * Loads the GPS track of a dash-cam recording; onTrackLoaded shows it and ends the dialog.
     */
    public void loadTrackFile(String file) {
        // The dialog stays up until the map reports back through onTrackLoaded.
        loadingDialog.show();
        mapView.loadTrackFile(file);
    }

    private void initViews() {
        LayoutInflater factory = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating into this view makes the layout's children findable below; the map view is
        // built in code and added to the layout's placeholder.
        factory.inflate(R.layout.track_fragment, this);
        mapView = MapTrackView.create(getContext());
        mapView.setMapListener(this);
        ((RelativeLayout) findViewById(R.id.tarck_map_view_parent)).addView(mapView);
        playPauseButton = (ImageView) findViewById(R.id.play_pause);
        playPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback needs more than two points; a tap with a null or shorter track is
                // ignored.
                if (trackPoints == null || trackPoints.size() <= 2) {
                    return;
                }
                if (playing) {
                    playPauseButton.setImageResource(R.drawable.btn_play);
                    playing = false;
                    playHandler.removeMessages(1);
                } else {
                    playPauseButton.setImageResource(R.drawable.btn_pause);
                    playing = true;
                    // Starts the tick loop; each tick in playHandler posts the next until message
                    // 1 is removed.
                    playHandler.sendEmptyMessageDelayed(1, frameDelay);
                }
            }
        });
        findViewById(R.id.track_calendar).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the calendar button toggles the calendar panel between shown and gone.
                if (calendarLayout.getVisibility() == View.GONE) {
                    calendarLayout.setVisibility(View.VISIBLE);
                } else {
                    calendarLayout.setVisibility(View.GONE);
                }
            }
        });
        loadingDialog = new ProgressDialog(getContext());
        loadingDialog.setMessage(getContext().getString(R.string.process_track_tip));
        shareDialog = new ProgressDialog(getContext());
        shareDialog.setMessage(getContext().getString(R.string.process_share_tip));
        deleteDialog = new ProgressDialog(getContext());
        deleteDialog.setMessage(getContext().getString(R.string.process_delete_tip));
        seekBar = (SeekBar) findViewById(R.id.track_seekbar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress may equal the point count at the seek bar's max, so the size check
                // keeps get(progress) in range; e.g. 100 points give max 100, and progress 100
                // draws nothing.
                if (trackPoints != null && trackPoints.size() > progress) {
                    mapView.showTrackPointAt(trackPoints.get(progress), playing);
                }
            }
        });

        calendarLayout = findViewById(R.id.layout_calendar);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    // Writes the map snapshot as a JPEG into the capture directory
    private void saveBitmap(final Bitmap bitmap) {
        // The name carries the capture time to the second, so two snapshots in the same second
        // share a name and the older file is deleted below.
        String fileName = StorageDirs.capturePath + "/MAP" + DateFormat.format("yyyyMMddHHmmss", new Date()).toString() + ".jpg";
        File file = new File(fileName);
        String directoryPath = file.getParentFile().getAbsolutePath();
        File saveFile = new File(directoryPath);
        // Creates the capture directory if missing so the file can be created in it.
        if (!saveFile.exists()) {
            saveFile.mkdirs();
        }
        if (file.exists()) { // delete the old file
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        FileOutputStream out = null;

        try {
            out = new FileOutputStream(file);
            // JPEG at quality 80; the bitmap is recycled right after, so it must not be used again
            // by anyone holding it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            bitmap.recycle();
            // This runs on a worker thread, so the dialog is dismissed by posting to playHandler,
            // which runs on the thread that created this view.
            playHandler.post(new Runnable() {
                @Override
                public void run() {
                    shareDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not compression threw.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void exportMapImage() {
        // The share dialog stays up until saveBitmap finishes; the map delivers its snapshot to
        // the listener set here.
        shareDialog.show();
        mapView.setSnapshotListener(new MapTrackView.SnapshotListener() {
            @Override
            public void onSnapshot(final Bitmap bitmap) {
                // Compression and the disk write run on a new thread instead of the listener's
                // thread.
                new Thread() {
                    public void run() {
                        saveBitmap(bitmap);
                    }
                }.start();
            }
        });
    }

    /**
     * Playback tick: advances the seek bar and re-posts itself after frameDelay, looping until
     * message 1 is removed.
     */
    private android.os.Handler playHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                int progress = seekBar.getProgress();
                int step;
                if (seekBar.getMax() < stepDivisor) {
                    step = 1;
                } else {
                    step = seekBar.getMax() / stepDivisor;
                }
                // Example: 2000 points give step 5, so progress 1998 becomes 2003 and wraps by the
                // modulo to 3; with 300 points the step is 1.
                progress += step;
                progress = progress % seekBar.getMax();
                // setProgress fires onProgressChanged, which draws the point, so the tick never
                // touches the map itself.
                seekBar.setProgress(progress);
                playHandler.sendEmptyMessageDelayed(1, frameDelay);
            }
        }
    };

    /**
     * Item positions: 0 exports a map image, while 1 and 2 each show a delete confirmation dialog.
     */
    private AdapterView.OnItemClickListener menuClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> arg0, View view, int i, long id) {
            if (i == 0) {
                exportMapImage();
            } else if (i == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.delete_gps_title);
                builder.setMessage(R.string.delete_gps_message);
                builder.setNegativeButton(R.string.cancel, null);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            } else if (i == 2) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.delete_gps_title);
                builder.setMessage(R.string.delete_gps_message);
                builder.setNegativeButton(R.string.cancel, null);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    };
}
