/*
 * Lets the user join the dash cam's Wi-Fi by name and password, reporting progress in a status
 * line, opens the live view, and hosts a QuickTrackFragment view. The fragment's tracking starts
 * on resume and pauses on pause. Its map state is restored from the activity's bundle, and its map
 * view is destroyed with the page.
 */
package com.car.control.dvr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.car.control.IPagerView;
import com.car.control.R;
import com.car.control.util.WifiAdmin;

/**
 * The camera tab: joins the dash cam's Wi-Fi, opens its live view (OSSLivingActivity), and shows
 * the car's position on the map (QuickTrackFragment).
 */
public class CameraPreviewView extends IPagerView {

    /** WifiAdmin.createConfiguration types: an open network, and a WPA one. */
    private static final int WIFI_TYPE_OPEN = 17;
    private static final int WIFI_TYPE_WPA = 19;

    private EditText ssidInput;
    private EditText passwordInput;
    private TextView stateView;
    private QuickTrackFragment quickTrack;

    public CameraPreviewView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.camera_preview_view, this);
        ssidInput = (EditText) findViewById(R.id.dvr_ssid);
        passwordInput = (EditText) findViewById(R.id.dvr_password);
        stateView = (TextView) findViewById(R.id.dvr_state);
        findViewById(R.id.dvr_connect).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                connect();
            }
        });
        findViewById(R.id.dvr_live).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), OSSLivingActivity.class));
            }
        });
        // Created as a view and placed in the layout's dvr_quick_track frame.
        quickTrack = new QuickTrackFragment(getContext());
        ((FrameLayout) findViewById(R.id.dvr_quick_track)).addView(quickTrack);
    }

    private void connect() {
        String ssid = ssidInput.getText().toString().trim();
        // A name of only spaces is blank after trim, so it stops here with the hint instead of a
        // connect attempt.
        if (ssid.isEmpty()) {
            stateView.setText(R.string.dvr_ssid_hint);
            return;
        }
        // Kept as typed: unlike the name, it is not trimmed.
        String password = passwordInput.getText().toString();
        stateView.setText(R.string.dvr_connecting);
        // An empty password picks the open type and any other picks the WPA type; for example,
        // "secret" builds a WPA configuration.
        WifiAdmin.getInstance(getContext()).connect(
                WifiAdmin.createConfiguration(ssid, password, password.isEmpty() ? WIFI_TYPE_OPEN : WIFI_TYPE_WPA),
                new WifiAdmin.ConnectCallback() {
                    @Override
                    public void onConnected() {
                        stateView.setText(R.string.dvr_connected);
                    }

                    @Override
                    public void onFailed(int reason) {
                        // A timeout gets its own message; every other reason shows the general
                        // failure.
                        stateView.setText(reason == TIMER_OUT ? R.string.dvr_connect_timeout : R.string.dvr_connect_failed);
                    }
                });
    }

    public QuickTrackFragment getQuickTrack() {
        return quickTrack;
    }

    @Override
    public void restoreMapState(Bundle savedInstanceState) {
        quickTrack.restoreState(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Tracking runs only while the page is shown and the activity is resumed, as
        // CarControlActivity calls these two methods only then.
        quickTrack.startTracking();
    }

    @Override
    public void onPause() {
        quickTrack.pauseTracking();
    }

    @Override
    public void onDestroy() {
        quickTrack.getMapTrackView().onDestroy();
    }
}
