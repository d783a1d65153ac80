/*
 * Holds a car's fence list for a map screen. Loading starts at creation when a car id is given,
 * and loadFenceData can run it again for another car. Each load keeps one subscription, and its
 * result is posted to fenceData on the main thread.
 */
package com.fentevik.motorcycle.view.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fentevik.motorcycle.App
import com.fentevik.motorcycle.data.api.model.FenceInfo
import com.fentevik.motorcycle.ui.base.BaseViewModel
import com.fentevik.motorcycle.util.RxUtil
import com.fentevik.motorcycle.util.Utils
import com.fentevik.motorcycle.util.subscribeOrLog

import io.reactivex.disposables.Disposable

class LocationMapVm(defaultCarId: String?) : BaseViewModel() {

    init {
        defaultCarId?.let { loadFenceData(defaultCarId) }
    }

    private val _fenceData = MutableLiveData<List<FenceInfo>>()
    val fenceData: LiveData<List<FenceInfo>> = _fenceData

    private var loadFenceDataDisposable : Disposable? = null

    fun loadFenceData(carId: String) {
        // Cancels an earlier load that is still running, so an older response cannot overwrite the
        // fences of the newer car.
        loadFenceDataDisposable?.takeIf { !it.isDisposed }?.run { dispose() }

        loadFenceDataDisposable = with(App.app()) {
            tgService.getFenceByCar(carId, Utils.getLanguageFlag())
                .map { it.rows }
                .compose(RxUtil.io2mainSingle())
                .subscribeOrLog { _fenceData.value = it }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending request once the view model is cleared.
        loadFenceDataDisposable?.takeIf { !it.isDisposed }?.run { dispose() }
    }
}
