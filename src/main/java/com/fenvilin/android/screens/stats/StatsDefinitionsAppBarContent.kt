/*
 * Renders the stats definitions top bar by passing FragmentAppBar the fragment's activity,
 * O0_2.g(fragment) and the first shared singleton content, with the remaining options null or
 * false.
 */
package com.fenvilin.android.screens.stats

import androidx.compose.runtime.d_2
import com.fenvilin.android.ui.app_bar.FragmentAppBar
import d8.O0_2

internal class StatsDefinitionsAppBarContent(private val fragment: StatsDefinitionsFragment) : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, param: Int) {
        if (param and 0b1011 == 0b0010 && composer.D()) {
            composer.P()
        } else {
            // requireActivity throws IllegalStateException when the fragment has no activity, so
            // this content works only while the fragment is attached.
            val activity = fragment.requireActivity()
            FragmentAppBar(
                activity,
                O0_2.g(fragment),
                StatsDefinitionsSingletons.lambda1,
                null,
                null,
                false,
                composer,
                456,
                56
            )
        }
    }
}
