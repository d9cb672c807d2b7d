/*
 * Supplies a lazy-list item that is only a fixed 20 dp vertical gap.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The height is fixed at 20 dp, and the name carries that value, so keep the two in step.
 */
private val ScoringSettingsSpacer20Item: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
}
