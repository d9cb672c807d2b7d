/*
 * Connects the layouts screen to its view model. On each call it builds function references bound
 * to the view model, one per user action, and passes them with the content state to
 * UpdateLayoutsScreen. Each reference casts its receiver back to UpdateLayoutsViewModel, then
 * either calls a view-model method or changes dialog state and publishes. The content state itself
 * is not read here, only passed on.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.runtime.Composer
import updatelayouts.UpdateLayoutsContentState

class UpdateLayoutsContent(
    val viewModel: UpdateLayoutsViewModel,
) : (UpdateLayoutsContentState, Composer, Int) -> Unit {
    override fun invoke(contentState: UpdateLayoutsContentState, composer: Composer, _int: Int) {
        val r: Composer = composer
        // The first constructor argument is the arity: 1 for references taking a layout id or a
        // selection, 0 for those taking nothing. It matches the function type each class
        // implements.
        val onSetInactive = SetLayoutInactiveReference(
            1, viewModel, UpdateLayoutsViewModel::class.java,
            "onSetLayoutInactiveClicked", "onSetLayoutInactiveClicked(I)V", 0
        )
        val onSetActive = SetLayoutActiveReference(
            1, viewModel, UpdateLayoutsViewModel::class.java,
            "onSetLayoutActiveClicked", "onSetLayoutActiveClicked(I)V", 0
        )
        val onUpdateLayout = UpdateLayoutClickedReference(
            1, viewModel, UpdateLayoutsViewModel::class.java,
            "onUpdateLayoutClicked", "onUpdateLayoutClicked(I)V", 0
        )
        val onAddSmartLayout = AddSmartLayoutReference(
            0, viewModel, UpdateLayoutsViewModel::class.java,
            "onAddSmartLayoutClicked", "onAddSmartLayoutClicked()V", 0
        )
        val onAddClassicLayout = AddClassicLayoutReference(
            0, viewModel, UpdateLayoutsViewModel::class.java,
            "onAddClassicLayoutClicked", "onAddClassicLayoutClicked()V", 0
        )
        // The name and JVM signature strings describe the referenced method for reflection and
        // reference equality. Keep them in step if a method is renamed or its parameters change.
        val onEditOptions = EditOptionSelectedReference(
            1, viewModel, UpdateLayoutsViewModel::class.java,
            "onEditLayoutOptionsSelected",
            "onEditLayoutOptionsSelected(Lcom/fenvilin/android/ui/dialogs/CourseLayoutEditOptionsDialogState\$Selection;)V",
            0
        )
        val onEditDismissed = EditLayoutDialogDismissedReference(
            0, viewModel, UpdateLayoutsViewModel::class.java,
            "onEditLayoutDialogDismissed", "onEditLayoutDialogDismissed()V", 0
        )
        val onConfirmAddClassic = ConfirmAddClassicLayoutReference(
            0, viewModel, UpdateLayoutsViewModel::class.java,
            "onConfirmAddClassicLayout", "onConfirmAddClassicLayout()V", 0
        )
        // The dismiss-confirm and rejection-reasons references are built inline. The trailing 8
        // and 0 sit in the positions that UpdateLayoutsScreenBody fills with changed and defaults.
        UpdateLayoutsScreen(
            contentState,
            onSetInactive,
            onSetActive,
            onUpdateLayout,
            onAddSmartLayout,
            onAddClassicLayout,
            onEditOptions,
            onEditDismissed,
            DismissConfirmAddClassicReference(
                0, viewModel, UpdateLayoutsViewModel::class.java,
                "onDismissConfirmAddClassicLayout", "onDismissConfirmAddClassicLayout()V", 0
            ),
            onConfirmAddClassic,
            RejectionReasonsReference(
                0, viewModel, UpdateLayoutsViewModel::class.java,
                "onRejectionReasonsClicked", "onRejectionReasonsClicked()V", 0
            ),
            r,
            8,
            0,
        )
    }
}
