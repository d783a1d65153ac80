/*
 * Adds two helpers to WindowInsetsCompat: a string form taken from the wrapped platform insets,
 * and a replacement of the system window insets whose sides default to their current values.
 */
package androidx.core.view

fun WindowInsetsCompat.toStringCompat():String{
    // When unwrap gives null, the fixed text is returned instead.
    return WindowInsetsCompat.unwrap(this)?.toString() ?: "WindowInsetsCompat(null)"
}

@Suppress("DEPRECATION")
fun WindowInsetsCompat.consumeSystemWindowInsets(left:Int = systemWindowInsetLeft,
                                                 top:Int = systemWindowInsetTop,
                                                 right:Int = systemWindowInsetRight,
                                                 bottom:Int = systemWindowInsetBottom):WindowInsetsCompat{
    return replaceSystemWindowInsets(left,top,right,bottom)
}
