/*
 * Sets a navigation argument's type to the accuracy results argument type when the argument is
 * declared.
 */
package com.fenvilin.android.navigation

import androidx.navigation.NavArgumentBuilder

object AccuracyResultsDestination: Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavTypes.accuracyResultsArgsType
    }
}
