/*
 * Abstract base for a command screen that has a set and delete toggle. bt_setting and bt_deletenum
 * flip exchange, which the bound layout can observe. The two send buttons are handed to the
 * subclass hooks onSetClick and onDelClick, so a subclass decides what command is sent.
 */
package com.fentevik.motorcycle.view.fragment.cmd_down.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdControlBinding;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

/**
 * 打开控制功能
 */
public abstract class CmdDownControlFragment extends CmdBaseFragment {

    private FragmentCmdControlBinding mBinding;
    /**
     * false after bt_setting and true after bt_deletenum; it starts false.
     */
    public ObservableBoolean exchange = new ObservableBoolean(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_control, container, false);
        // Binding the fragment itself lets the layout reach exchange and onClick.
        mBinding.setItem(this);
        return mBinding.getRoot();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_setting:
                exchange.set(false);
                break;
            case R.id.bt_deletenum:
                exchange.set(true);
                break;
            case R.id.bt_send_setting_code:
                onSetClick();
                break;
            case R.id.bt_send_delete_code:
                onDelClick();
                break;
            // Any other view id is ignored.
            default:
                break;
        }
    }

    /**
     * 单独处理 {@link R.id#bt_send_setting_code}
     */
    protected abstract void onSetClick();
    /**
     * 单独处理 {@link R.id#bt_send_delete_code}
     */
    protected abstract void onDelClick();
}
