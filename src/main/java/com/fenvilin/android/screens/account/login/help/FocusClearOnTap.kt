/*
 * Listens for taps inside a pointer-input block and, on each one, drops keyboard focus through the
 * given manager.
 */
package com.fenvilin.android.screens.account.login.help

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/** Clears focus on tap. */
internal suspend fun PointerInputScope.clearFocusOnTap(focusManager: FocusManager) {
    detectTapGestures(onTap = { focusManager.clearFocus() })
}
