/*
 * Builds a callback that stores the given sync id in pendingSyncId, overwriting any earlier value,
 * then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun SetPendingSyncId(handler: ScorecardPersonalizationViewModel): (String) -> Unit {
    return object : (String) -> Unit {
        override fun invoke(syncId: String) {
            handler.pendingSyncId = syncId
            handler.updateState()
        }
    }
}
