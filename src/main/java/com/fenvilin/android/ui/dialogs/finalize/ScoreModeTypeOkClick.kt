/*
 * Turns onConfirm into a no-argument click handler that runs it unchanged when the OK button
 * fires.
 */
package com.fenvilin.android.ui.dialogs.finalize

import kotlin.jvm.internal.Lambda

internal class ScoreModeTypeOkClick(val onConfirm: () -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onConfirm()
    }
}
