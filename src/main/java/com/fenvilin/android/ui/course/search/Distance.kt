package com.fenvilin.android.ui.course.search

/**
 * Course search distance filter. Only the choices callers name are declared.
 */
enum class Distance {
    TEN,
    TWENTY_FIVE,
    ANY
}
