/*
 * Adapts a ProfileFilter into a lazy-list item; invoke passes it and the index-taking onSelect
 * callback straight to ProfileFilterRow and adds no padding of its own.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import profileitems.ProfileFilter

internal class FilterRowItem(
    private val item: ProfileFilter,
    private val onSelect: (index: Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ProfileFilterRow(item, onSelect)
    }
}
