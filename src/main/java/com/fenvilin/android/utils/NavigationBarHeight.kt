package com.fenvilin.android.utils

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** The height of the navigation bar below the content, kept up to date as the insets change. */
@Composable
fun rememberNavigationBarHeight(): State<Dp> =
    rememberUpdatedState(with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() })
