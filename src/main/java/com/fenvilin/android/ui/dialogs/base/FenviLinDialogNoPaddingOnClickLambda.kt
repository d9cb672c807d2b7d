/*
 * Wraps a no-argument callback as a function object that forwards each call unchanged.
 */
package com.fenvilin.android.ui.dialogs.base

import kotlin.jvm.internal.Lambda

internal class FenviLinDialogNoPaddingOnClickLambda(
    private val onClick: () -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick()
    }

}
