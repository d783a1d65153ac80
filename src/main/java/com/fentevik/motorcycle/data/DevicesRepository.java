/*
 * Caches the device tree (a Device per server car, updated with its live state, plus the car
 * groups) in LiveData and serves it as Rx streams. Reads reuse the cache when it holds any device
 * and otherwise load car groups and live states together, build the devices and post the new tree.
 * getDevicesWithNewState refreshes only the states of cached devices in place. clearCache drops
 * back to the shared EMPTY tree so the next read reloads.
 */
package com.fentevik.motorcycle.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cn.selrora.common.util.ListUtil;

import com.fentevik.motorcycle.data.api.TgService;
import com.fentevik.motorcycle.data.api.model.Car;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.GroupNodeData;
import com.fentevik.motorcycle.data.api.model.RealState;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.di.AppScope;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;
import lombok.val;

@AppScope
public class DevicesRepository {
    /**
     * Never null: starts as EMPTY and is only replaced by EMPTY or a freshly built tree; an empty
     * device list means nothing is cached.
     */
    private final MutableLiveData<DeviceTreeData> mDeviceTree;
    private TgService mTgService;

    @Inject
    public DevicesRepository(TgService tgService) {
        mTgService = tgService;
        mDeviceTree = new MutableLiveData<>();
        mDeviceTree.setValue(DeviceTreeData.EMPTY);
    }

    public LiveData<DeviceTreeData> getDeviceTreeDataLiveData() {
        return mDeviceTree;
    }

    public LiveData<List<Device>> getDevicesLiveData() {
        // Follows every tree posted to mDeviceTree, exposing just its devices.
        return Transformations.map(mDeviceTree, data -> data.devices);
    }

    public boolean isHasCaches() {
        return mDeviceTree.getValue().devices.size() > 0;
    }

    public Observable<List<Device>> getDevices(boolean isIncludeExpired) {
        return getDeviceTree(isIncludeExpired).map(data -> data.devices);
    }

    public Observable<DeviceTreeData> getDeviceTree(boolean isIncludeExpired) {
        DeviceTreeData treeData = mDeviceTree.getValue();
        Observable<DeviceTreeData> tree;
        // A tree with zero devices counts as uncached, so an account with no cars triggers a
        // server load on every call.
        if (treeData.devices.size() > 0) {
            tree = Observable.just(treeData);
        } else {
            tree = getDeviceTreeLatest();
        }

        // The kept devices go into a new tree sharing the same groups, so the cached tree still
        // holds the expired devices.
        if (!isIncludeExpired) {
            tree = tree.map(data -> data.withDevices(
                ListUtil.filter(data.devices, (it) -> !it.isExpired())
            ));
        }
        return tree;
    }

    public Maybe<Device> getDeviceById(String deviceId) {
        // Searches all devices, expired ones included; completes empty when no id matches.
        return getDevices(true)
            .flatMap(Observable::fromIterable)
            .filter((device) -> device.getDeviceId().equals(deviceId))
            .firstElement();
    }

    public Observable<List<Device>> getDevicesWithNewState() {
        DeviceTreeData treeData = mDeviceTree.getValue();
        List<Device> devices = treeData.devices;
        // Nothing cached to refresh, so a full load is done instead.
        if (devices.size() == 0) {
            return getDevicesLatest();
        }

        return mTgService
                .realNewlyRx()
                .map(RowsWrapper::getRows)
                .map(RealState::convertListToMap)
                .flatMap(stateMap -> {
                    int changeCount = 0;
                    // updateStateByMap changes the cached Device objects themselves, so anyone
                    // holding this list sees the new states.
                    for (Device device : devices) {
                        if (device.updateStateByMap(stateMap)) {
                            ++changeCount;
                        }
                    }
                    // Posts only if some state changed and the cache still holds this same tree;
                    // if clearCache or a full load replaced it meanwhile, reposting the older tree
                    // would undo that. postValue may be called from any thread.
                    if (changeCount > 0 && treeData == mDeviceTree.getValue()) {
                        mDeviceTree.postValue(treeData);
                    }

                    return Observable.just(devices);
                });
    }

    public Observable<List<Device>> getDevicesLatest() {
        return getDeviceTreeLatest().map(data -> data.devices);
    }

    public Observable<DeviceTreeData> getDeviceTreeLatest() {
        // zip pairs the first car-group result with the first state result; if either source
        // fails, the load fails and the cache stays as it was.
        return Observable.zip(
                mTgService.getCarGroup(),
                mTgService
                        .realRx()
                        .map(RowsWrapper::getRows)
                        .map(RealState::convertListToMap),
                (carList, stateMap) -> {
                    List<Device> devices = new ArrayList<>();
                    for (Car car : carList.getCars()) {
                        Device device = new Device(car);
                        device.updateStateByMap(stateMap);
                        devices.add(device);
                    }

                    val treeData = new DeviceTreeData(devices, carList.getGroups());
                    // Each successful load replaces the cache with the unfiltered tree.
                    mDeviceTree.postValue(treeData);
                    return treeData;
                }
        );
    }

    public void clearCache() {
        // Uses setValue, so this must be called on the main thread.
        mDeviceTree.setValue(DeviceTreeData.EMPTY);
    }

    /**
     * Public final pairing of devices and groups; EMPTY is the shared no-cache marker, recognised
     * by its empty device list.
     */
    @FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
    public static class DeviceTreeData {
        public static final DeviceTreeData EMPTY = new DeviceTreeData(Collections.emptyList(),
            Collections.emptyList());

        public List<Device> devices;

        public List<GroupNodeData> groups;

        public DeviceTreeData(List<Device> devices, List<GroupNodeData> groups) {
            this.devices = devices;
            this.groups = groups;
        }

        public DeviceTreeData withDevices(List<Device> devices) {
            return new DeviceTreeData(devices, groups);
        }
    }
}
