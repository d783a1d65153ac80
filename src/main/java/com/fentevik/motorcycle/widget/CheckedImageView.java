/*
 * An image view that holds a checked state and adds android state_checked to its drawable state
 * while checked, so selector drawables can switch images. Initial checked and auto-toggle values
 * come from XML attributes. With auto-toggle on, each click flips the state before normal click
 * handling. Each real change of state is reported once to the listener.
 */
package com.fentevik.motorcycle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import cn.selrora.common.R;

public class CheckedImageView extends AppCompatImageView implements Checkable {
    /**
     * Merged into the drawable state only while checked.
     */
    private static final int[] CHECK_STATE_SET = {
            android.R.attr.state_checked
    };

    /**
     * 只在状态变化（从选中到取消选中，或是从未选中到选中））的时候会触发，
     * 选中或取消选中调用相同方法不会触发。
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean checked);
    }

    private boolean      mChecked;
    /**
     * Guards against nested notification: if the listener calls setChecked, the state still
     * changes but no second callback is made.
     */
    private boolean      mBroadcasting = false;
    private boolean      mAutoToggle   = false;  //两种是否自动反转 选中与未选中
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public CheckedImageView(Context context) {
        super(context);
        init(context, null);
    }

    public CheckedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CheckedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CheckedImageView);
        // Runs in the constructor before any listener can be set, so the initial value never
        // notifies; false is a no-op because mChecked starts false.
        setChecked(array.getBoolean(R.styleable.CheckedImageView_android_checked, false));
        setAutoToggle(array.getBoolean(R.styleable.CheckedImageView_autoToggle, false));
        array.recycle();
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked != mChecked) {
            mChecked = checked;
            // Rebuilds the drawable state through onCreateDrawableState so the checked state shows
            // at once.
            refreshDrawableState();

            if (!mBroadcasting) {
                mBroadcasting = true;
                if (mOnCheckedChangeListener != null) {
                    mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
                }
                mBroadcasting = false;
            }
        }
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick lets an OnClickListener already see the new state.
        if (mAutoToggle) {
            toggle();
        }

        return super.performClick();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    public void setAutoToggle(boolean autoToggle) {
        // Clicks only reach performClick on a clickable view, so enabling auto-toggle forces it
        // clickable. Disabling auto-toggle leaves clickability unchanged.
        if (autoToggle && !isClickable()) {
            setClickable(true);
        }
        this.mAutoToggle = autoToggle;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves room for CHECK_STATE_SET so mergeDrawableStates can append it.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + CHECK_STATE_SET.length);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECK_STATE_SET);
        }
        return drawableState;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.mOnCheckedChangeListener = onCheckedChangeListener;
    }
}
