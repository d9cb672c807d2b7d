package com.fenvilin.android.ui.dialogs.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlin.Function2
import kotlin.jvm.internal.Lambda

/**
 * Holds the arguments of one FenviLinDialog call so the composition can run it again.
 */
internal class FenviLinDialogRecomposeLambda(
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val shape: Shape,
    private val contentPadding: PaddingValues,
    private val content: Function2<Composer, Int, Unit>,
    private val bodyContent: ComposableLambda,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 forces this rerun to recompose instead of skipping; default passes on the
        // same mask of omitted arguments.
        FenviLinDialog(
            onDismiss,
            modifier,
            shape,
            contentPadding,
            content,
            bodyContent,
            composer,
            updateChangedFlags(this.changed or 1),
            default
        )
    }

}
