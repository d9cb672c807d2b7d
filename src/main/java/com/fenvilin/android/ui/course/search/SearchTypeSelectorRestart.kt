/*
 * Keeps the modifier, selected search type, change callback and flags of one SearchTypeSelector
 * call so the composer can repeat it on recomposition.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import coursesearch.SearchType

// Recomposes SearchTypeSelector with the captured changed flags.
internal class SearchTypeSelectorRestart(
    private val modifier: Modifier,
    private val searchType: SearchType,
    private val onSearchTypeChange: (SearchType) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Sets the lowest captured flag bit before updateChangedFlags.
        SearchTypeSelector(modifier, searchType, onSearchTypeChange, composer, updateChangedFlags(changed or 1))
    }
}
