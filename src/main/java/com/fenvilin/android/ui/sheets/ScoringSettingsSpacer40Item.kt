/*
 * Supplies a lazy-list item that is only a fixed 40 dp vertical gap.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The height is fixed at 40 dp, and the name carries that value, so keep the two in step.
 */
private val ScoringSettingsSpacer40Item: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(40.dp))
}
