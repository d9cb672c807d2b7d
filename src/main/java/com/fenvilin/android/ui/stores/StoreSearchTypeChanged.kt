/*
 * Forwards each SearchType it receives to the stored onSearchTypeChanged callback, unchanged and
 * unchecked.
 */
package com.fenvilin.android.ui.stores

import search.SearchType

@Suppress("ClassName")
private class `StoreSearchTypeChanged`(private val `$onSearchTypeChanged`: Function1<SearchType, Unit>) :
        Function1<SearchType, Unit> {
    override fun invoke(p0: SearchType) {
        `$onSearchTypeChanged`.invoke(p0)
    }
}
