package activitycard

import app.activity.ActivityCardState
import app.ui.state.PlayerIdentity
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.Scorecard
import com.regasoftware.fenvilin.R

/**
 * The activity card of a player's round: the round's steps, start and end, the player's name and
 * image. The round holds no walked distance, so distance stays null. With no player there is no
 * card.
 */
fun createActivityCardState(
    activityMetricsEnabled: Boolean,
    steps: Int,
    scorecard: Scorecard,
    player: Player?,
    useMetric: Boolean,
    isRecapVariant: Boolean,
): ActivityCardState? {
    player ?: return null
    return ActivityCardState(
        playerId = player.parseId ?: player.id.toString(),
        activityMetricsEnabled = activityMetricsEnabled,
        playerImageState = PlayerIdentity(player.imageFileOrUrl),
        name = player.name,
        username = player.username.orEmpty(),
        distance = null,
        steps = steps,
        startDate = scorecard.startDate,
        endDate = scorecard.endDate,
        distanceUnitsRes = if (useMetric) R.string.all_km else R.string.all_mi,
        isRecapVariant = isRecapVariant,
    )
}
