package profilesections

import counts.CountCellState

/** The profile's totals: rounds, holes and strokes. */
data class ProfileTotalsState(val rounds: CountCellState, val holes: CountCellState, val strokes: CountCellState)

/** What the community tab offers for posting rounds. */
sealed interface PostPrompt

/** No rounds yet. */
data object NoRoundsPostPrompt : PostPrompt

/** A Pro account may post all its rounds. */
data object ProPostPrompt : PostPrompt

/** A free account may post some of its rounds. */
data object FreePostPrompt : PostPrompt
