package com.fentevik.motorcycle.ui.base.container

import androidx.fragment.app.FragmentManager

/**
 * A fragment that may handle Back before its host does. Container activities (and fragments that
 * host pages) pass the press on with [dispatchOnBackPressed].
 */
interface OnBackPressedSupportable {
    /**
     * @return true if the press was handled here
     */
    fun onBackPressed(): Boolean

    companion object {
        /**
         * Offers the press to the shown fragments of [fragmentManager], newest first; a page of a
         * ViewPager counts only while it is the current one.
         *
         * @return true if one of them handled it
         */
        @Suppress("DEPRECATION")
        fun dispatchOnBackPressed(fragmentManager: FragmentManager): Boolean {
            for (fragment in fragmentManager.fragments.asReversed()) {
                if (fragment is OnBackPressedSupportable
                        && fragment.isAdded && !fragment.isHidden && fragment.userVisibleHint
                        && fragment.onBackPressed()) {
                    return true
                }
            }
            return false
        }
    }
}
