package com.fenvilin.android.ui.course.search

/**
 * Course search play fee filter.
 */
enum class PaidFilterType {
    ANY,
    PAID
}
