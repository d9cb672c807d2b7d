package counts

/** One total of the profile (rounds, holes, strokes): its formatted count, shown when isVisible. */
data class CountCellState(val isVisible: Boolean, val text: String)
