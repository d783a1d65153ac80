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
 * Shows the dash cam's live stream ("key_living"): the object sf in bucket bk at the OSS endpoint
 * ep, as "key_living_json" names them (with the access and secret), from the camera whose serial
 * number is "key_living_sn". Says it is connecting until the player is prepared, and when it fails.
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

        if (getIntent().getBooleanExtra(KEY_LIVING, false)) {
            String sn = getIntent().getStringExtra(KEY_LIVING_SN);
            setupTitleBar(this, getString(R.string.living_title));
            Uri stream = null;
            try {
                JSONObject json = new JSONObject(getIntent().getStringExtra(KEY_LIVING_JSON));
                stream = streamUri(json.optString("ep"), json.optString("bk"), json.optString("sf"));
            } catch (JSONException | NullPointerException e) {
                Log.w(TAG, "bad living settings: " + e);
            }
            stateView.setVisibility(View.VISIBLE);
            if (stream == null) {
                stateView.setText(getString(R.string.living_failed, sn));
                return;
            }
            stateView.setText(getString(R.string.living_connecting, sn, stream.toString()));
            videoView.setOnPreparedListener(mp -> stateView.setVisibility(View.GONE));
            videoView.setOnErrorListener((mp, what, extra) -> {
                stateView.setText(getString(R.string.living_failed, sn));
                stateView.setVisibility(View.VISIBLE);
                return true;
            });
            videoView.setVideoURI(stream);
            videoView.start();
        }
    }

    /**
     * The address of the object sf in the OSS bucket bk at the endpoint ep: https://bk.ep/sf, or
     * with the scheme that ep names.
     */
    static Uri streamUri(String ep, String bk, String sf) {
        Uri endpoint = Uri.parse(ep.contains("://") ? ep : "https://" + ep);
        return endpoint.buildUpon().encodedAuthority(bk + "." + endpoint.getEncodedAuthority())
                .encodedPath(sf.startsWith("/") ? sf : "/" + sf).build();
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
    protected void onResume() {
        super.onResume();
        videoView.start();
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
