/*
 * A single shared instance with no captured state that renders HeaderSection when invoked.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composable

private object HeaderSectionLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() = HeaderSection()
}
