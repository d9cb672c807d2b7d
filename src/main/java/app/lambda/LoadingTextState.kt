/*
 * Pairs a loading flag with optional text to show.
 */
package app.lambda

data class LoadingTextState(
    val isLoading: Boolean,
    val text: String?
)
