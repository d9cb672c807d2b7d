/*
 * Passes each distance filter choice straight to the stored onDistanceFilterChanged callback,
 * without changing or checking the value.
 */
package com.fenvilin.android.ui.stores

@Suppress("ClassName")
private class `StoreSearchDistanceFilterChanged`(
    private val `$onDistanceFilterChanged`: Function1<SearchDistanceFilterState.Filter, Unit>
) : Function1<SearchDistanceFilterState.Filter, Unit> {
    override fun invoke(p0: SearchDistanceFilterState.Filter) {
        `$onDistanceFilterChanged`.invoke(p0)
    }
}
