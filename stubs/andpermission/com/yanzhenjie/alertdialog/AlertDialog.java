// Stand-in for com.yanzhenjie.alertdialog:alertdialog, written for this project: the served 1.0.1
// is built on the support library. It builds a platform android.app.AlertDialog. Called members
// only.
package com.yanzhenjie.alertdialog;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertDialog {

    private AlertDialog() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final android.app.AlertDialog.Builder mBuilder;

        Builder(Context context) {
            mBuilder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setCancelable(boolean cancelable) {
            mBuilder.setCancelable(cancelable);
            return this;
        }

        public Builder setTitle(int titleId) {
            mBuilder.setTitle(titleId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mBuilder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            mBuilder.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            mBuilder.setNegativeButton(textId, listener);
            return this;
        }

        public android.app.AlertDialog show() {
            return mBuilder.show();
        }
    }
}
