/*
 * Groups one before-you-go section's entries in the order they are listed.
 */
package app.course.state2

data class BeforeYouGoSectionState(
    val items: List<BeforeYouGoItemState>
)
