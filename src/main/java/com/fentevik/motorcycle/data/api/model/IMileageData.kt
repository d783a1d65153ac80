package com.fentevik.motorcycle.data.api.model

import java.util.Date

/**
 * One bar of the mileage chart: the km of one period, and the km of all periods asked for.
 */
interface IMileageData {
    val label: String
    val value: Float
    val total: Float
    val timestamp: Date
}
