/*
 * Collects six connection settings from text fields and packs five of them into a JSON string. It
 * then starts VideoActivity in live mode with that JSON. The fields start from the string members'
 * defaults, and a click on the start button copies the edited text back into those members before
 * the intent is built. The serial number travels as its own extra, not inside the JSON.
 */
package com.car.control.dvr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.car.control.BaseActivity;
import com.car.control.R;
import com.car.control.browser.VideoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class OSSLivingActivity extends Activity implements View.OnClickListener {

    private EditText accessKeyInput;
    private EditText secretKeyInput;
    private EditText endpointInput;
    private EditText bucketInput;
    private EditText streamingFileInput;
    private EditText serialNumInput;
    private Button startButton;
    /**
     * Each of these initial values is shown in its matching field by initViews, and onClick
     * overwrites it with that field's current text.
     */
    private String accessKey = "xxx";
    private String secretKey = "xxx";
    private String endpoint = "xxx";
    private String bucket = "xxx";
    private String streamingFile = "xxx";
    private String serialNum = "xxx";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(BaseActivity.wrapContext(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_living);
        // Must run after setContentView, because findViewById looks up views in the layout set
        // there.
        initViews();
    }

    private void initViews() {
        startButton = (Button) findViewById(R.id.start_living);
        startButton.setOnClickListener(this);
        accessKeyInput = (EditText) findViewById(R.id.Living_oss_accesskey);
        secretKeyInput = (EditText) findViewById(R.id.Living_oss_secretkey);
        endpointInput = (EditText) findViewById(R.id.Living_oss_endpoint);
        bucketInput = (EditText) findViewById(R.id.Living_oss_bucket);
        streamingFileInput = (EditText) findViewById(R.id.Living_oss_streamingfile);
        serialNumInput = (EditText) findViewById(R.id.Living_oss_serialnum);
        accessKeyInput.setText(accessKey);
        secretKeyInput.setText(secretKey);
        endpointInput.setText(endpoint);
        bucketInput.setText(bucket);
        streamingFileInput.setText(streamingFile);
        serialNumInput.setText(serialNum);
    }

    @Override
    public void onClick(View view) {
        // Every field is read on each click, so a cleared field yields an empty string rather than
        // falling back to the default.
        accessKey = accessKeyInput.getText().toString();
        secretKey = secretKeyInput.getText().toString();
        endpoint = endpointInput.getText().toString();
        bucket = bucketInput.getText().toString();
        streamingFile = streamingFileInput.getText().toString();
        serialNum = serialNumInput.getText().toString();
        Intent intent = new Intent(this, VideoActivity.class);
        JSONObject json = new JSONObject();
        // "ret" is always 0 here. A JSONException is only printed, and the intent is still sent
        // with whatever keys were put before the failure.
        try {
            json.put("ret", 0);
            json.put("access", accessKey);
            json.put("secret", secretKey);
            json.put("ep", endpoint);
            json.put("bk", bucket);
            json.put("sf", streamingFile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        intent.putExtra("key_living", true);
        intent.putExtra("key_living_sn", serialNum);
        // A fixed p2p URI and video type are set on the intent alongside the live-mode extras.
        intent.setDataAndType(Uri.parse("p2p://living"), "video/*");
        // The JSON is passed as a string; with no edits it holds "xxx" for access, secret, ep, bk
        // and sf, plus ret 0.
        intent.putExtra("key_living_json", json.toString());
        startActivity(intent);
    }
}
