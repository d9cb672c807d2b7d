package trends

import app.stats.ui.ValueWithTrendState

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

data class TrendValueState(val value: Float, val change: Float, val changeDirection: ValueWithTrendState.ChangeDirection)
