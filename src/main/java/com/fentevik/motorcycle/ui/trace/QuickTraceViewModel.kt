/*
 * Follows one device's live position on a map while the screen is visible. onStart subscribes to
 * the tgService real-time query, which polls every 5 seconds and retries on errors. Each poll
 * keeps only the row for this device, updates the device with it and appends its position to
 * points. onStop disposes the subscription and clears the handle. setDevice swaps the device,
 * clears the track and restarts polling only if a subscription is live.
 */
package com.fentevik.motorcycle.ui.trace

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import cn.selrora.common.ui.base.BaseViewModel
import cn.selrora.common.ui.base.UserVisibleLifecycle
import cn.selrora.maplib.LatLng

import com.fentevik.motorcycle.App
import com.fentevik.motorcycle.data.api.model.Device
import com.fentevik.motorcycle.data.api.tg.RealParams
import com.fentevik.motorcycle.util.RxUtil

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class QuickTraceViewModel(defaultDevice: Device) : BaseViewModel(), UserVisibleLifecycle.Observer {
    val device = ObservableField(defaultDevice)

    val points: ObservableList<LatLng> = ObservableArrayList()

    /**
     * Non-null only between onStart and onStop; setDevice checks it to tell whether polling is
     * active.
     */
    private var fetchStateDisposable: Disposable? = null

    /**
     * Points are cleared first, so the new device's track never starts with the old device's
     * positions.
     */
    fun setDevice(device: Device) {
        this.device.set(device)
        points.clear()
        if (fetchStateDisposable != null) {
            startFetchState(device, points)
        }
    }

    override fun onStart() {
        startFetchState(device.get()!!, points)
    }

    /**
     * Disposes any running poll first, so a restart from setDevice never leaves two subscriptions
     * appending to points.
     */
    private fun startFetchState(device: Device, points: MutableList<LatLng>) {
        val disposable = fetchStateDisposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        val app = App.app()

        // A response without a row for this deviceId becomes an empty Observable, so that poll
        // emits nothing but still completes and the next poll is scheduled.
        val realState =
            app.tgService.realRx(RealParams.from(device)).map { it.rows }.flatMap { dataList ->
                val work =
                    dataList.find { it.deviceId == device.deviceId }?.let { Observable.just(it) }
                        ?: Observable.empty()
                work
            }
        // Poll every 5 seconds, and retry after 5 seconds on errors
        fetchStateDisposable = realState
            .repeatWhen { it.delay(5, TimeUnit.SECONDS, Schedulers.io()) }
            .retryWhen { it.delay(5, TimeUnit.SECONDS, Schedulers.io()) }
            .compose(RxUtil.io2main())
            .subscribe({
                       device.setRealState(it)
                       // One point is appended per successful poll, so the list grows for as long
                       // as polling runs, repeated positions included.
                       points += it.latLng
                   }
                   , RxUtil::throwOrPrintException)
    }

    override fun onStop() {
        fetchStateDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // Clearing the handle marks polling inactive, so a later setDevice only swaps the device
        // and does not restart the poll.
        fetchStateDisposable = null
    }
}
