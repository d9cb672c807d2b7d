/*
 * Immutable snapshot of the demographics screen: the birth-year range, the chosen year and the
 * gender options.
 */
package app.compose.controls

import app.account.gender.GenderSelectionState

data class DemographicsScreenState(
    val minYear: Int,
    val maxYear: Int,
    val birthYear: Int?,
    val hasMadeBirthYearUpdate: Boolean,
    val genderSelectionState: GenderSelectionState
)
