package app.steps.flags

import com.fenvilin.android.data.scorecard.Scorecard
import kotlinx.coroutines.flow.Flow

/**
 * Steps walked during a round, read from the phone's fitness recording.
 */
interface StepCountHandler {
    fun isStepCountingEnabledFlow(): Flow<Boolean>

    suspend fun getStepCount(scorecard: Scorecard): Int?

    suspend fun getStepCountState(scorecard: Scorecard): StepCountState

    fun unsubscribe()
}
