package com.fentevik.motorcycle.view.other;

import android.view.View;

/**
 * Receives clicks on the load-state overlay of layout_load_state (e.g. to retry after a failure).
 */
public interface LoadState {
    void onLoadStateLayoutClick(View v);
}
