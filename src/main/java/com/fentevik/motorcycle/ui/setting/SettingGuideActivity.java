/*
 * Replays the introduction banners with the same three images on both the background and
 * foreground banners. Both the enter and the skip views just finish the activity.
 */
package com.fentevik.motorcycle.ui.setting;

import android.os.Bundle;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.view.activity.IntroductionActivityKt;

/**
 * The guide pages of the first start, shown again from the settings. Entering or skipping goes
 * back to the settings.
 */
public class SettingGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_setting_guide);
        setContentView(R.layout.activity_introduction);
        BGABanner background = findViewById(R.id.banner_guide_background);
        BGABanner foreground = findViewById(R.id.banner_guide_foreground);
        // finish is the delegate for both views, so entering and skipping both return to the
        // previous screen.
        foreground.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip, this::finish);
        IntroductionActivityKt.setData(background, R.drawable.login_1, R.drawable.login_2, R.drawable.login_3);
        // The foreground gets the same images in the same order so its pages match the background.
        IntroductionActivityKt.setData(foreground, R.drawable.login_1, R.drawable.login_2, R.drawable.login_3);
    }
}
