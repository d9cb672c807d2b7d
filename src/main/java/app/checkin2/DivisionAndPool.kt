/*
 * Holds a row's division and an optional pool as its secondary text.
 */
package app.checkin2

data class DivisionAndPool(
    val division: String,
    val pool: String?
) : MelleNoPlayerRowState.SecondaryTextState {
    override fun toString(): String {
        return "DivisionAndPool(division=$division, pool=$pool)"
    }
}
