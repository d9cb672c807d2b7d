/*
 * Wraps the single text shown as a header label.
 */
package rowstate

data class HeaderLabelState(
    val label: String,
)
