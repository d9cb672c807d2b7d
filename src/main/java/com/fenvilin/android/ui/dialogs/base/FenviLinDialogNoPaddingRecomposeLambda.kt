package com.fenvilin.android.ui.dialogs.base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlin.Function2
import kotlin.jvm.internal.Lambda

/**
 * Holds the arguments of one FenviLinDialogNoPadding call so the composition can run it again.
 */
internal class FenviLinDialogNoPaddingRecomposeLambda(
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val shape: Shape,
    private val content: ComposableLambda,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 forces recomposition, so this rerun never skips at the top level.
        FenviLinDialogNoPadding(onDismiss, modifier, shape, content, composer, updateChangedFlags(this.changed or 1))
    }

}
