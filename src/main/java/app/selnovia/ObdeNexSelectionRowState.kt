package app.selnovia

/**
 * The Type is fully qualified because this class shares its simple name with the one that declares
 * Type.
 */
data class ObdeNexSelectionRowState(
    val label: String,
    val description: String,
    val par: String,
    val distance: String,
    val shortId: String,
    val isSelected: Boolean,
    val type: com.fenvilin.android.ui.scorecard.positions.ObdeNexSelectionRowState.Type,
    val isEnabled: Boolean,
    val holeAndLabel: String?,
    val showHoleLabel: Boolean,
)
