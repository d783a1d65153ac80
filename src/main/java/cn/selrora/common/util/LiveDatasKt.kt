@file:JvmName("LiveDatasKt")

package cn.selrora.common.util

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A NotNullLiveData already holding value, so observers get it at once.
 */
fun <T : Any> liveDataOfNotNull(value: T): NotNullLiveData<T> =
    NotNullLiveData(value).also { it.value = value }

/**
 * Follows the field for as long as the field lives: the callback is never removed. Changes made
 * off the main thread are posted.
 */
fun ObservableBoolean.toForeverLiveData(): LiveData<Boolean> {
    val liveData = MutableLiveData<Boolean>(get())
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (LooperUtil.isOnMainThread()) {
                liveData.value = get()
            } else {
                liveData.postValue(get())
            }
        }
    })
    return liveData
}

/**
 * A field that follows this LiveData for as long as it lives (observeForever, never removed), so
 * it can serve as a data-binding dependency.
 */
fun <T> LiveData<T>.toObservableField(): ObservableField<T> {
    val field = ObservableField<T>()
    observeForever { field.set(it) }
    return field
}
