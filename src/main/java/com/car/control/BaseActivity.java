/*
 * Activity base class that localizes its context through a LanguageService looked up via Router,
 * tints the status bar on API 21 and later, and records the default action-bar title in onCreate.
 * Its static helpers set up any Activity's action bar. The setupTitleBar variants all funnel into
 * setupFullTitleBar, which adds a centered white subtitle view. setupTitleResource switches back
 * to a plain title and hides that view. Because defaultTitle is static and only set in onCreate,
 * helpers called before any BaseActivity has been created fall back to a null default title.
 */
package com.car.control;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.selrora.lib.module.Router;
import cn.selrora.lib.module.service.LanguageService;

public class BaseActivity extends Activity {
	
	/**
	 * Shared by every activity and overwritten by each BaseActivity onCreate; setupFullTitleBar
	 * uses it when no explicit title is passed.
	 */
	public static String defaultTitle;
	
	public static void setupTitleBar(final Activity activity, final String subTitle) {
		setupTitleBarWithIcon(activity, subTitle, R.drawable.back);
	}
	
	/**
	 * The view's context must be the Activity itself, because it is cast directly.
	 */
	public static void setupTitleBarFromView(final View view, final int subTitleId) {
		setupTitleBarWithIcon((Activity)view.getContext(), view.getContext().getString(subTitleId), R.drawable.back);
	}
	
	public static void setupTitleBarWithIcon(final Activity activity, final String subTitle, final int icon) {
		setupFullTitleBar(activity, subTitle, null, icon);
	}
	
	public static void setupTitleBarWithTitle(final Activity activity, final String subTitle, final String title) {
		setupFullTitleBar(activity, subTitle, title, R.drawable.back);
	}
	
	public static void setupFullTitleBar(final Activity activity,
										   final String subTitle,
										   final String titleRes,
										   final int icon) {
		final ActionBar actionBar = activity.getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		if (Build.VERSION.SDK_INT >= 18) {
			// A negative icon, for example -1, leaves the current up indicator unchanged.
			if(icon > -1) {
				actionBar.setHomeAsUpIndicator(icon);
			}
		}
		String title;
		// A null title falls back to defaultTitle; if that is null too, the existing action-bar
		// title is kept.
		if (titleRes==null) {
			title = defaultTitle;
		} else {
			title = titleRes;
		}
		if (title != null) {
			actionBar.setTitle(title);
		}
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		
		// The subtitle is a custom view centered in the bar, sized from the title_size dimension
		// in pixels.
		final TextView textView = new TextView(activity);
		textView.setText(subTitle);
		textView.setTextColor(0xFFFFFFFF);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.title_size));
		actionBar.setCustomView(textView, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
																					ActionBar.LayoutParams.WRAP_CONTENT,
																					Gravity.CENTER));
		actionBar.setDisplayShowCustomEnabled(true);
	}
	
	public static void setupTitleResource(final Activity activity, final int titleRes) {
		activity.invalidateOptionsMenu();

		final ActionBar actionBar = activity.getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		// A titleRes of 0 keeps the current title.
		if (titleRes != 0) {
			actionBar.setTitle(titleRes);
		}
		// Hides the subtitle view that setupFullTitleBar enables.
		actionBar.setDisplayShowCustomEnabled(false);
		
	}
	
	public static void invalidateOptionsMenu(final View view) {
		final Context context = view.getContext();
		// Contexts that are not an Activity, such as wrappers, are silently ignored.
		if (context instanceof Activity) {
			((Activity)context).invalidateOptionsMenu();
		}
	}
	
	public static void showAlert(final Context context, final int resId) {
        final AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(android.R.string.dialog_alert_title);
        b.setMessage(resId);
        b.setPositiveButton(R.string.ok, null);
        b.create().show();
	}

	public static Context wrapContext(Context base) {
		LanguageService service = Router.getInstance().getService(LanguageService.class);
		// Without a registered LanguageService the base context is used unchanged.
		return service != null ? service.wrapBaseContextForActivity(base) : base;
	}

	@Override
	protected void attachBaseContext(Context base) {
		// Wrapping must happen before super so the activity's resources come from the wrapped
		// context.
		base = wrapContext(base);
		super.attachBaseContext(base);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{
			if (Build.VERSION.SDK_INT >= 21) {
				Window window = getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(getResources().getColor(R.color.ca_color_primary_action_bar));
			}
		}catch (Exception e){
			e.printStackTrace();
		}

		defaultTitle = getString(R.string.tab_preview);
	}
}
