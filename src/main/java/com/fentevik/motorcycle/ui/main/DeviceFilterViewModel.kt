/*
 * Builds the item list for a device filter screen from the search query, the selected tab, the
 * list-mode flag and the repository's device tree, rebuilding it whenever any of the four changes.
 * Each rebuild reads the stored tree state, then filters devices by the tab predicate and the text
 * query. It produces either a flat list of detail nodes or a tree of group and device nodes from
 * generateTreeRootList. Because of switchMap, only the newest rebuild feeds [items]. saveTreeState
 * writes the shared tree state back through its repository.
 */
package com.fentevik.motorcycle.ui.main

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.switchMap

import cn.selrora.common.util.LiveDatas
import cn.selrora.common.util.NotNullLiveData
import cn.selrora.common.util.StringUtil
import cn.selrora.common.util.liveDataOfNotNull
import cn.selrora.log.L

import com.fentevik.motorcycle.App
import com.fentevik.motorcycle.data.DevicesRepository
import com.fentevik.motorcycle.data.TreeState
import com.fentevik.motorcycle.data.api.model.Device
import com.fentevik.motorcycle.ui.base.BaseViewModel
import com.fentevik.motorcycle.ui.device.DeviceListViewModel
import com.fentevik.motorcycle.ui.device.OnDeviceSelectListener
import com.fentevik.motorcycle.util.RxUtil
import com.fentevik.motorcycle.widget.recycle.ClassMultiType

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

private val logger = L.withTag("DeviceFilterViewModel")

/**
 * Delegates to StringUtil.search; the result is used as a boolean match.
 */
private fun String.search(query: String) = StringUtil.search(this, query)

/**
 * Copies the sequence into an ObservableArrayList in iteration order; an empty sequence gives an
 * empty list.
 */
private fun <T> Sequence<T>.toObservableList(): ObservableList<T> {
    return ObservableArrayList<T>().also {
        forEach { item -> it.add(item) }
    }
}

class DeviceFilterViewModel : BaseViewModel(), OnDeviceSelectListener {
    private val devicesRepository = App.app().devicesRepository
    /**
     * Hidden and expanded nodes are kept in the app's tree state, so the map and the device list
     * follow what is hidden here once [saveTreeState] has stored it.
     */
    private val treeStateRepository = App.app().treeStateRepository

    /**
     * Registers the three node view model classes as item types for the list adapter.
     */
    val multiType = ClassMultiType<Any>()
            .map(DeviceNodeViewModel::class.java)
            .map(DeviceDetailNodeViewModel::class.java)
            .map(GroupNodeViewModel::class.java)

    /**
     * Starts empty, and a blank query lets every device through the text filter.
     */
    val query: NotNullLiveData<String> = liveDataOfNotNull("")

    /**
     * 选中了哪一个tab，
     * 对应{@link DeviceListViewModel#DEVICE_FILTER_PREDICATE_LIST}。
     */
    val selectedTabIndex: NotNullLiveData<Int> = liveDataOfNotNull(0)

    /**
     * 是否显示为列表
     */
    val listMode: NotNullLiveData<Boolean> = liveDataOfNotNull(false)

    override fun onDeviceSelect(device: Device, isShow: Boolean) {
    }

