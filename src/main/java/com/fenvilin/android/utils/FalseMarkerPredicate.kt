package com.fenvilin.android.utils

import r5.f_2

/**
 * Marker callback that returns false for every marker it receives.
 */
object FalseMarkerPredicate: (f_2) -> Boolean {
    override fun invoke(it: f_2): Boolean = false
}
