/*
 * Hosts a given fragment class inside the shared container activity; start builds the intent
 * through ContainerActivityStarter from the container id, the fragment class and the optional
 * arguments, then launches it from the supplied context.
 */
package com.fentevik.motorcycle.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerActivity;
import com.fentevik.motorcycle.ui.base.container.ContainerActivityStarter;

@Deprecated
public class VideoActivity extends SimpleFragmentContainerActivity {

    public static void start(Context context, int containerId, Class<? extends Fragment> clazz, @Nullable Bundle args) {
        Intent intent = ContainerActivityStarter.newIntent(VideoActivity.class, context, containerId, clazz, args);
        context.startActivity(intent);
    }
}
