/*
 * Holds fixed feature flags and the tab list, maps tab view ids to positions, and builds the page
 * view for a tab. getTabIndex searches Custom.TAB_LIST, isEnable and the isTabShow methods turn
 * that into a yes or no, and instPageView creates a CameraPreviewView or PhoneFilesView for the
 * two ids it handles and attaches it to the parent.
 */
package com.car.control;

import android.content.Context;
import android.view.View;

import androidx.multidex.MultiDex;

import com.car.control.dvr.CameraPreviewView;

public class TabHelper {
	/** 是否强制使用Google地图 */
	public static final boolean FORCE_USE_GOOGLE_MAP = false;

	/** 是否爱车SOS功能启用 */
	public static final boolean ECAR_SOS_ENABLE = false;

	/** 默认是否在后台 */
	public static final boolean DEFAULT_HEADLESS = false;

	/** dvr_settings 要去除关键字 */
	public static final String DVR_SETTINGS_REMOVE = "";

	/**
	 * 目前子页列表
	 */
	public static final int[] TAB_LIST = {R.id.camera_preview,R.id.phone_files};

	public static void attachBaseContext(Context context){
		// Installs MultiDex support on the given context.
		MultiDex.install(context);
	}
	/**
	 * Linear search returning the first matching position, or -1 when rid is not listed; e.g. a
	 * match in the second entry gives 1.
	 */
	public static int getTabIndex(int rid) {
		for (int i = 0; i < Custom.TAB_LIST.length; i++) {
			if (Custom.TAB_LIST[i] == rid) {
				return i;
			}
		}
		return -1;
	}

	static boolean isEnable(int rid) {
		return getTabIndex(rid) != -1;
	}

	/**
	 * 是否显示Carlife Tab
	 */
	public static final boolean isTabShowCarlife() {
		return isEnable(R.id.car_life);
	}

	/**
	 * 是否显示Monitor Tab
	 */
	public static final boolean isTabShowMonitor() {
		return isEnable(R.id.monitor);
	}


	/**
	 * Returns null for any other rid, and attachParent is skipped in that case.
	 */
	public static final IPagerView instPageView(Context context,View parent, int rid) {
		IPagerView childPager = null;
		if (rid == R.id.camera_preview) {
		childPager = new CameraPreviewView(context);
		}
		else if(rid == R.id.phone_files){
			childPager = new PhoneFilesView(context);
		}
		if (childPager != null) {
			childPager.attachParent(parent);
		}
		return childPager;
	}
	/**
	 * Does nothing.
	 */
	public static void init(Context context){
	}
}
