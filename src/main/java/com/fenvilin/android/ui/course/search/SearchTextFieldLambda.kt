/*
 * Holds the search field's modifier, hint, query and search callbacks, and its flags, so
 * SearchComposables.SearchTextField can be recomposed with identical arguments.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import searchmodel.SearchHint

internal class SearchTextFieldLambda(
    private val modifier: Modifier,
    private val placeholderRes: SearchHint,
    private val onQueryChange: (String) -> Unit,
    private val onSearch: (String) -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only changedFlags gets its lowest bit set through updateChangedFlags; changedFlags2 is
     * passed on unchanged and changedInt is ignored.
     */
    override fun invoke(composer: Composer, changedInt: Int) {
        SearchComposables.SearchTextField(
            modifier,
            placeholderRes,
            onQueryChange,
            onSearch,
            composer,
            updateChangedFlags(changedFlags or 1),
            changedFlags2,
        )
    }
}
