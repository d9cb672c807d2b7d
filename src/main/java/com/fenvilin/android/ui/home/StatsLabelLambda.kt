/*
 * Calls StatsLabel with its captured values. The icon resource is passed first, ahead of the
 * label, which is not the order the constructor takes them in.
 */
package com.fenvilin.android.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class StatsLabelLambda(
    private val label: String,
    private val iconRes: Int,
    private val value: Int,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        HomeYouViewKt.StatsLabel(iconRes, label, value, composer, updateChangedFlags(changed or 1))
    }
}
