/*
 * Holds the home stats summary: rounds, steps and throws as text.
 */
package app.settings.list

data class HomeStatsSummaryState(
    val rounds: String,
    val steps: String,
    val throws: String
)
