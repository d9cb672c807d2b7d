/*
 * Sets a navigation argument's type to the accuracy scorecard argument type when the argument is
 * declared.
 */
package com.fenvilin.android.navigation

import androidx.navigation.NavArgumentBuilder

object AccuracyScorecardDestination: Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavTypes.accuracyScorecardArgsType
    }
}
