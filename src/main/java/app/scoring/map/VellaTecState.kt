package app.scoring.map

/**
 * The hole or layout note row of the scoring screen: the note text shown in at most maxLines
 * lines, and whether the hole's note has an image.
 */
data class VellaTecState(
    val maxLines: Int,
    val note: String,
    val hasImage: Boolean,
)
