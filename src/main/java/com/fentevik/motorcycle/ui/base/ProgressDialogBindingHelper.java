/*
 * Keeps a ProgressDialog in step with one ObservableBoolean. observe moves the shared callback
 * onto the new flag and calls update, and each later change of the flag calls update again, which
 * shows or dismisses the dialog. The dialog is built on its first show with the message and
 * cancelable setting current then; setMessage and setCancelable also apply to a dialog that
 * already exists. onDestroy lets go of the flag, the dialog and the owner, so nothing is shown
 * again until observe or bind runs.
 */
package com.fentevik.motorcycle.ui.base;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.StringRes;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Shows a progress dialog while a flag is true: an ObservableBoolean, or the loading flag of a
 * LoadViewModel. Cancelling the dialog (when cancelable) drops the bound LoadViewModel's load.
 * With a lifecycle owner the dialog is dismissed and the flag released on its ON_DESTROY.
 */
public class ProgressDialogBindingHelper implements LifecycleObserver {
    private final Context mContext;
    private ObservableBoolean mShowing;
    private LoadViewModel mLoadVm;
    private LifecycleOwner mLifecycleOwner;
    private ProgressDialog mDialog;
    private CharSequence mMessage;
    private boolean mCancelable = true;

    /**
     * One instance is kept so that it can be removed from the flag it was added to.
     */
    private final Observable.OnPropertyChangedCallback mShowingCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            update();
        }
    };

    public ProgressDialogBindingHelper(Context context) {
        mContext = context;
    }

    public ProgressDialogBindingHelper(Context context, ObservableBoolean showing) {
        this(context);
        observe(showing);
    }

    public ProgressDialogBindingHelper(Context context, LoadViewModel loadVm) {
        this(context);
        bind(loadVm);
    }

    public ProgressDialogBindingHelper setLifecycleOwner(LifecycleOwner owner) {
        // The old owner is detached first, so one helper follows one lifecycle at a time.
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(this);
        }
        mLifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
        return this;
    }

    public ProgressDialogBindingHelper setMessage(@StringRes int message) {
        // Stored so that a dialog created later gets it too.
        mMessage = mContext.getText(message);
        if (mDialog != null) {
            mDialog.setMessage(mMessage);
        }
        return this;
    }

    public ProgressDialogBindingHelper setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
        return this;
    }

    /**
     * Follows the view model's loading flag from now on.
     */
    public ProgressDialogBindingHelper bind(LoadViewModel loadVm) {
        // A second bind replaces the view model whose load a cancel drops, and observe detaches
        // the old flag.
        mLoadVm = loadVm;
        observe(loadVm.loading);
        return this;
    }

    private void observe(ObservableBoolean showing) {
        // Without this, the old flag would still call update and could show or hide the dialog
        // against the new one.
        if (mShowing != null) {
            mShowing.removeOnPropertyChangedCallback(mShowingCallback);
        }
        mShowing = showing;
        showing.addOnPropertyChangedCallback(mShowingCallback);
        // Runs at once, so a flag that is already true shows the dialog now.
        update();
    }

    private void update() {
        if (mShowing != null && mShowing.get()) {
            show();
        } else {
            dismiss();
        }
    }

    private void show() {
        // Created once and reused for every show until onDestroy.
        if (mDialog == null) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setMessage(mMessage);
            mDialog.setCancelable(mCancelable);
            // Touching outside does not cancel, so only Back cancels, and only while cancelable.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnCancelListener(dialog -> {
                if (mLoadVm != null) {
                    // dispose sets the loading flag to false if a load was running; the callback
                    // then calls dismiss, which does nothing on the already cancelled dialog.
                    mLoadVm.dispose();
                }
            });
        }
        // Avoids showing the same dialog twice when the flag reports true again.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        if (mShowing != null) {
            mShowing.removeOnPropertyChangedCallback(mShowingCallback);
            mShowing = null;
        }
        dismiss();
        // A later show builds a new dialog.
        mDialog = null;
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(this);
            mLifecycleOwner = null;
        }
    }
}
