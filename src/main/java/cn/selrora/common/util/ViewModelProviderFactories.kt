package cn.selrora.common.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object ViewModelProviderFactories {

    /**
     * A factory that returns creator() whatever class is asked for, so it must only be used for
     * the class that creator makes.
     */
    @JvmStatic
    fun <T : ViewModel> create(creator: () -> T): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = creator() as VM
    }
}
