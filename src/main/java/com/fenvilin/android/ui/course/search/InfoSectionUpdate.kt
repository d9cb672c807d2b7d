/*
 * Recompose callback that reruns InfoSection, passing the captured `$changed` with bit 0 set
 * through updateChangedFlags, with the composer second.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.d_2
import composition.ChangedFlagsKt

internal class InfoSectionUpdate(val `$changed`: Int) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        InfoSection(
            ChangedFlagsKt.updateChangedFlags(`$changed` or 1),
            composer
        )
    }

}
