/*
 * Binds a Device to a tree row with the item_device_filter layout; a click first runs the base
 * expand toggle, then reports the device and the negation of its hidden flag to the listener.
 */
package com.fentevik.motorcycle.ui.main

import android.view.View
import com.fentevik.motorcycle.R
import com.fentevik.motorcycle.data.NodeState
import com.fentevik.motorcycle.data.api.model.Device
import com.fentevik.motorcycle.ui.device.OnDeviceSelectListener
import com.fentevik.motorcycle.widget.recycle.ClassMultiType

@ClassMultiType.LayoutId(R.layout.item_device_filter)
open class DeviceNodeViewModel(
    val device: Device,
    nodeState: NodeState,
    val listener: OnDeviceSelectListener
) : NodeViewModel(device, device.nameText, nodeState) {
    override fun onNodeClick(v: View) {
        super.onNodeClick(v)
        listener.onDeviceSelect(device, !isHidden)
    }
}
