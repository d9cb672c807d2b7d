/*
 * Wraps a no-argument callback so that invoking this object simply runs onClick.
 */
package com.fenvilin.android.ui.dialogs.finalize

import kotlin.jvm.internal.Lambda

internal class ScoreModeTypeDialogOnClick(val onClick: () -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
