/*
 * Wraps one AboutRow call as a composable function value; each invocation renders it with the
 * label, icon resource, modifier and click handler fixed at construction.
 */
package com.fenvilin.android.ui.community.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Re-invokes AboutRow with the captured arguments.
 **/
internal class AboutRowLambda(
    private val label: String,
    private val iconRes: Int,
    private val modifier: Modifier,
    private val onClick: (() -> Unit)?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onClick may be null and is passed through unchanged.
        AboutRow(label, iconRes, modifier, onClick)
    }
}
