package app.selectplayers

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffectScope
import com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersEventViewModel

// Replaces the selected players with the observed set
fun SelectPlayersEventViewModel.trackPlayerSelectionEffect(): (Set<Int>?) -> Unit = {
    it!!.let {
        // Clearing first drops ids that are no longer selected instead of merging. A null set
        // throws at the non-null assertion before anything is cleared.
        selectedPlayerIds.clear()
        selectedPlayerIds.addAll(it)
    }
}

// Effect to reload data when screen becomes visible
fun SelectPlayersEventViewModel.loadOnResumeEffect(): LifecycleResumeEffectScope.() -> LifecyclePauseOrDisposeEffectResult =
    {
        getAllPlayersAndValidate()

        searchPlayers(true)

        // onPauseOrDispose handler
        onPauseOrDispose { }
    }
