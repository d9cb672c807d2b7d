package com.fenvilin.android.ui.course.search

/**
 * Course search result order.
 */
enum class Sort {
    RECOMMENDED,
    CLOSEST
}
