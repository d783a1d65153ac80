package com.fentevik.motorcycle.view.fragment.cmd_down;

import androidx.annotation.NonNull;

import cn.selrora.common.ui.base.BaseFragment;

import com.fentevik.motorcycle.ui.cmddown.CmdDownModel;
import com.fentevik.motorcycle.ui.cmddown.CmdDownVmSupplier;

/**
 * Base of the command pages. They send through the CmdDownModel of the hosting activity, which must
 * implement CmdDownVmSupplier.
 */
public abstract class CmdBaseFragment extends BaseFragment {

    @NonNull
    public CmdDownModel getCmdDownVm() {
        return ((CmdDownVmSupplier) requireActivity()).getCmdDownVm();
    }
}
