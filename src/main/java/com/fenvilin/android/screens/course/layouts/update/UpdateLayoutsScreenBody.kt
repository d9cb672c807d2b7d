/*
 * Holds every argument of one UpdateLayoutsScreen call, meaning the content state, ten callbacks
 * and the two flag values, so that invoking it repeats the call with the same values.
 */
package com.fenvilin.android.screens.course.layouts.update

import Z.j
import androidx.compose.runtime.Composer
import com.fenvilin.android.ui.dialogs.CourseLayoutEditOptionsDialogState
import updatelayouts.UpdateLayoutsContentState

// Restarts the UpdateLayoutsScreen content on recomposition.
class UpdateLayoutsScreenBody(
    val contentState: UpdateLayoutsContentState,
    val onSetInactive: (Int) -> Unit,
    val onSetActive: (Int) -> Unit,
    val onUpdateLayout: (Int) -> Unit,
    val onAddSmartLayout: () -> Unit,
    val onAddClassicLayout: () -> Unit,
    val onEditOptions: (CourseLayoutEditOptionsDialogState.Selection) -> Unit,
    val onEditDismissed: () -> Unit,
    val onDismissConfirmAddClassic: () -> Unit,
    val onConfirmAddClassic: () -> Unit,
    val onRejectionReasons: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * changed is ORed with 1 before j.N, so changed = 0x10 is passed as 0x11. defaults goes to j.N
     * as stored.
     */
    override fun invoke(composer: Composer, flags: Int) {
        UpdateLayoutsScreen(
            contentState,
            onSetInactive,
            onSetActive,
            onUpdateLayout,
            onAddSmartLayout,
            onAddClassicLayout,
            onEditOptions,
            onEditDismissed,
            onDismissConfirmAddClassic,
            onConfirmAddClassic,
            onRejectionReasons,
            composer,
            j.N(changed or 1),
            j.N(defaults),
        )
    }
}
