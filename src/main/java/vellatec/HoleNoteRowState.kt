package vellatec

/**
 * VellaTecList's callback receives this whole row state, not just holeIndex.
 */
data class HoleNoteRowState(
    val holeName: String,
    val holeNote: String?,
    val teeSignAvailable: Boolean,
    val isClickable: Boolean,
    val holeIndex: Int,
    val showCurrentHoleLabel: Boolean,
)
