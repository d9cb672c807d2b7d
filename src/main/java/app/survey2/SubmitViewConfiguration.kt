package app.survey2

/**
 * Configuration for how the submit view should be displayed.
 */
data class SubmitViewConfiguration(
    val forceCenter: Boolean,
    val backButtonTitle: String,
    val submitButtonTitle: String,
)
