/*
 * Checks mapResponse, which turns a cloud response into the leaderboard list state using a row
 * builder and a score selector. Equal scores share a rank and the next rank skips past them, so
 * scores 10, 10, 8 give positions 1, 1, 3. An empty success gives Empty, and an error gives Error.
 */
package leaderboard.ui

import app.ui.state.PlayerIdentity
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.ui.leaderboards.LeaderboardListState
import org.junit.Assert.assertEquals
import org.junit.Test

class LeaderboardStateMapperTest {
    private fun map(response: ParseCloudResponse<List<Pair<String, Int>>>) = mapResponse(
        response,
        { position, (name, score) -> LeaderboardEntryRowState(position, PlayerIdentity(null), name, null, "$score", null, false) },
        { it.second },
    )

    @Test
    fun equalScoresShareAPositionAndTheNextSkipsPastThem() {
        val rows = (map(ParseCloudResponse.Success(listOf("ann" to 10, "bob" to 10, "cy" to 8))) as LeaderboardListState.Content).entries
        assertEquals(listOf("1", "1", "3"), rows.map { it.position })
        assertEquals(LeaderboardListState.Empty, map(ParseCloudResponse.Success(emptyList())))
        assertEquals(LeaderboardListState.Error, map(ParseCloudResponse.Error(RuntimeException())))
    }
}