    /**
     * 根据[query]和[selectedTabIndex]对[DevicesRepository.deviceTreeDataLiveData]的结果进行过滤
     */
    val items: LiveData<ObservableList<Any>> = LiveDatas.combineLatest(query, selectedTabIndex, listMode,
            devicesRepository.deviceTreeDataLiveData) { query, selectedTabIndex, listMode, deviceTree ->
        val flowable = Observable.fromCallable {
            // Blocks the thread running this callable until the tree state repository emits its
            // first value.
            val treeState: TreeState = treeStateRepository.get().blockingFirst()
            // Devices must pass the tab predicate at selectedTabIndex, which must be a valid index
            // into the list, and then match the query by name or deviceId. A null name counts as
            // no name match, so with query "ab" a device named null with id "ab1" still passes if
            // "ab" matches "ab1".
            val filteredDevices = deviceTree.devices
                    .asSequence()
                    .filter { DeviceListViewModel.DEVICE_FILTER_PREDICATE_LIST[selectedTabIndex].test(it) }
                    .filter { query.isBlank() || it.name?.search(query) ?: false || it.deviceId.search(query) }
            val result: ObservableList<Any> =
                    if (listMode) {
                        filteredDevices
                                .map {
                                    // nodeId!! throws if a device has no node id;
                                    // getOrPutNodeState reuses the stored state, so flags kept
                                    // there survive each rebuild.
                                    DeviceDetailNodeViewModel(it, treeState.getOrPutNodeState(it.nodeId!!), this)
                                }
                                .toObservableList<Any>()
                    } else {
                        // Every group is passed in, even one whose devices were all filtered out;
                        // generateTreeRootList then drops groups left without devices.
                        DeviceTreeObservableList(generateTreeRootList((
                                deviceTree.groups.asSequence().map {
                                    GroupNodeViewModel(it, treeState.getOrPutNodeState(it.nodeId!!))
                                } + filteredDevices
                                        .map {
                                            DeviceNodeViewModel(it, treeState.getOrPutNodeState(it.nodeId!!), this)
                                        }
                                )
                                .toList())) as ObservableList<Any>
                    }
            // The level check skips formatting the whole result list when INFO logging is off.
            if (logger.isLoggable(Log.INFO, null)) {
                logger.performLog(Log.INFO, null, null, String.format("filter result: %s", result))
            }
            result
        }
                .compose(RxUtil.comp2main())
                .toFlowable(BackpressureStrategy.BUFFER)
        // switchMap observes only the LiveData from the latest combination, so results of older
        // rebuilds are never shown.
        LiveDataReactiveStreams.fromPublisher(flowable)
    }.switchMap { it }

    /**
     * Stores the tree state, which passes it on to the map.
     */
    fun saveTreeState() {
        // Saves whatever state get() currently returns; errors go to RxUtil.throwOrPrintException.
        treeStateRepository.get()
                .flatMap { treeStateRepository.save(it) }
                .compose(RxUtil.io2main())
                .subscribe(RxUtil::nothing, RxUtil::throwOrPrintException)
    }

    /**
     * 防重复初始化
     */
    fun init(): DeviceFilterViewModel {
        // Calling again after the first time returns the same instance without further changes.
        if (mInitiated) {
            return this
        }
        mInitiated = true
        return this
    }

    companion object {
        @JvmStatic
        fun generateTreeRootList(nodeList: List<NodeViewModel>): List<NodeViewModel> {
            // Built up front, so a child finds its parent wherever it sits in the list; with
            // duplicate ids the last node wins.
            val map = nodeList.associateBy {
                it.id
            }

            // A node whose parentId names another node in the list is attached to that parent;
            // every other node becomes a root.
            return mutableListOf<NodeViewModel>().apply {
                nodeList.forEach {
                    val parent = map[it.parentId]
                    if (parent != null) {
                        parent.addNode(it)
                    } else {
                        add(it)
                    }
                }
            }.apply {
                // Going from the last index to the first keeps removals from shifting indices not
                // yet visited.
                indices.reversed().forEach {
                    removeEmptyDevices(this, it)
                }
                // Only root nodes are checked: a new root is expanded once and its flag is
                // cleared, so later rebuilds keep the state the user chose.
                forEach { nvm ->
                    nvm.takeIf { it.nodeState.isNew }?.let {
                        it.isExpanded = true
                        it.nodeState.isNew = false
                    }
                }
            }
        }

        /**
         * Returns true and removes the node when its subtree holds no DeviceNodeViewModel. For
         * example, group A holding an empty group B and a device D loses B, but A stays because D
         * returns false.
         */
        private fun removeEmptyDevices(children: MutableList<NodeViewModel>, i: Int): Boolean {
            val child = children[i]
            if (child is DeviceNodeViewModel) {
                return false
            } else {
                var allEmpty = true
                child.children.indices.reversed().forEach {
                    allEmpty = allEmpty and removeEmptyDevices(child.children, it)
                }
                if (allEmpty) {
                    children.removeAt(i)
                }
                return allEmpty
            }
        }
    }

}
