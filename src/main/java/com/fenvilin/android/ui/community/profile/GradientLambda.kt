/*
 * Holds a modifier so Gradient can be passed as a composable value; each invocation composes
 * Gradient with it.
 */
package com.fenvilin.android.ui.community.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Re-invokes Gradient with the captured modifier.
 **/
internal class GradientLambda(
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Gradient(modifier)
    }
}
