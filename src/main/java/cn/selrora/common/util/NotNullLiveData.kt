/*
 * MediatorLiveData that never reads as null: getValue falls back to the constructor default, and
 * the helper overloads wrap Kotlin lambdas as Observers.
 */
package cn.selrora.common.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * 不询问提供默认值的版本的LiveData，其中空值被默认值代替
 */
class NotNullLiveData<T : Any>(private val default: T) : MediatorLiveData<T>() {

    /**
     * 获取[T]的[LiveData]值，若为空返回创建时的默认值
     */
    override fun getValue(): T {
        // Before any setValue the stored value is null, so the default is returned.
        return super.getValue() ?: default
    }

    /**
     * 设置[T]的[LiveData]值
     * @param value 不可为空
     */
    override fun setValue(value: T) {
        super.setValue(value)
    }

    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        observe(owner, Observer { observer(it) })
    }

    fun observeForever(observer: (T) -> Unit) {
        observeForever(Observer { observer(it) })
    }

    fun <S : Any> addSource(source: NotNullLiveData<S>, onChanged: (S) -> Unit) {
        // MediatorLiveData watches the source only while this LiveData is active.
        addSource(source, Observer { onChanged(it) })
    }
}
