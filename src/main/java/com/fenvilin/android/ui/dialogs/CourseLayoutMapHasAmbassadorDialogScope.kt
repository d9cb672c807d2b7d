package com.fenvilin.android.ui.dialogs

import androidx.compose.runtime.Composable

// Composes the dialog again with the same callbacks when its scope restarts.
internal class CourseLayoutMapHasAmbassadorDialogScope(
    private val onLearnMore: () -> Unit,
    private val onCancel: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CourseLayoutMapHasAmbassadorDialog(onLearnMore, onCancel)
    }
}
