/*
 * Handles a keyboard action by hiding the software keyboard. When no controller is present it does
 * nothing, and the action scope is never used.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SearchTextFieldFocusClearLambda(
    private val focusController: SoftwareKeyboardController?,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        if (focusController != null) {
            focusController.hide()
        }
    }
}
