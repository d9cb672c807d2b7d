/*
 * Calling this wrapper runs the captured onClick once and does nothing else.
 */
package com.fenvilin.android.ui.discs

import kotlin.jvm.internal.Lambda

private class DiscColorImageEditorOnClick(
    val onClick: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onClick()
    }
}
