/*
 * Builds a fresh MutableState holding true when the search text has any non-whitespace character,
 * so for "   " it holds false; later text edits do not update it.
 */
package com.fenvilin.android.ui.stores

import storesmodel.StoreSearchFieldAndFiltersState
import androidx.compose.runtime.mutableStateOf
import kotlin.text.isBlank

@Suppress("ClassName")
private class `StoreSearchShowNameLocationFilter`(
    private val `$state`: StoreSearchFieldAndFiltersState
) : Function0<Any> {
    override fun invoke(): Any {
        return mutableStateOf(!`$state`.searchField.text.isBlank())
    }
}
