package app.scoring3

import app.stores.filters.SharedUtils

/**
 * distance is nullable, while its unit label is always given.
 */
data class ScoringHoleDetailsRowState(
    val holeName: String,
    val distance: Int?,
    val distanceUnitLabel: String,
    val parState: SharedUtils,
    val showObdeNexButton: Boolean,
    val showMapToggle: Boolean,
    val isMapShown: Boolean
)
