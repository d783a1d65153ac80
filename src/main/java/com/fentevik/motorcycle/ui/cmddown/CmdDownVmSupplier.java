package com.fentevik.motorcycle.ui.cmddown;

import androidx.annotation.NonNull;

/**
 * Implemented by the activity hosting the command pages, which share its CmdDownModel.
 */
public interface CmdDownVmSupplier {
    @NonNull
    CmdDownModel getCmdDownVm();
}
