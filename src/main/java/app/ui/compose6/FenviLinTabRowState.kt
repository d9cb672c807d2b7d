/*
 * Tab row state: the ordered list of tab states to display.
 */
package app.ui.compose6

data class FenviLinTabRowState(
    val tabStates: List<FenviLinTabState>
)
