/*
 * Click handler for one tab: invoking it reports the tab's onClickKey to the captured
 * onTabSelected callback.
 */
package com.fenvilin.android.ui.tabs

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import app.ui.compose6.FenviLinTabState

internal class FenviLinTabInner1(
    private val onTabSelected: (Enum<*>) -> Unit,
    private val tab: FenviLinTabState
): Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onTabSelected(tab.onClickKey)
    }
}
