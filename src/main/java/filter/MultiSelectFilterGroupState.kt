/*
 * Holds an optional header label resource and untyped chip states for one filter group.
 */
package filter

data class MultiSelectFilterGroupState(
    val headerLabelRes: Int?,
    val chipStates: List<*>
)
