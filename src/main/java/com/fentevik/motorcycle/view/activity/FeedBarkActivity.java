/*
 * Builds one FeedBackItemViewModel per topic, with the primary colour for ticked and a light grey
 * for unticked, and binds the list to the layout. On submit, the ticked topic names and the
 * trimmed text are merged into one string and sent through the Tg service's suggest call. The
 * request passes through RxUtil's minDelay, io2main and traceLoadingState transformers, so
 * mSending drives the progress dialog. Success shows a toast and closes the screen, while errors
 * go to ErrorUtil.toastOrError.
 */
package com.fentevik.motorcycle.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.tg.FeedBarkDataParams;
import com.fentevik.motorcycle.databinding.ActivityFeedbarkBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.ProgressDialogBindingHelper;
import com.fentevik.motorcycle.util.ErrorUtil;
import com.fentevik.motorcycle.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

import java8.util.function.Supplier;

/**
 * Feedback: the user ticks the topics it is about and writes a text; both are sent together as one
 * suggestion.
 */
public class FeedBarkActivity extends BaseActivity {
    /**
     * The topics offered, in the order shown.
     */
    private static final int[] ITEM_NAMES = {
            R.string.feedback_item_location,
            R.string.feedback_item_alarm,
            R.string.feedback_item_track,
            R.string.feedback_item_device,
            R.string.feedback_item_app,
            R.string.feedback_item_other,
    };

    private ActivityFeedbarkBinding mBinding;
    /**
     * Holds one entry per ITEM_NAMES element, in the same order, so the topics in the sent text
     * follow the order shown on screen.
     */
    private List<FeedBackItemViewModel> mItems;
    private ObservableBoolean mSending;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FeedBarkActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_feedback);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedbark);
        mBinding.setView(this);

        int checkedColor = ContextCompat.getColor(this, R.color.colorPrimary);
        int uncheckedColor = ContextCompat.getColor(this, R.color.gray_ef);
        mItems = new ArrayList<>(ITEM_NAMES.length);
        for (int name : ITEM_NAMES) {
            mItems.add(new FeedBackItemViewModel(getString(name), checkedColor, uncheckedColor));
        }
        mBinding.setItems(mItems);

        mSending = new ObservableBoolean(false);
        // The dialog follows mSending and cannot be cancelled while the feedback is sent.
        new ProgressDialogBindingHelper(getContext(), mSending)
                .setLifecycleOwner(getViewLifecycleOwner())
                .setMessage(R.string.processing)
                .setCancelable(false);
    }

    public void onSubmitClick(View view) {
        List<String> topics = new ArrayList<>();
        for (FeedBackItemViewModel item : mItems) {
            // The localized label is what gets sent, so the server receives the topic in the app's
            // current language.
            if (item.checked.get()) {
                topics.add(item.getName());
            }
        }
        // Trimming means a text of only spaces counts as empty in the check below.
        String text = mBinding.editText.getText().toString().trim();

        // Either a topic or a text is needed.
        if (topics.isEmpty() && text.equals("")) {
            Toast.makeText(this, R.string.feedback_content_empty, Toast.LENGTH_SHORT).show();
            return;
        }

        // e.g. "[Alarms, App] The alarm sound is too quiet"
        String content = topics.isEmpty() ? text
                : "[" + TextUtils.join(", ", topics) + "] " + text;
        // The final trim matters when topics are ticked but the text is empty: topics [Alarms]
        // with text "" give "[Alarms] ", which is sent as "[Alarms]".
        App.app().getTgService().suggest(new FeedBarkDataParams(content.trim()))
                .compose(RxUtil.minDelay())
                .compose(RxUtil.io2main())
                .compose(RxUtil.traceLoadingState(mSending))
                .subscribe(result -> {
                    Toast.makeText(getContext(), R.string.feedback_success, Toast.LENGTH_SHORT).show();
                    // The screen closes only on success; on failure it stays open with the ticks
                    // and text kept, so the user can send again.
                    finish();
                }, ErrorUtil::toastOrError);
    }

    /**
     * One topic: a check box whose background shows whether it is ticked.
     */
    public static class FeedBackItemViewModel {
        public final ObservableBoolean checked = new ObservableBoolean(false);
        public final ObservableInt backgroundColor = new ObservableInt();
        /**
         * The binding watches checked through this and calls onCheckedChanged on each change.
         */
        public final Supplier<ObservableBoolean> checkedSupplier = () -> checked;
        /**
         * The name is shown as the check box label and is also the exact text added to the
         * submitted content.
         */
        private final String mName;
        private final int mCheckedColor;
        private final int mUncheckedColor;

        public FeedBackItemViewModel(String name, int checkedColor, int uncheckedColor) {
            mName = name;
            mCheckedColor = checkedColor;
            mUncheckedColor = uncheckedColor;
            // The colour is set here because backgroundColor starts at 0 and checked starts false;
            // this call gives each row the unticked colour before its first change.
            onCheckedChanged();
        }

        public String getName() {
            return mName;
        }

        public void onCheckedChanged() {
            // This is the only place where the colour follows checked, so any code that sets
            // checked without this call leaves a stale background.
            backgroundColor.set(checked.get() ? mCheckedColor : mUncheckedColor);
        }
    }
}
