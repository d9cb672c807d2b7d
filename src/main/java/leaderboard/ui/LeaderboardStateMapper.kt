/*
 * Turns a cloud response listing leaderboard entries into list state. An error maps to Error and
 * an empty list to Empty; otherwise each entry becomes a row whose rank is computed from getScore
 * in list order.
 */
package leaderboard.ui

import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.ui.leaderboards.LeaderboardListState

fun <T> mapResponse(
    response: ParseCloudResponse<List<T>>,
    getPlaceholder: (String, T) -> LeaderboardEntryRowState,
    getScore: (T) -> Number?,
): LeaderboardListState {
    when (response) {
        is ParseCloudResponse.Error -> {
            return LeaderboardListState.Error
        }

        is ParseCloudResponse.Success -> {
            response.data.isEmpty().also { isEmpty ->
                if (isEmpty) {
                    return LeaderboardListState.Empty
                }
            }

            val items = mutableListOf<LeaderboardEntryRowState>()

            // Equal scores share a position; the next different score skips past all tied entries.
            var previousScore: Number? = -1
            var position = 0
            var tiedCount = 1

            response.data.forEach {
                val newValue = getScore(it)
                // Ranks follow the given order, and ties are found only between neighbouring
                // entries, using equals on the boxed numbers. Scores 10, 10, 8 give positions 1,
                // 1, 3.
                if (newValue != previousScore) {
                    position += tiedCount
                    tiedCount = 1
                } else {
                    tiedCount++
                }
                items += getPlaceholder(position.toString(), it)
                previousScore = newValue
            }

            return LeaderboardListState.Content(items)
        }
    }
}
