/*
 * Re-invokes SearchComposables.LimitedAccessibilityDialog with the captured modifier and
 * onDismiss. The lowest bit of changedFlags is set through updateChangedFlags, and the composer's
 * changedInt is not used.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class LimitedAccessibilityDialogLambda3(
    private final val changedFlags: Int,
    private val modifier: Modifier,
    private val onDismiss: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedInt: Int) {
        SearchComposables.LimitedAccessibilityDialog(updateChangedFlags(changedFlags or 1), composer, modifier, onDismiss)
    }
}
