/*
 * Shows an intro screen whose click opens BindDeviceActivity with request code -1 and then
 * finishes. After a successful bind, the bind screen therefore opens the main screen as a new task
 * instead of returning a result here.
 */
package com.fentevik.motorcycle.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.ActivityBindingCarBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;

public class BindingCarActivity extends BaseActivity
{
    public static void start(Context context)
    {
        Intent intent = new Intent(context, BindingCarActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setTitle(R.string.title_binding);

        ActivityBindingCarBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_binding_car);
        binding.setView(this);
    }

    public void onClick(View v)
    {
        BindDeviceActivity.start(getContext(), -1);
        // Finishes so that backing out of the bind screen skips this intro screen.
        finish();
    }
}
