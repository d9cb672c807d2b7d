/*
 * Binds one checklist step, which may be null, to the selection callback, so each invocation
 * reports that same step.
 */
package com.fenvilin.android.ui.community

class CommunityStepRowClickAction(
    private val onStepSelected: Function1<CommunitySetupChecklistState.Step?, Unit?>,
    private val step: CommunitySetupChecklistState.Step?,
) : Function0<Unit> {
    override fun invoke() {
        onStepSelected.invoke(step)
    }
}
