/*
 * Hands each SearchDistanceFilterState.Filter it receives to the stored onDistanceFilterChanged
 * callback, with no change or check.
 */
package com.fenvilin.android.ui.stores

@Suppress("ClassName")
private class `StoreSearchFilterBarDistanceChanged`(
    private val `$onDistanceFilterChanged`: Function1<SearchDistanceFilterState.Filter, Unit>
) : Function1<SearchDistanceFilterState.Filter, Unit> {
    override fun invoke(p0: SearchDistanceFilterState.Filter) {
        `$onDistanceFilterChanged`.invoke(p0)
    }
}
