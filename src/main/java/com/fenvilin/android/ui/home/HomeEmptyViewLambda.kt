/*
 * Re-invokes HomeEmptyView with a captured modifier and change flags, so a composer can call it
 * again as a plain function of composer and flags.
 */
package com.fenvilin.android.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class HomeEmptyViewLambda(
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        HomeYouViewKt.HomeEmptyView(modifier, composer, updateChangedFlags(changed or 1))
    }
}
