/*
 * Builds the stats definitions screen body. It gives setTopBar the fragment, the key
 * "stats_definitions", true and StatsDefinitionsAppBarContent wrapped by b0.e_2.b, then renders
 * the second shared singleton content inside AppTheme with false as its first argument.
 */
package com.fenvilin.android.screens.stats

import androidx.compose.runtime.d_2
import com.fenvilin.android.theme.AppTheme
import screen.setTopBar

internal class StatsDefinitionsFragmentContent(private val fragment: StatsDefinitionsFragment) : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, param: Int) {
        if (param and 0b1011 == 0b0010 && composer.D()) {
            composer.P()
        } else {
            setTopBar(
                fragment,
                "stats_definitions",
                true,
                b0.e_2.b(
                    composer,
                    724292347,
                    StatsDefinitionsAppBarContent(fragment)
                )
            )
            AppTheme(false, StatsDefinitionsSingletons.lambda2, composer, 48)
        }
    }
}
