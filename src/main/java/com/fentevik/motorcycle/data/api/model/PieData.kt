package com.fentevik.motorcycle.data.api.model

/**
 * One slice of a pie chart: its size and its label.
 */
interface PieData {
    val value: Float
    val typeString: String
}
