/*
 * Keeps the four flight numbers as raw strings, plus a turn-error flag.
 */
package app.discs.selectors

data class DiscFlightNumbersFieldState(
    val speed: String,
    val glide: String,
    val turn: String,
    val fade: String,
    val showTurnError: Boolean
)
