/*
 * Recompose callback that calls InfoRow again with the captured label, icon and nullable value,
 * passing the saved `$changed` with bit 0 set through updateChangedFlags.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.d_2
import composition.ChangedFlagsKt

internal class InfoRowUpdate(
    val labelRes: Int,
    val iconRes: Int,
    val value: Int?,
    val `$changed`: Int
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        InfoRow(
            labelRes,
            iconRes,
            value,
            composer,
            ChangedFlagsKt.updateChangedFlags(`$changed` or 1)
        )
    }

}
