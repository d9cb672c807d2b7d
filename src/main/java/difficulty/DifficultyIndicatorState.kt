package difficulty

/**
 * The difficulty shown beside a course layouts section's label (CourseLayoutsSectionState); no
 * section in the build sets one yet.
 */
open class DifficultyIndicatorState
