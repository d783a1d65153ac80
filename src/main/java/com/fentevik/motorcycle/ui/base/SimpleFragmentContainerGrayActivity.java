/*
 * Reuses all of SimpleFragmentContainerActivity's behaviour. Its own start builds the intent with
 * this class, so the fragment is hosted in this activity instead of the parent.
 */
package com.fentevik.motorcycle.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fentevik.motorcycle.ui.base.container.ContainerActivityStarter;

@Deprecated
public class SimpleFragmentContainerGrayActivity extends SimpleFragmentContainerActivity {

    /**
     * Only this four-argument overload is redeclared; the shorter overloads called on this class
     * are the parent's static methods and launch the parent activity.
     */
    public static void start(
            Context context,
            int titleRes,
            @NonNull Class<? extends Fragment> fragmentClass,
            @Nullable Bundle arguments) {
        context.startActivity(ContainerActivityStarter.newIntent(SimpleFragmentContainerGrayActivity.class, context, titleRes, fragmentClass, arguments));
    }
}
