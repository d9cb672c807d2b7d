package app.records.ui

import com.fenvilin.android.screens.leaderboard.records.RecordTypeFilterState.Type

/**
 * Holds only the selected Type; copy() swaps the selection without mutation.
 */
data class RecordTypeFilterState(
    val selectedType: Type
)
