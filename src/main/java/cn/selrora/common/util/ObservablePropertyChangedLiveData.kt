/*
 * Turns property changes of an Observable into LiveData emissions of the changed property id,
 * listening only while the LiveData has active observers.
 */
package cn.selrora.common.util

import androidx.databinding.Observable
import androidx.lifecycle.LiveData

import cn.selrora.common.BR

/**
 * 将[observable]包装为[LiveData]，当[observable]的数值改变时，会发送到[LiveData]的[LiveData.observeForever]
 * 所观测对象可为任意所继承自[Observable]类型
 */
class ObservablePropertyChangedLiveData(private val observable: Observable) : LiveData<Int>() {

    private val callback by lazy {
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                value = propertyId
            }
        }
    }

    override fun onActive() {
        super.onActive()
        // BR._all is emitted on activation, so new observers get a full-refresh signal first.
        value = BR._all
        observable.addOnPropertyChangedCallback(callback)
    }

    override fun onInactive() {
        super.onInactive()
        observable.removeOnPropertyChangedCallback(callback)
    }
}
