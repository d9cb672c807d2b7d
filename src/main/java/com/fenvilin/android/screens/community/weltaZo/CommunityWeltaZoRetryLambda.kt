/*
 * Supplies the error slot of the weltaZo round screen. Each drawing call builds a fixed scorecard
 * error config from drawable and string resources and passes it to RetryErrorContent, with a
 * cached reference to viewModel.fetchRoundData as the retry action.
 */
package com.fenvilin.android.screens.community.weltaZo

import androidx.compose.runtime.ComposerImpl
import b0.g_2
import com.fenvilin.android.R
import screen.state.ErrorDisplayConfig
import errorview.RetryErrorContent
import kotlin.reflect.KFunction0

class CommunityWeltaZoRetryLambda(
    val viewModel: CommunityWeltaZoViewModel
) : (ErrorDisplayConfig, ComposerImpl, Int) -> Unit {
    override fun invoke(
        errorDisplayConfig: ErrorDisplayConfig,
        composer: ComposerImpl,
        i: Int
    ) {
        // With mask 17, i = 16 goes to composer.R() when composer.B() returns true, while i = 0 or
        // i = 17 always draws.
        if ((i and 17) != 16 || !composer.B()) {
            val retryErrorConfig = ErrorDisplayConfig(
                R.drawable.error_round_scorecard,
                R.string.error_one_moment_please,
                R.string.error_not_able_to_load_round
            )
            composer.Y(-385756076)
            val viewModel = this.viewModel
            val changed = composer.i(viewModel)
            var remembered = composer.L()
            // The reference is rebuilt and stored only when composer.i(viewModel) is true or the
            // stored value equals g_2.a; otherwise the value from composer.L() is reused.
            if (changed || remembered == g_2.a) {
                remembered = viewModel::fetchRoundData
                composer.j0(remembered)
            }
            val fetchRoundData = remembered as KFunction0<Unit>
            composer.p(false)
            RetryErrorContent(
                retryErrorConfig,
                fetchRoundData,
                null,
                composer,
                0
            )
            return
        }
        composer.R()
    }
}
