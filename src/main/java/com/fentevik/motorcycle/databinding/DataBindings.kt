package com.fentevik.motorcycle.databinding

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * Gives the binding [owner] as its lifecycle owner, but only while [owner] is started: from
 * ON_START to ON_STOP its LiveData are observed with [owner], in between the owner is cleared.
 * Unlike [ViewDataBinding.setLifecycleOwner], changes of observable fields made while [owner] is
 * stopped still reach the views at once, so the views depend on all live data and observable
 * fields alike. See [FuckLiveDataBinding].
 */
fun ViewDataBinding.setLifecycleOwnerFuck(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(FuckLiveDataBinding(this))
}
