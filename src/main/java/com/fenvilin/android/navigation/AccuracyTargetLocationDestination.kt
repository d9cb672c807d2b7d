/*
 * Sets a navigation argument's type to the target location argument type and marks the argument
 * non-null, so it cannot be given a null value.
 */
package com.fenvilin.android.navigation

import androidx.navigation.NavArgumentBuilder

object AccuracyTargetLocationDestination: Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavTypes.accuracyTargetLocationArgsType
        builder.nullable = false
    }
}
