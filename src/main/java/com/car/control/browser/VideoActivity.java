package com.car.control.browser;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.car.control.BaseActivity;
import com.car.control.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays a dash-cam video given as the intent's data. In living mode ("key_living", data
 * p2p://living) it shows the dash cam's live stream named by "key_living_json" (the OSS access,
 * secret, ep, bk, sf) and "key_living_sn" (the camera's serial number).
 */
public class VideoActivity extends BaseActivity {

    private static final String TAG = "Car_VideoActivity";

    public static final String KEY_LIVING = "key_living";
    public static final String KEY_LIVING_SN = "key_living_sn";
    public static final String KEY_LIVING_JSON = "key_living_json";

    private VideoView videoView;
    private TextView stateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity);
        videoView = (VideoView) findViewById(R.id.video_view);
        stateView = (TextView) findViewById(R.id.video_state);

        Uri uri = getIntent().getData();
        if (getIntent().getBooleanExtra(KEY_LIVING, false)) {
            String sn = getIntent().getStringExtra(KEY_LIVING_SN);
            setupTitleBar(this, getString(R.string.living_title));
            String stream = "";
            try {
                JSONObject json = new JSONObject(getIntent().getStringExtra(KEY_LIVING_JSON));
                stream = json.optString("ep") + "/" + json.optString("bk") + "/" + json.optString("sf");
            } catch (JSONException | NullPointerException e) {
                Log.w(TAG, "bad living settings: " + e);
            }
            stateView.setText(getString(R.string.living_connecting, sn, stream));
            stateView.setVisibility(View.VISIBLE);
        } else if (uri != null) {
            setupTitleBar(this, uri.getLastPathSegment());
            stateView.setVisibility(View.GONE);
            videoView.setVideoURI(uri);
            videoView.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }
}
