/*
 * Holds the grid of selectable vehicle-type images and keeps one item selected. The constructor
 * builds one item per fixed type and selects the matching one. A click on an item is routed back
 * to the parent, which clears every other item, and the selected item is read back by scanning the
 * list.
 */
package com.fentevik.motorcycle.ui.device;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.DeviceBindingAdapter;
import com.fentevik.motorcycle.widget.recycle.MultiType;
import com.fentevik.motorcycle.widget.recycle.SimpleLayoutIdMultiType;

import java.util.ArrayList;
import java.util.List;

public class DeviceImageGridViewModel {
    public final List<DeviceImageGridItemViewModel> list;
    public final MultiType<DeviceImageGridItemViewModel> multiType;

    public DeviceImageGridViewModel(String selectedType) {
        String[] deviceTypes = {"motor", "car", "taxi", "truck", "bus", "ambulance", "pickup", "motorboat", "vespa", "van", "bicycle"};
        list = new ArrayList<>(deviceTypes.length);
        // Defaults to the first entry, so a null or unknown selectedType selects "motor".
        int selectedIndex = 0;
        for (int i = 0; i < deviceTypes.length; i++) {
            String type = deviceTypes[i];
            if (type.equals(selectedType)) {
                selectedIndex = i;
            }
            // Every item starts unselected; the chosen one is flipped after the loop, so only one
            // flag is set.
            list.add(new DeviceImageGridItemViewModel(this, type, false));
        }
        list.get(selectedIndex).select.set(true);

        multiType = new SimpleLayoutIdMultiType<>(R.layout.item_device_img);
    }

    public void onItemClick(DeviceImageGridItemViewModel clickItem) {
        for (DeviceImageGridItemViewModel item : list) {
            // Identity comparison: only the clicked instance stays selected, so passing an item
            // that is not from this list leaves none selected.
            item.select.set(item == clickItem);
        }
    }

    public DeviceImageGridItemViewModel getSelectedItem() {
        for (DeviceImageGridItemViewModel item : list) {
            if (item.select.get()) {
                return item;
            }
        }
        // Reached only when no flag is set, which the constructor prevents but a click with a
        // foreign item can cause.
        throw new IllegalStateException("必须要有一个选中");
    }

    public static class DeviceImageGridItemViewModel {
        private DeviceImageGridViewModel mVm;
        private String mType;
        public ObservableBoolean select;

        public DeviceImageGridItemViewModel(DeviceImageGridViewModel vm, String type, boolean select) {
            this.mVm = vm;
            this.mType = type;
            this.select = new ObservableBoolean(select);
        }

        // no need cache
        public Drawable getImageDrawable(Context context) {
            return ContextCompat.getDrawable(context,
                    DeviceBindingAdapter.getDeviceImageId4Binding(context, mType));
        }

        public String getType() {
            return mType;
        }

        public void onItemClick(View v) {
            // Delegates to the parent so the one-selection rule lives in a single place.
            mVm.onItemClick(this);
        }
    }
}
