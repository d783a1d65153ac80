/*
 * Wraps a GroupNodeData as a tree row for the item_device_filter_group layout, using the group
 * name as its label and keeping the base click behaviour.
 */
package com.fentevik.motorcycle.ui.main

import com.fentevik.motorcycle.R
import com.fentevik.motorcycle.data.NodeState
import com.fentevik.motorcycle.data.api.model.GroupNodeData
import com.fentevik.motorcycle.widget.recycle.ClassMultiType

@ClassMultiType.LayoutId(R.layout.item_device_filter_group)
open class GroupNodeViewModel(
    group: GroupNodeData,
    nodeState: NodeState
) : NodeViewModel(group, group.name, nodeState)
