/*
 * Wraps a single label string for a layout name.
 */
package course.layout.state

data class LayoutNameState(
    val label: String
)
