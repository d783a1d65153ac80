/*
 * Shows the logged-in user's avatar, nickname and email, and routes edits to them. onClick opens
 * the text editor for the name, or starts the camera or gallery through an ImagePicker.
 * onActivityResult passes every result to the picker and handles the name and email codes itself.
 * PersonalInfoModel does the network work: the activity hands it new values with setUser and then
 * calls upDateSql. isShowWas is exposed to the layout through setView(this) and is set true only
 * by the change-avatar control.
 */
package com.fentevik.motorcycle.ui.personalinfo;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.linchaolong.android.imagepicker.ImagePicker;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.ActivityPersonalInfoBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;

/**
 * 个人信息activity
 */
public class PersonalInfoActivity extends BaseActivity implements
		View.OnClickListener {

	private ImagePicker mImagePicker;
	private PersonalInfoModel mvm;
	private ActivityPersonalInfoBinding mBinding;
	/**
	 * Cleared at the start of every click and set only for cl_personal_change.
	 */
	public ObservableBoolean isShowWas = new ObservableBoolean(false);

	public static void start(Context context) {
		context.startActivity(new Intent(context, PersonalInfoActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.title_peronal_info);
		mBinding = DataBindingUtil.setContentView(this, R.layout
				.activity_personal_info);

		mvm = new PersonalInfoModel(this, mBinding);

		// Must exist before onActivityResult and onRequestPermissionsResult, which call it without
		// a null check.
		mImagePicker = new ImagePicker();

		// Loads the current avatar into the image view.
		mvm.initPicasso();

		mBinding.setView(this);

		mBinding.tvPersonalImage.setText(App.app().getLoginUser().getNickName());
		mBinding.tvPersonalImageMail.setText(App.app().getLoginUser().getEmail());

		layoutAnimation();
	}

	@Override
	public void onClick(View v) {
		// Cleared first, so any click other than cl_personal_change turns the flag off.
		isShowWas.set(false);
		switch (v.getId()) {
			case R.id.ll_personal_name:
				ChangePersonalInfoTextActivity.startName(this);
				break;
			case R.id.cl_personal_change:
				isShowWas.set(true);
				break;
			case R.id.ll_select_camera:
				mvm.startCamera(mImagePicker);
				break;
			case R.id.ll_select_photo:
				mvm.startChooser(mImagePicker);
				break;
		}
	}

	/**
	 * Enables the CHANGING transition so size changes inside clPersonalLayout animate.
	 */
	private void layoutAnimation() {
		@SuppressLint("Recycle") LayoutTransition transition = new
				LayoutTransition();
		transition.enableTransitionType(LayoutTransition.CHANGING);
		mBinding.clPersonalLayout.setLayoutTransition(transition);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent
			intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Every result goes to the picker first; its callbacks in PersonalInfoModel handle camera,
		// gallery and crop results.
		mImagePicker.onActivityResult(this, requestCode, resultCode, intent);

		switch (requestCode) {
			case ChangePersonalInfoTextActivity.REQUEST_CODE_PERSONAL_NAME:
				// The editor attaches data only when its confirm item is tapped, so a back press
				// gives null here and nothing changes.
				if (intent != null) {
					mBinding.tvPersonalImage.setText(intent.getStringExtra
							(ChangePersonalInfoTextActivity.CHANGE_TEXT));
					// The email comes from the stored user, so only the name is replaced before
					// sending.
					mvm.setUser(intent.getStringExtra(ChangePersonalInfoTextActivity
							.CHANGE_TEXT), App.app().getLoginUser()
							.getEmail());
					mvm.upDateSql();
				}
				break;

			case ChangePersonalInfoTextActivity.REQUEST_CODE_PERSONAL_EMAIL:
				if (intent != null) {
					mBinding.tvPersonalImageMail.setText(intent.getStringExtra
							(ChangePersonalInfoTextActivity.CHANGE_TEXT));
					// Mirror of the name case: the stored nickname is kept and only the email is
					// replaced.
					mvm.setUser(App.app().getLoginUser().getNickName(), intent
							.getStringExtra(ChangePersonalInfoTextActivity
							.CHANGE_TEXT));
					mvm.upDateSql();
				}
				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[]
			permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwarded so the picker can continue or abandon the camera or gallery request it
		// started.
		mImagePicker.onRequestPermissionsResult(this, requestCode, permissions,
				grantResults);
	}
}
