/*
 * A device node view model that keeps all of DeviceNodeViewModel's data and behaviour but is tied,
 * through its ClassMultiType annotation, to the item_device_filter_detail layout.
 */
package com.fentevik.motorcycle.ui.main

import com.fentevik.motorcycle.R
import com.fentevik.motorcycle.data.NodeState
import com.fentevik.motorcycle.data.api.model.Device
import com.fentevik.motorcycle.ui.device.OnDeviceSelectListener
import com.fentevik.motorcycle.widget.recycle.ClassMultiType

@ClassMultiType.LayoutId(R.layout.item_device_filter_detail)
class DeviceDetailNodeViewModel(
    device: Device,
    nodeState: NodeState,
    listener: OnDeviceSelectListener
) : DeviceNodeViewModel(device, nodeState, listener)
