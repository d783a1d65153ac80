package cn.selrora.common.ui.base

/**
 * A back-press handler registered on a [BaseActivity] with [BaseActivity.addOnBackPressedCallback].
 * The activity asks the callbacks, newest first, before it handles the press itself.
 */
abstract class OnBackPressedCallback {
    /**
     * @return true if the press was handled here, so neither older callbacks nor the activity get it
     */
    abstract fun handleOnBackPressed(): Boolean
}
