/*
 * Stores one NoCoursesState so NoCoursesRow can be called again with it and a supplied composer.
 */
package com.fenvilin.android.ui.wishlist

import androidx.compose.runtime.d_2
import runtime.ChangedFlagsKt
import wishlistmodel.NoCoursesState

internal class NoCoursesRowLambda(
    private val noCourses: NoCoursesState,
    private val changedBits: Int,
) : (d_2, Int) -> Unit {

    /**
     * i plays no part; the flags are changedBits with the lowest bit forced on.
     */
    override fun invoke(
        composer: d_2,
        i: Int,
    ) {
        // Restarts the row with the captured arguments
        NoCoursesRow(
            noCourses,
            composer,
            ChangedFlagsKt.updateChangedFlags(changedBits or 1),
        )
    }
}
