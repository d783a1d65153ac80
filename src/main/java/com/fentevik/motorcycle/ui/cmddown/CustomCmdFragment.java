/*
 * A page where the user types a raw command and sends it. newInstance picks one of four subclasses
 * by protocol. Three differ only in their hint text; the TG-MEI one also checks the command format
 * before sending. The layout is bound with setView(this), and onSendClick reads the text from cmd.
 */
package com.fentevik.motorcycle.ui.cmddown;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdCustomBinding;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

/**
 * 通过文本框填入自定义命令，并发送出去
 */
public abstract class CustomCmdFragment extends CmdBaseFragment {

    private int mCmdHintTextId;

    /**
     * 多协议支持
     *
     * @param protocol 设备协议
     * @return Fragment
     */
    public static CustomCmdFragment newInstance(@NonNull String protocol) {
        // Any protocol other than these four throws UnsupportedOperationException.
        switch (protocol) {
            case "TG-M1":
                return new M1CustomCmdFragment();
            case "TG-BSJ808":
                return new BsjCustomCmdFragment();
            case "TG-MEI":
                return new MeiCustomCmdFragment();
            case "TG-FIFO":
                return new FifoCustomCmdFragment();
            default:
                throw new UnsupportedOperationException("不支持的protocol:" + protocol);
        }
    }

    /**
     * 构造
     *
     * @param cmdHintTextId 文本框提示
     */
    public CustomCmdFragment(@StringRes int cmdHintTextId) {
        // Each subclass supplies the no-arg constructor Android needs to recreate a fragment, so
        // the hint id is fixed per subclass.
        mCmdHintTextId = cmdHintTextId;
    }

    public ObservableField<String> cmd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty, so a send without typing hits the empty check.
        cmd = new ObservableField<>("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCmdCustomBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_custom, container, false);
        binding.setView(this);
        return binding.getRoot();
    }

    public CharSequence getCmdHintText() {
        return getText(mCmdHintTextId);
    }

    /**
     * 发送的点击事件
     *
     * @param v View
     */
    public void onSendClick(View v) {
        // Empty text only shows a toast. Any other text goes unchanged to sendCmd on
        // getCmdDownVm().
        if (TextUtils.isEmpty(cmd.get())) {
            L.t(getContext(), R.string.iup_not_null);
            return;
        }
        getCmdDownVm().sendCmd(cmd.get());
    }

    public static class M1CustomCmdFragment extends CustomCmdFragment {
        public M1CustomCmdFragment() {
            super(R.string.cmd_down_example_hint);
        }
    }

    /**
     * TG-BSJ808
     */
    public static class BsjCustomCmdFragment extends CustomCmdFragment {
        public BsjCustomCmdFragment() {
            super(R.string.cmd_down_example_hint_bsj);
        }
    }

    /**
     * TG-MEI，发送前还要检查命令格式
     */
    public static class MeiCustomCmdFragment extends CustomCmdFragment {
        public MeiCustomCmdFragment() {
            super(R.string.cmd_mei_setting_et_hint);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onSendClick(View v) {
            if (TextUtils.isEmpty(cmd.get())) {
                L.t(getContext(), R.string.iup_not_null);
                return;
            }
            // Requires an uppercase letter and two digits, optionally followed by a comma and
            // anything. "A01" and "A01,5" pass; "a01" and "A1,5" fail.
            if (!cmd.get().matches("^[A-Z]\\d{2}(,.*)?$")) {
                L.t(getContext(), R.string.setting_cmd_format_error);
                return;
            }
            getCmdDownVm().sendCmd(cmd.get());
        }
    }

    /**
     * TG-FIFO
     */
    public static class FifoCustomCmdFragment extends CustomCmdFragment {
        public FifoCustomCmdFragment() {
            super(R.string.cmd_fifo_custom_et_hint);
        }
    }
}
