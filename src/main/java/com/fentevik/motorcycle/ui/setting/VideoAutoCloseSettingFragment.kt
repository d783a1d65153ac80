/*
 * Builds a two-option list for the stored video auto-close delay in minutes, either 0 for disabled
 * or 5, and pre-selects the option that matches the saved value. On save, it writes the selected
 * option's value back to the global preference manager. The base selection fragment supplies the
 * list display and the rest of the save handling.
 */
package com.fentevik.motorcycle.ui.setting

import android.content.Context
import com.fentevik.motorcycle.App
import com.fentevik.motorcycle.R
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerActivity

class VideoAutoCloseSettingFragment : SelectionSettingFragment<Int>() {
    companion object {
        const val VIDEO_AUTO_CLOSE_DELAY_5_MIN = 5
        fun start(context: Context) {
            SimpleFragmentContainerActivity.start(
                context,
                R.string.setting_video_auto_close,
                VideoAutoCloseSettingFragment::class.java
            )
        }
    }

    override fun createList(): MutableList<SelectionItemModel<Int>> {
        // If the stored value is neither 0 nor 5, no option starts out selected.
        val videoAutoCloseDelayMinute =
            App.app().globalPrefManager.videoAutoCloseDelayMinute
        return mutableListOf(
            SelectionItemModel(
                R.string.video_auto_close_disable,
                0,
                videoAutoCloseDelayMinute == 0
            ),
            SelectionItemModel(
                R.string.video_auto_close_5_min,
                VIDEO_AUTO_CLOSE_DELAY_5_MIN,
                videoAutoCloseDelayMinute == VIDEO_AUTO_CLOSE_DELAY_5_MIN
            ),
        )
    }

    override fun onSaveClick() {
        // Only the first selected item is saved. If nothing is selected, the preference stays
        // unchanged, but the base save handling still runs.
        getList().firstOrNull { it.select.get() }?.let {
            App.app().globalPrefManager.videoAutoCloseDelayMinute = it.value
        }
        super.onSaveClick()
    }
}
