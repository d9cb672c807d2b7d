/*
 * Suspends while detecting taps on the modified area and clears the given focus manager's focus on
 * each tap.
 */
package com.fenvilin.android.screens.account.create

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.awaitTapToClearFocus(focusManager: FocusManager) {
    detectTapGestures(onTap = {
        focusManager.clearFocus()
    })
}
