/*
 * Course search result order; each choice holds its label's string resource.
 */
package com.fenvilin.android.ui.course.search

import com.regasoftware.fenvilin.R

/**
 * Course search result order.
 */
enum class Sort(val label: Int) {
    RECOMMENDED(R.string.course_sort_recommended),
    CLOSEST(R.string.course_sort_closest)
}
