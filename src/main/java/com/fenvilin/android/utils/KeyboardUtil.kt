/*
 * Compose helpers for the soft keyboard: one clears focus after the keyboard closes, and two feed
 * produceState from a global layout listener on a view. Each observer adds its listener to the
 * view's tree observer and removes it when the producer is disposed.
 */
package com.fenvilin.android.utils

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import listeners.GlobalLayoutListener

// Focus is cleared only once the keyboard has been open and is closed again
fun clearFocusOnKeyboardDismissCheck(
    focusManager: FocusManager,
    keyboardOpen: State<Boolean>,
    wasKeyboardOpen: MutableState<Boolean>
) {
    // wasKeyboardOpen is never set back to false here, so once set, each call while the keyboard
    // is closed clears focus.
    if (keyboardOpen.value) {
        wasKeyboardOpen.value = true
    } else if (wasKeyboardOpen.value) {
        focusManager.clearFocus()
    }
}

internal suspend fun ProduceStateScope<Int>.observeKeyboardHeight(view: View) {
    val activityRootView = view
    val viewTreeObserver = activityRootView.viewTreeObserver

    val globalLayoutListener = GlobalLayoutListener(activityRootView, this)

    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

    // awaitDispose suspends until the producing scope leaves, so the listener stays registered for
    // that long.
    awaitDispose {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}

internal suspend fun ProduceStateScope<Boolean>.observeKeyboardOpen(view: View) {
    val activityRootView = view
    val viewTreeObserver = activityRootView.viewTreeObserver

    val globalLayoutListener = GlobalLayoutListener(this, activityRootView)

    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

    awaitDispose {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
