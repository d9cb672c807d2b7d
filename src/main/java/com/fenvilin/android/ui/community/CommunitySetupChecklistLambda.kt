/*
 * Re-creates a call to CommunitySetupChecklist from the checklist state, the step and finish
 * callbacks, the modifier and the change flags captured at the first call. This lets the composer
 * run the checklist again.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import models.CommunityChecklistState

class CommunitySetupChecklistLambda(
    private val checklist: CommunityChecklistState,
    private val onStepSelected: Function1<CommunitySetupChecklistState.Step?, Unit?>,
    private val onFinish: Function0<Unit?>,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming change value goes unused. The captured value has its lowest bit set, so 0
     * becomes 1, before it goes through updateChangedFlags.
     */
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Restarts the composable with the captured change flags.
        CommunitySetupChecklist(
            checklist,
            onStepSelected,
            onFinish,
            modifier,
            `$composer`,
            updateChangedFlags(changed or 1)
        )
    }
}
