package com.fentevik.motorcycle.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment相关的方法
 */
public class FragmentUtil {

    /**
     * Like DialogFragment.show, but commitAllowingStateLoss, so it doesn't throw after
     * onSaveInstanceState (e.g. from a permission result).
     */
    public static void showAllowingStateLoss(DialogFragment dialog, FragmentManager manager, String tag) {
        manager.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
    }
}
