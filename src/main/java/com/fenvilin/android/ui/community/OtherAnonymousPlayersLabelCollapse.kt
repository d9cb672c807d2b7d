/*
 * Click handler that sets the captured expanded state to false, while the expand handler sets it
 * to true.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.MutableState

class OtherAnonymousPlayersLabelCollapse(
    private val expandedState: MutableState<Boolean?>,
) : Function0<Unit> {
    override fun invoke() {
        expandedState.value = false
    }
}
