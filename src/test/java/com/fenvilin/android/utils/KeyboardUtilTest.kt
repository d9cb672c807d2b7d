/*
 * Checks clearFocusOnKeyboardDismissCheck with a fake FocusManager. The test calls it once per
 * keyboard state, walking closed, then open, then closed. wasOpen carries the earlier state from
 * one call to the next. Focus must be cleared exactly once, on the open-to-closed step, and never
 * while the keyboard merely stays closed or opens.
 */
package com.fenvilin.android.utils

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class KeyboardUtilTest {
    /**
     * Counts clearFocus calls so the test can assert how many happened; moveFocus always reports
     * that focus did not move.
     */
    private class CountingFocusManager : FocusManager {
        var cleared = 0
        override fun clearFocus(force: Boolean) { cleared++ }
        override fun moveFocus(focusDirection: FocusDirection): Boolean = false
    }

    @Test
    fun focusIsClearedOnlyAfterTheKeyboardWasOpenAndClosed() {
        val focus = CountingFocusManager()
        val open = mutableStateOf(false)
        val wasOpen = mutableStateOf(false)

        clearFocusOnKeyboardDismissCheck(focus, open, wasOpen)
        assertEquals(0, focus.cleared)

        open.value = true
        clearFocusOnKeyboardDismissCheck(focus, open, wasOpen)
        assertTrue(wasOpen.value)
        assertEquals(0, focus.cleared)

        open.value = false
        clearFocusOnKeyboardDismissCheck(focus, open, wasOpen)
        assertEquals(1, focus.cleared)
    }
}
