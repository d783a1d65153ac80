/*
 * Shows a guide made of two stacked banners that hold the same three images. The user leaves the
 * guide through the foreground banner's enter view or skip view. Leaving clears the first-use flag
 * in the global preferences, opens the login screen and finishes this activity, so pressing back
 * does not return to the guide.
 */
package com.fentevik.motorcycle.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cn.bingoogolapple.bgabanner.BGABanner

import com.fentevik.motorcycle.App
import com.fentevik.motorcycle.R
import com.fentevik.motorcycle.ui.account.LoginActivity

class IntroductionActivity : AppCompatActivity() {

    /**
     * Resolved on first access, which must come after setContentView; if the view is missing, the
     * not-null assertion throws here.
     */
    private val mBanner_guide_background: BGABanner by lazy { findViewById<BGABanner>(R.id.banner_guide_background)!! }

    private val mBanner_guide_foreground: BGABanner by lazy { findViewById<BGABanner>(R.id.banner_guide_foreground)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_introduction)
        // Both view ids lead to the same gotoNext, so entering and skipping end the guide in the
        // same way.
        mBanner_guide_foreground.setEnterSkipViewIdAndDelegate(
            R.id.btn_guide_enter, R.id.tv_guide_skip
        ) { gotoNext() }
        setData(mBanner_guide_background, R.drawable.login_1, R.drawable.login_2, R.drawable.login_3)
        setData(mBanner_guide_foreground, R.drawable.login_1, R.drawable.login_2, R.drawable.login_3)
    }

    private fun gotoNext() {
        with(App.app()) {
            //设置不再使用
            globalPrefManager.let { it.isFirstUse = false }
        }
        LoginActivity.start(this, null)
        finish()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, IntroductionActivity::class.java))
        }
    }
}
