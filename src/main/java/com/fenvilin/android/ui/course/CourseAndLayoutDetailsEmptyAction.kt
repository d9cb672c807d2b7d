/*
 * Supplies one shared callback that does nothing, for any slot that requires a () -> Unit.
 */
package com.fenvilin.android.ui.course

object CourseAndLayoutDetailsEmptyAction: () -> Unit {

    override fun invoke() {
    }
}
