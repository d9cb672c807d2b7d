package com.fenvilin.android.ui.course.search

/**
 * Course search distance filter. Only the choices callers name are declared. km is the radius in
 * the unit setting (km or mi); ANY has no limit.
 */
enum class Distance(val km: Int) {
    TEN(10),
    TWENTY_FIVE(25),
    ANY(Int.MAX_VALUE)
}
