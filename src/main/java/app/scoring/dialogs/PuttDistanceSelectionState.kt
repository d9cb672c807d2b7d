/*
 * Three putt distance choices and their units, usable as a dialog section because it extends
 * NavigationController.
 */
package app.scoring.dialogs

data class PuttDistanceSelectionState(
    val optionOne: PuttDistanceOption,
    val optionTwo: PuttDistanceOption,
    val optionThree: PuttDistanceOption,
    val units: String,
) : NavigationController()
