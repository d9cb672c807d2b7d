/*
 * Draws the setup graph's Loading destination. invoke takes the composer from its third argument
 * and ignores the others. It draws ScorecardSetupNavHost with the captured activity and that
 * activity's nav controller.
 */
package com.fenvilin.android.activities.scorecard_setup

import androidx.compose.runtime.Composer
import scorecardsetup.ScorecardSetupComposables
import support.draw

/**
 * The Loading destination of ScorecardSetupActivity's graph, drawn from the activity alone.
 */
class ScorecardSetupLoadingContent(
    val captured: Any?,
) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, value: Any?, composerValue: Any?, changedValue: Any?): Any {
        val composer = composerValue as Composer
        val activity = captured as ScorecardSetupActivity
        val navController = activity.navController
        composer.draw { ScorecardSetupComposables.ScorecardSetupNavHost(activity, navController) }
        return Unit
    }
}
