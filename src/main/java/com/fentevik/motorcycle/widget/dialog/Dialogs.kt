/*
 * Replaces any dialog fragment already shown under the same tag, by default the class name, with
 * this one.
 */
package com.fentevik.motorcycle.widget.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showOne(fm: FragmentManager, tag: String = javaClass.name) {
    (fm.findFragmentByTag(tag) as DialogFragment?)?.dismissAllowingStateLoss()
    show(fm, tag)
}
