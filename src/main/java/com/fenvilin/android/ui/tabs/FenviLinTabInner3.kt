@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.fenvilin.android.ui.tabs

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import app.ui.compose6.FenviLinTabState

/**
 * Calls FenviLinTab again with the captured tab and content. The incoming flags are ignored, and the
 * lowest bit of changed is set.
 */
internal class FenviLinTabInner3(
    private val tab: FenviLinTabState,
    private val content: (Enum<*>) -> Unit,
    private val changed: Int
): Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        FenviLinTab(
            tab,
            content,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
