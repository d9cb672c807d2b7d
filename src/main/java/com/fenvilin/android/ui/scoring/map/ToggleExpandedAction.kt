/*
 * Each call flips the shared isExpanded flag, from true to false or false to true.
 */
package com.fenvilin.android.ui.scoring.map

import Z.N_2

internal class ToggleExpandedAction(private val isExpanded: N_2<Boolean>) : Function0<Unit> {
    override fun invoke() {
        isExpanded.value = !isExpanded.value
    }
}
