/*
 * Calls MoreScreen.MoreScreenContent with the captured state and callbacks. The row callback moves
 * to second place, ahead of the primary, secondary and tertiary actions, though the constructor
 * takes it last; the changed flags get bit 0 set via j.N.
 */
package com.fenvilin.android.screens.more

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import morestate.ContentState

internal class MoreScreenKtMoreScreen10(val `$$changed`: Int, val `$contentState`: ContentState, val `$onPrimaryAction`: Function0<Unit>, val `$onSecondaryAction`: Function0<Unit>, val `$onTertiaryAction`: Function0<Unit>, val `$onRowSelected`: Function1<MoreScreenState.MoreListRowType, Unit>) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(p0: d_2, p1: Int) {
        MoreScreen.MoreScreenContent(this.`$contentState`, this.`$onRowSelected`, this.`$onPrimaryAction`, this.`$onSecondaryAction`, this.`$onTertiaryAction`, p0, j.N(this.`$$changed` or 1));
    }
}
