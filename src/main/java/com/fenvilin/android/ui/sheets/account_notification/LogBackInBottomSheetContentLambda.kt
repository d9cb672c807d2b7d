/*
 * Fills the log-back-in sheet's lazy list with a single item, a LogBackInBottomSheetLambda
 * carrying the changed value and both button callbacks, so the whole sheet body is one item.
 */
package com.fenvilin.android.ui.sheets.account_notification

import androidx.compose.foundation.lazy.c_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.internal.a_2

internal class LogBackInBottomSheetContentLambda(
    val changed: Int,
    val onLogIn: () -> Unit,
    val onRemindMeLater: () -> Unit
) : (c_2, e_2) -> Unit {
    override fun invoke(lazyListScope: c_2, contentState: e_2) {
        val content = LogBackInBottomSheetLambda(changed, onLogIn, onRemindMeLater)
        c_2.n(lazyListScope, null, a_2(true, -937403223, content), 3)
    }
}
