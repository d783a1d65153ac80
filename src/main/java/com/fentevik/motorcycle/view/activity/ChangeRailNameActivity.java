/*
 * The name enters and leaves under one extra key. Each text change invalidates the menu, and
 * onPrepareOptionsMenu then compares the text with the starting name to show or hide OK.
 * Confirming trims the text, then either shows a toast or finishes with the name.
 */
package com.fentevik.motorcycle.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.ActivityRailChangeNameBinding;
import com.fentevik.motorcycle.databinding.SimpleOnPropertyChangedCallback;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.util.L;

/**
 * 修改围栏名称
 * 编辑框与 {@link #text} 双向绑定; OK 只在名称改动后显示, 空名称不被接受.
 * 结果由 {@link #getName(Intent)} 读取, 保存由调用者完成.
 */
public class ChangeRailNameActivity extends BaseActivity {
    /**
     * The same key carries the starting name in and the new name out.
     */
    private static final String EXTRA_NAME = "rail_name";

    /**
     * Public so that the layout's two-way binding can reach it.
     */
    public final ObservableField<String> text = new ObservableField<>("");

    /**
     * The starting name; it is never null after onCreate and serves as the baseline for OK's
     * visibility.
     */
    private String mDefaultName;

    /**
     * @param name 当前的名称, 可为 null
     */
    public static void startForResult(Activity activity, String name, int requestCode) {
        Intent intent = new Intent(activity, ChangeRailNameActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The new name, trimmed and not empty, from the result of a RESULT_OK.
     */
    public static String getName(Intent data) {
        // Reads the key the activity writes; getStringExtra returns null for an intent without it.
        return data.getStringExtra(EXTRA_NAME);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_change_name);

        mDefaultName = getIntent().getStringExtra(EXTRA_NAME);
        // A null name becomes "", so the equals call in onPrepareOptionsMenu never has a null
        // receiver and an empty box counts as unchanged.
        if (mDefaultName == null) {
            mDefaultName = "";
        }
        // A recreated activity gets the edited text back when the edit box restores its state.
        text.set(mDefaultName);

        ActivityRailChangeNameBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_rail_change_name);
        binding.setView(this);
        // Pushes the text into the edit box now, so setSelection sees its full length and puts the
        // cursor at the end; without this the box would still be empty and the cursor would stay
        // at 0.
        binding.executePendingBindings();
        binding.editRailMapName.setSelection(binding.editRailMapName.length());

        // 名称改动后重新判断 OK 是否显示
        text.addOnPropertyChangedCallback(new SimpleOnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                invalidateOptionsMenu();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rail_map_change_name, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // This is exact comparison. "Gate " against a starting name of "Gate" counts as changed
        // and shows OK, and confirming then trims it back to "Gate".
        menu.findItem(R.id.rail_map_change_ok).setVisible(!mDefaultName.equals(text.get()));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.rail_map_change_ok) {
            // Text made only of spaces trims to "", which shows the toast and keeps the activity
            // open.
            String name = text.get() == null ? "" : text.get().trim();
            if (TextUtils.isEmpty(name)) {
                L.t(this, R.string.rail_name_not_null);
            } else {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_NAME, name));
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
