/*
 * Tracks this element's focus through onFocusChanged and, only while it is focused, watches global
 * layout passes to read keyboard visibility from isKeyboardOpen. Once the keyboard has been seen
 * open during the current focus, its closing clears focus through the focus manager.
 */
package com.fenvilin.android.utils

import android.view.ViewTreeObserver
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView

/** Clears focus when the keyboard is dismissed while the modified element is focused. */
fun Modifier.clearFocusOnKeyboardDismiss() = composed {
    val focused = remember { mutableStateOf(false) }
    // Whether the keyboard has been shown since the element gained focus.
    val wasFocused = remember { mutableStateOf(false) }
    // This block runs only while focused, so losing focus drops the layout listener through
    // awaitDispose.
    if (focused.value) {
        val view = LocalView.current
        val isKeyboardVisible = produceState(
            initialValue = view.isKeyboardOpen()
        ) {
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                value = view.isKeyboardOpen()
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            awaitDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }.value
        val focusManager = LocalFocusManager.current
        // Reruns on each visibility change; a false value clears focus only after a true one was
        // seen.
        LaunchedEffect(isKeyboardVisible) {
            if (isKeyboardVisible) {
                wasFocused.value = true
            } else if (wasFocused.value) {
                focusManager.clearFocus()
            }
        }
    }
    onFocusChanged {
        if (focused.value != it.isFocused) {
            focused.value = it.isFocused
            if (it.isFocused) {
                // Each new focus starts unarmed until the keyboard appears.
                wasFocused.value = false
            }
        }
    }
}
