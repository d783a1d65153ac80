/*
 * An empty ViewModel base class that the app's view models can extend.
 */
package cn.selrora.common.ui.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
