/*
 * Navigation state for landing-zone choice: header, units, and which basket, OB and tee-pad
 * options show.
 */
package app.scoring.dialogs


data class LandingZoneSelectionState(
    val headerText: String,
    val displayImperialHoleDistances: Boolean,
    val showBasketOption: Boolean,
    val showObOption: Boolean,
    val showTeePadOption: Boolean
) : NavigationController()
