/*
 * Account destination whose only data is a URL string.
 */
package scorecard.recap

class OpenUrl(
    val url: String
) : AccountDestination()
