package com.fenvilin.android.screens.putting.practice

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 16dp spacer item in the practice list. */
internal val PuttingPracticeSpacerLambda16B: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
}
