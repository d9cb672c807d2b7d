/*
 * Supplies content for an AnimatedVisibilityScope. It shows CourseSearchTypeSelector with 8 dp
 * padding when the search state has a searchTypeState, and shows nothing when that value is null.
 * The selection callback lives in the composer's remembered slot, so the selector receives the
 * same callback object across recompositions.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coursesearch.CourseSearchState
import coursesearch.SearchType
import kotlin.jvm.internal.Lambda

internal class CourseSearchFieldAndFiltersLambda1_3(
    val state: CourseSearchState,
    val onSearchTypeChange: (SearchType) -> Unit,
    changed: Int
) : Lambda<Unit>(3), (AnimatedVisibilityScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, force: Int) {
        val searchTypeState = state.searchTypeState
        // When searchTypeState is null this content stays empty. Neither scope nor force is read.
        if (searchTypeState != null) {
            val modifier = Modifier.padding(8.dp)
            // Remembered callback, recreated only when onSearchTypeChange changes
            composer.startReplaceableGroup(1157296644)
            val onChange = onSearchTypeChange
            val invalid = composer.changed(onChange)
            // The remembered value is typed Any?, which is why the selector call below needs a
            // cast. It holds the wrapper that updateRememberedValue stored.
            var callback = composer.rememberedValue()
            // Composer.Empty marks a slot that has nothing remembered yet. The first composition
            // therefore always builds the wrapper, even when changed reports false.
            if (invalid || callback === Composer.Empty) {
                callback = CourseSearchFieldAndFiltersLambda1_3_1_1_1(onChange)
                composer.updateRememberedValue(callback)
            }
            // The group is closed before the selector is composed, so that the remembered slot
            // stays paired with its start call.
            composer.endReplaceableGroup()
            CourseSearchTypeSelector(
                modifier,
                searchTypeState,
                callback as (SearchType) -> Unit,
                composer,
                6,
                0
            )
        }
    }
}
