@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.fenvilin.android.ui.tabs

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import app.ui.compose6.FenviLinTabRowState

/**
 * Calls FenviLinTabRow again with the captured arguments. The incoming flags are ignored, the lowest
 * bit of changed is set, and defaults passes through unchanged.
 */
internal class FenviLinTabRowInner3(
    private val tabs: FenviLinTabRowState,
    private val content: (Enum<*>) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int
): Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        FenviLinTabRow(
            tabs,
            content,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
