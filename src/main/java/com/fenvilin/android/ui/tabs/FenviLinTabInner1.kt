package com.fenvilin.android.ui.tabs

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import models.TabItem

/**
 * Passes this tab's key, not its position, to onTabSelected on every call.
 */
internal class FenviLinTabInner1(
    private val onTabSelected: (Enum<*>) -> Unit,
    private val tab: TabItem
): Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onTabSelected(tab.key)
    }
}
