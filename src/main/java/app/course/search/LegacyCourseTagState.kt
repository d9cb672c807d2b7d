package app.course.search

/**
 * A course tag chip: its title and its Style (CourseTagChip colours the chip by the style's order).
 */
data class LegacyCourseTagState(
    val titleRes: Int,
    val style: Style
) {
    /** In CourseTagChip's order: the plain tag colours, the highlight colours, the muted background. */
    enum class Style { DEFAULT, HIGHLIGHT, MUTED }
}
