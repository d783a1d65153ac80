package com.car.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.car.control.dvr.CameraPreviewView;
import com.fentevik.motorcycle.ui.debug.DebugFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dash-cam module, reached from the app's debug screen through the module router. */
@RunWith(RobolectricTestRunner.class)
public class CarModuleTest {

    @Test
    public void debugScreenOpensTheModuleWhichSwitchesItsPages() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new DebugFragment().onCarAssistClick(new View(host));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CarControlActivity.class.getName(), next.getComponent().getClassName());

        CarControlActivity car = Robolectric.buildActivity(CarControlActivity.class, next).setup().get();
        assertTrue(car.getCurrentPage() instanceof CameraPreviewView);
        RadioGroup tabs = car.findViewById(R.id.car_control_tabs);
        assertEquals(Custom.TAB_LIST.length, tabs.getChildCount());

        tabs.check(R.id.phone_files);
        assertTrue(car.getCurrentPage() instanceof PhoneFilesView);
        assertEquals(View.VISIBLE, car.getCurrentPage().getVisibility());
    }
}
