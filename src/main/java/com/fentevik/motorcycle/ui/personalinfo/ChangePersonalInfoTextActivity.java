/*
 * A screen that edits one text value, the nickname or the email, and returns it to the caller.
 * startName and startEmail put a title and the current value into the intent and start the
 * activity for a result with request code 0 or 1. onCreate fills the EditText with that value.
 * Each text change compares against the starting value and refreshes the menu, so the confirm item
 * is visible only while the text differs. Tapping it returns the trimmed text under CHANGE_TEXT
 * with RESULT_OK.
 */
package com.fentevik.motorcycle.ui.personalinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.base.BaseActivity;

public class ChangePersonalInfoTextActivity extends BaseActivity implements TextWatcher {

	private EditText mEdit_text;
	private String mDefaultText;
	/**
	 * True while the text differs from mDefaultText; onPrepareOptionsMenu reads it to show or hide
	 * the confirm item.
	 */
	private boolean isEditIng;
	/**
	 * PersonalInfoActivity.onActivityResult switches on these codes to decide whether the returned
	 * text is a name or an email.
	 */
	public static final int REQUEST_CODE_PERSONAL_NAME = 0;
	public static final int REQUEST_CODE_PERSONAL_EMAIL = 1;

	//由Name启动
	public static void startName(Activity activity) {
		Intent intent = new Intent(activity, ChangePersonalInfoTextActivity.class);
		intent.putExtra(TITLE_NAME, activity.getString(R.string.title_change_name));
		// The field opens with the logged-in user's current nickname, which also becomes the
		// baseline for change detection.
		intent.putExtra(DEFAULT_TEXT, App.app().getLoginUser().getNickName());

		activity.startActivityForResult(intent, REQUEST_CODE_PERSONAL_NAME);
	}

	//由Email启动
	public static void startEmail(Activity activity) {
		Intent intent = new Intent(activity, ChangePersonalInfoTextActivity.class);
		intent.putExtra(TITLE_NAME, activity.getString(R.string.title_change_mail));
		intent.putExtra(DEFAULT_TEXT, App.app().getLoginUser().getEmail());
		activity.startActivityForResult(intent, REQUEST_CODE_PERSONAL_EMAIL);
	}

	public static final String TITLE_NAME = "titleName";
	public static final String DEFAULT_TEXT = "defaultText";
	public static final String CHANGE_TEXT = "changeText";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rail_change_name);

		setTitle(getIntent().getStringExtra(TITLE_NAME));

		mEdit_text = ((EditText) findViewById(R.id.edit_rail_map_name));
		mDefaultText = getIntent().getStringExtra
				(DEFAULT_TEXT);

		mEdit_text.setText(mDefaultText);
		// Puts the cursor after the prefilled text.
		mEdit_text.setSelection(mDefaultText.length());
		// Registered after setText, so the prefill does not fire onTextChanged and isEditIng
		// starts false.
		mEdit_text.addTextChangedListener(this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.rail_map_change_name, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		if (isEditIng) {
			menu.findItem(R.id.rail_map_change_ok)
					.setVisible(true);
		} else {
			menu.findItem(R.id.rail_map_change_ok)
					.setVisible(false);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.rail_map_change_ok) {
			// The intent only carries the extra; setResult hands it to whichever activity started
			// this one.
			Intent intent = new Intent(this, PersonalInfoActivity.class);
			// Trimmed on return, so "  Bob " comes back as "Bob"; the change check compares
			// untrimmed text, so adding only a space still shows the confirm item.
			intent.putExtra(CHANGE_TEXT, mEdit_text.getText()
					.toString().trim());
			setResult(RESULT_OK, intent);
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// contentEquals compares characters, so typing back the original text hides the confirm
		// item again.
		if (mDefaultText.contentEquals(s)) {
			isEditIng = false;
		} else {
			isEditIng = true;
		}
		invalidateOptionsMenu();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
