/*
 * Layout header data: a display name and a popularity flag.
 */
package course.layout.state

data class LayoutHeaderRowState(
    val name: String,
    val isPopular: Boolean
)
