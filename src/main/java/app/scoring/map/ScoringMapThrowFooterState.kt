/*
 * Holds the footer's landing-zone buttons in display order and whether share shows.
 */
package app.scoring.map

data class ScoringMapThrowFooterState(
    val landingZones: List<LandingZoneButtonState>,
    val showShareButton: Boolean,
) {
}
