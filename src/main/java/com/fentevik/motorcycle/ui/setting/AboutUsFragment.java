/*
 * Inflates a fixed layout and fills its name and version text views each time the view is created;
 * start opens it inside the container activity under the about title.
 */
package com.fentevik.motorcycle.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.selrora.common.ui.base.BaseFragment;
import cn.selrora.common.util.SystemUtil;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.base.container.ContainerActivity;

/**
 * About: the app's name and version.
 */
public class AboutUsFragment extends BaseFragment {

    public static void start(Context context) {
        ContainerActivity.Companion.start(context, R.string.about, AboutUsFragment.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_about_us, container, false);
        TextView name = root.findViewById(R.id.tv_about_app_name);
        // Set from the app_name resource, so the label matches the app's name string.
        name.setText(R.string.app_name);
        TextView version = root.findViewById(R.id.tv_about_version);
        // Same form as the settings' version row: "V1.2.3".
        version.setText("V" + SystemUtil.getVersionName(inflater.getContext()));
        return root;
    }
}
