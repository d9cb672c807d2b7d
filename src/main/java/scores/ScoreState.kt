package scores

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

data class ScoreState(val score: Int, val relativeScore: Int)
