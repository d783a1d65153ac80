/*
 * Hosts one fragment whose class name, arguments and title resource come from the launching intent
 * built by ContainerActivityStarter. On first creation onCreate adds the fragment to the content
 * view. It also keeps the short class name, which onResume reports to analytics as the current
 * screen. A back press is offered to the fragments first and reaches the activity only if none of
 * them consumes it.
 */
package com.fentevik.motorcycle.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.ui.base.container.ContainerActivityStarter;
import com.fentevik.motorcycle.ui.base.container.OnBackPressedSupportable;

import kotlin.text.StringsKt;

@Deprecated
public class SimpleFragmentContainerActivity extends AutoInjectActivity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_FRAGMENT_NAME = "fragment_class";
    private static final String EXTRA_ARGUMENTS = "arguments";

    public static void start(
            Context context,
            @NonNull Class<? extends Fragment> fragmentClass) {
        // Passing -1 as the title means no title is set, since onCreate applies only values above
        // 0.
        start(context, -1, fragmentClass, null);
    }

    public static void start(
            Context context,
            int titleRes,
            @NonNull Class<? extends Fragment> fragmentClass) {
        start(context, titleRes, fragmentClass, null);
    }

    public static void start(
            Context context,
            int titleRes,
            @NonNull Class<? extends Fragment> fragmentClass,
            @Nullable Bundle arguments) {
        context.startActivity(ContainerActivityStarter.newIntent(SimpleFragmentContainerActivity.class, context, titleRes, fragmentClass, arguments));
    }

    private String screenClassOverride;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing title extra defaults to -1, so together with the check below the activity
        // keeps its default title.
        int titleRes = getIntent().getIntExtra(EXTRA_TITLE, -1);
        String fragmentName = getIntent().getStringExtra(EXTRA_FRAGMENT_NAME);
        Bundle arguments = getIntent().getBundleExtra(EXTRA_ARGUMENTS);

        if (titleRes > 0) {
            setTitle(titleRes);
        }
        // savedInstanceState is null only on first creation; on recreation the fragment manager
        // restores the fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, Fragment.instantiate(this, fragmentName, arguments), fragmentName)
                    .commit();
        }
        // For example "a.b.FooFragment" becomes "FooFragment"; a name with no dot is kept whole.
        screenClassOverride = StringsKt.substringAfterLast(fragmentName, '.', fragmentName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every resume, so returning from another screen sets this fragment's name
        // again.
        App.app().getAnalytics().setCurrentScreen(this, null, screenClassOverride);
    }

    @Override
    public void onBackPressed() {
        // When the dispatch returns true the press is consumed and the activity stays open.
        if (OnBackPressedSupportable.Companion.dispatchOnBackPressed(getSupportFragmentManager())) {
            return;
        }
        super.onBackPressed();
    }
}
