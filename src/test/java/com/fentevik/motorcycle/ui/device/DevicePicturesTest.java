package com.fentevik.motorcycle.ui.device;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.databinding.DeviceBindingAdapter;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pictures of the vehicle types that the type picker offers. */
@RunWith(RobolectricTestRunner.class)
public class DevicePicturesTest {

    @Test
    public void eachTypeOfThePickerHasPicturesOfItsOwn() {
        Context context = App.app();
        Set<Integer> picker = new HashSet<>();
        Set<Integer> list = new HashSet<>();
        Set<Integer> mainMarkers = new HashSet<>();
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
}
