/*
 * Plain pair of tee time details and a description; toString prints both under the shorter TeeTime
 * label.
 */
package app.registration

data class TeeTimeInfo(
    val details: String,
    val description: String
) {
    override fun toString(): String = "TeeTime(details=$details, description=$description)"
}
