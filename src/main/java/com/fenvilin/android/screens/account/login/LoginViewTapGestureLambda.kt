/*
 * Suspending pointer-input handler that clears focus on each tap in its area. detectTapGestures
 * keeps listening until it is cancelled.
 */
package com.fenvilin.android.screens.account.login

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.focus.FocusManager

internal suspend fun PointerInputScope.awaitTapToClearFocus(focusManager: FocusManager) {
    detectTapGestures { LoginViewFocusClearLambda(focusManager).invoke(it) }
}
