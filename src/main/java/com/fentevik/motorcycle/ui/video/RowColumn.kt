/*
 * Holds a grid shape; size is its cell count, e.g. 2×3 gives 6.
 */
package com.fentevik.motorcycle.ui.video

data class RowColumn(val row: Int, val column: Int) {
    val size: Int
        get() = row * column
}
