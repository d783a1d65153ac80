package com.fentevik.motorcycle.data

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fentevik.motorcycle.util.RxUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Keeps the hidden/expanded state of the device tree's nodes across starts. There is one
 * TreeState for the app: [get] loads it once and then hands out the same object, which the list
 * screens change in place; [save] writes it and passes it on to [getLiveData].
 */
class TreeStateRepository @Inject constructor(context: Context) {
    companion object {
        const val PREF_NAME = "tree_state"
        const val KEY_STATE_MAP = "state_map"
    }

    private val mPref = context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val mGson = Gson()
    private val mLiveData = MutableLiveData<TreeState>()

    @Volatile
    private var mTreeState: TreeState? = null

    /**
     * Emits the tree state, read from storage on first use, and completes.
     */
    fun get(): Observable<TreeState> = Observable.fromCallable { load() }

    /**
     * Stores the nodes that are hidden or expanded. A null state (not loaded yet) stores nothing.
     */
    fun save(treeState: TreeState?): Observable<Any> = Observable.fromCallable {
        if (treeState != null) {
            mPref.edit().putString(KEY_STATE_MAP, mGson.toJson(treeState.hasStateMap)).apply()
            mTreeState = treeState
            mLiveData.postValue(treeState)
        }
        RxUtil.EMPTY
    }

    /**
     * The tree state, each time it is saved. Its first value comes once it has been read.
     */
    @SuppressLint("CheckResult")
    fun getLiveData(): LiveData<TreeState> {
        if (mTreeState == null) {
            get().subscribeOn(Schedulers.io())
                .subscribe(RxUtil::nothing, RxUtil::throwOrPrintException)
        }
        return mLiveData
    }

    @Synchronized
    private fun load(): TreeState {
        mTreeState?.let { return it }
        val json = mPref.getString(KEY_STATE_MAP, null)
        val stateMap: MutableMap<String, NodeState> = json
            ?.let { mGson.fromJson<MutableMap<String, NodeState>>(it, object : TypeToken<MutableMap<String, NodeState>>() {}.type) }
            ?: mutableMapOf()
        return TreeState(stateMap).also {
            mTreeState = it
            mLiveData.postValue(it)
        }
    }
}
