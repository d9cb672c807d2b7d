/*
 * Composes the recap screen by observing the view model's screenState, starting from
 * ScreenStateDefault.Default, and handing the value to WeltaZoFragment.screenContent.
 */
package com.fenvilin.android.screens.scorecard.recap

import screenstate.ScreenStateDefault
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import kotlin.jvm.internal.Lambda

internal class WeltaZoScreenContent(val fragment: WeltaZoFragment) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body is skipped only when the masked flags equal 2 and the composer allows skipping.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            WeltaZoFragment.screenContent(fragment, fragment.viewModel.screenState.observeAsState(ScreenStateDefault.Default, composer, 0).value, composer, 64)
        }
    }
}
