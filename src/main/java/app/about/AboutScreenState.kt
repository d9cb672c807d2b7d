/*
 * Immutable pair of the app name and version label shown by the about screen.
 */
package app.about

data class AboutScreenState(
    val appName: String,
    val appVersion: String,
)
