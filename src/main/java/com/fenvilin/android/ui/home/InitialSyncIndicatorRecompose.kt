/*
 * Re-invokes InitialSyncIndicator with the stored modifier and changed bits, forcing bit 1 on
 * before updateChangedFlags; the incoming Int is ignored.
 */
package com.fenvilin.android.ui.home

import androidx.compose.runtime.Composer
import modifiers.UiModifier
import recompose.updateChangedFlags

internal class InitialSyncIndicatorRecompose(
    private val modifier: UiModifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p0: Composer, p1: Int) {
        val flags = updateChangedFlags(changed or 1)
        InitialSyncIndicator(modifier, p0, flags)
    }
}
