/*
 * Holds the sort selector state and throw items shown together.
 */
package app.miratro

import app.discs.selectors.ThrowSortSelectorState

data class ThrowsScreenState(
    val sortSelectorState: ThrowSortSelectorState,
    val throwItems: List<*>,
)
