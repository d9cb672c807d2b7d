/*
 * Supplies the same FullStatsState.contentTransform for every section change, ignoring the scope
 * it is given.
 */
package com.fenvilin.android.ui.dialogs.scoring

import fullstats.FullStatsState

internal object FullStatsSectionTransition : Function1<androidx.compose.animation.c_2, Any> {
    override fun invoke(scope: androidx.compose.animation.c_2): Any {
        return FullStatsState.contentTransform
    }
}
