/*
 * Draws the add-player icon in the players screen's top app bar. On each composition the body is
 * either skipped when Compose reports no change, or it fetches a remembered OnAddPlayer reference
 * bound to the view model. A new reference is created and stored when the view model instance
 * changed or nothing was remembered yet, and it becomes the icon's click handler. Tapping the icon
 * therefore sets addPlayerRequested, rebuilds state and tracks the event.
 */
package com.fenvilin.android.screens.scorecard.players

import androidx.compose.runtime.Composer
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import layout.AppBarScope
import widgets.ClickableIcon

class UpdateScorecardPlayersTopAppBar(
    val viewModel: UpdateScorecardViewModel
) : Function3<AppBarScope, Composer, Int, Unit> {

    override fun invoke(
        appBar: AppBarScope,
        composer: Composer,
        changed: Int
    ) {
        // When the changed-flag test passes and the composer reports it may skip, the previous
        // output is kept as is.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1516252744)
            val viewModel = this.viewModel
            // changedInstance compares by instance identity, so a different view model object
            // forces a new reference bound to it.
            val invalid = composer.changedInstance(viewModel)
            // The add-player reference is remembered per view model instance
            var onAddPlayer = composer.rememberedValue()
            // Composer.Empty means no value has been remembered yet, as on the first composition.
            if (invalid || onAddPlayer === Composer.Empty) {
                val reference = OnAddPlayer(
                    0,
                    viewModel,
                    UpdateScorecardViewModel::class.java,
                    "onAddPlayer",
                    "onAddPlayer()V",
                    0
                )
                composer.updateRememberedValue(reference)
                onAddPlayer = reference
            }
            // This must pair with startReplaceGroup above; the skip branch opens no group and so
            // closes none.
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            ClickableIcon(
                onAddPlayer as () -> Unit,
                R.drawable.ic_action_add_white_24dp,
                null,
                0.0f,
                0L,
                composer,
                0,
                28
            )
        }
    }
}
