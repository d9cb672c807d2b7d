/*
 * Empty composable slot with no receiver: invoke emits nothing, so the slot stays blank.
 */
package com.fenvilin.android.ui.app_bar

import androidx.compose.runtime.Composable

internal class FenviLinTopAppBarLambda8 private constructor() {
    @Composable
    fun invoke() {
    }
    companion object {
        internal val instance: FenviLinTopAppBarLambda8 = FenviLinTopAppBarLambda8()
    }
}
