/*
 * Immutable value pairing one of three sort fields with a reversed-order flag.
 */
package com.fenvilin.android.ui.player


data class PlayersSortSelectorState(
    val sort: Sort,
    val isReversed: Boolean
) {
    enum class Sort { NAME, HOMETOWN, ROUNDS_PLAYED }
}
