/*
 * Event carrying a URL to open and an optional request code.
 */
package scorecard.recap

class OpenUrlAction(
    val url: String,
    val requestCode: Int?
) : WeltaZoEvent()
