package app.course.state2

/**
 * Difficulty shown for a course: one value (Single) or a range (Multiple).
 */
sealed class DifficultyState
