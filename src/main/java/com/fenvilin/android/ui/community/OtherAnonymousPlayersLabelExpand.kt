/*
 * Click handler that sets the captured expanded state to true, while the collapse handler sets it
 * to false.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.MutableState

class OtherAnonymousPlayersLabelExpand(
    private val expandedState: MutableState<Boolean?>,
) : Function0<Unit> {
    override fun invoke() {
        expandedState.value = true
    }
}
