/*
 * Immutable pair of title and subtitle strings, compared by value.
 */
package app.leaderboard2

data class TopAppBarState(
    val title: String,
    val subtitle: String,
)
