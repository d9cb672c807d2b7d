/*
 * Empty row-slot content: invoke has a RowScope receiver but emits nothing, so the slot stays
 * blank.
 */
package com.fenvilin.android.ui.app_bar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class FenviLinTopAppBarLambda1 private constructor() {
    @Composable
    fun RowScope.invoke() {
    }
    companion object {
        internal val instance: FenviLinTopAppBarLambda1 = FenviLinTopAppBarLambda1()
    }
}
