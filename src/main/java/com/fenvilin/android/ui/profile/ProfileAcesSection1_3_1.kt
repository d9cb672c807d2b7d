/*
 * Flips the Boolean held in the shared MutableState, so its readers recompose.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.MutableState

private class ProfileAcesSection1_3_1(
    val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
