/*
 * Checks that the vehicle types offered by DeviceImageGridViewModel each get their own drawables,
 * and that each list picture stands out from the background colours of six device states. The
 * first test gathers resource ids from three DeviceBindingAdapter lookups into sets, so any shared
 * id makes a set smaller than the list. The second decodes each list picture and compares one
 * pixel with every state's background colour.
 */
package com.fentevik.motorcycle.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.databinding.DeviceBindingAdapter;
import com.fentevik.motorcycle.util.DeviceState;
import com.fentevik.motorcycle.util.WarningFlags;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The pictures of the vehicle types that the type picker offers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DevicePicturesTest {

    @Test
    public void eachTypeOfThePickerHasPicturesOfItsOwn() {
        Context context = App.app();
        Set<Integer> picker = new HashSet<>();
        Set<Integer> list = new HashSet<>();
        Set<Integer> mainMarkers = new HashSet<>();
        // The grid model is built with a null argument, and only its list of items is read here.
        DeviceImageGridViewModel grid = new DeviceImageGridViewModel(null);
        for (DeviceImageGridViewModel.DeviceImageGridItemViewModel item : grid.list) {
            picker.add(DeviceBindingAdapter.getDeviceImageId4Binding(context, item.getType()));
            list.add(DeviceBindingAdapter.getDeviceImageId(context, item.getType()));
            mainMarkers.add(DeviceBindingAdapter.getMainDeviceMarkerIconId(context, item.getType()));
        }
        // No type falls back to another's picture.
        assertEquals(grid.list.size(), picker.size());
        assertEquals(grid.list.size(), list.size());
        assertEquals(grid.list.size(), mainMarkers.size());
    }

    @Test
    public void eachPictureStandsOutFromEveryStateColourBehindIt() {
        Context context = App.app();
        // Offline, overspeed, in a fence, running, stopped with ACC on, stopped.
        int on = DeviceState.STATE_ONLINE;
        // states[i] and warnings[i] describe one case together, so both arrays must keep the same
        // length and order; the only case with a warning is entry 1, online with warning flags 2.
        int[] states = {0, on, on | DeviceState.STATE_IN_FENCE, on | DeviceState.STATE_RUNNING,
                on | DeviceState.STATE_ACC_ON, on};
        int[] warnings = {0, 2, 0, 0, 0, 0};
        for (DeviceImageGridViewModel.DeviceImageGridItemViewModel item : new DeviceImageGridViewModel(null).list) {
            // Reads the pixel at (24, 24) of the decoded list picture; real pixel values depend on
            // the native graphics mode set on the class.
            int picture = BitmapFactory.decodeResource(context.getResources(),
                    DeviceBindingAdapter.getDeviceImageId(context, item.getType())).getPixel(24, 24);
            for (int i = 0; i < states.length; i++) {
                // The type is the failure message, and the check fails only if the background
                // colour int for that state equals the sampled pixel exactly.
                assertNotEquals(item.getType(), DeviceBindingAdapter.getDeviceColor(context,
                        DeviceState.newInstance(states[i]), new WarningFlags(warnings[i]),
                        DeviceBindingAdapter.DEVICE_COLOR_TYPE_BACKGROUND), picture);
            }
        }
    }
}
