/*
 * Re-creates a call to CommunityStepRow from the captured step, its completion flag, its position,
 * the click callback and the modifier, so the composer can run the row again.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class CommunityStepRowLambda(
    private val step: CommunitySetupChecklistState.Step,
    private val completed: Boolean,
    private val position: Int,
    private val onClick: Function1<CommunitySetupChecklistState.Step?, Unit?>,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the captured change value is used. Its lowest bit is set, so 8 becomes 9, and the
     * result goes through updateChangedFlags.
     */
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Restarts the composable with the captured change flags.
        CommunityStepRow(
            step,
            completed,
            position,
            onClick,
            modifier,
            `$composer`,
            updateChangedFlags(changed or 1)
        )
    }
}
