@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.fenvilin.android.ui.tabs

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import app.ui.compose6.FenviLinTabRowState

/**
 * Calls FenviLinScrollableTabRow again with the captured arguments. The incoming flags are ignored,
 * and the lowest bit of changed is set.
 */
internal class FenviLinScrollableTabRowInner2(
    private val tabs: FenviLinTabRowState,
    private val content: (Enum<*>) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
): Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        FenviLinScrollableTabRow(
            tabs,
            content,
            modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
