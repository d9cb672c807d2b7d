/*
 * Builds the stats definitions list body as a function value that takes a LazyListScope, so a lazy
 * list can invoke it directly.
 */
package com.fenvilin.android.screens.stats

import androidx.compose.foundation.lazy.LazyListScope

// Adds one list item per definitions section, in display order.
internal object StatsDefinitionsLazyColumnContent : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope): Unit {
        // Each section is its own item, so sections compose lazily, and the call order sets the
        // screen order.
        scope.item { StatsDefinitionsLambda2() }
        scope.item { StatsDefinitionsLambda3() }
        scope.item { StatsDefinitionsLambda4() }
        scope.item { StatsDefinitionsLambda5() }
        scope.item { StatsDefinitionsLambda6() }
    }
}
