package com.fenvilin.android.ui.tabs

import Z.j
import androidx.compose.runtime.d_2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import l0.n_2
import models.TabList

/**
 * Calls FenviLinTabRow again with the captured arguments. The incoming flags are ignored, the lowest
 * bit of changed is set, and defaults passes through unchanged.
 */
internal class FenviLinTabRowInner3(
    private val tabs: TabList,
    private val content: (Enum<*>) -> Unit,
    private val modifier: n_2,
    private val changed: Int,
    private val defaults: Int
): Lambda<Unit>(2), (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, flags: Int) {
        FenviLinTabRow(
            tabs,
            content,
            modifier,
            composer,
            j.N(changed or 1),
            defaults
        )
    }
}
