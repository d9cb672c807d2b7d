/*
 * Acts as a suspend pointer-input handler that detects taps in the given scope and clears focus
 * from whichever element holds it on every tap.
 */
package com.fenvilin.android.screens.account.create.anonymous

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ClearFocusOnTap(
    private val focusManager: FocusManager,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(onTap = { focusManager.clearFocus() })
    }
}
