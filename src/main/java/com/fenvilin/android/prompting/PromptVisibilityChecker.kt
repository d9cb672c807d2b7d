package com.fenvilin.android.prompting

import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.prompting.ProPromptingManager.PromptTypes
import app.date.DateFormatter.isOnCurrentDay
import java.util.Date

/**
 * Decides whether a given [PromptTypes] should be shown right now. A prompt is shown only if:
 *  - The user has an active subscription and isn't a pro account.
 *  - No prompt has been shown today.
 *  - No prompt has been dismissed within the last [NO_PROMPT_AFTER_DISMISSAL] milliseconds.
 *  - This prompt type hasn't been prompted within its cooldown.
 *  - For [PromptTypes.COURSE_DETAILS], there are fewer than [MAX_UNSYNCED_FOR_REVIEW] unsynced scorecards.
 *
 * When a prompt is approved to be shown, the shown/prompted timestamps are stored right away and,
 * for any type other than [PromptTypes.ON_LAUNCH], the on-launch prompted timestamp is reset.
 */
class PromptVisibilityChecker(
    private val accountHandler: AccountHandler,
    private val dataStoreRepository: DataStoreRepository,
    private val scorecardRepository: ScorecardRepository,
) {

    /** Returns true if [promptType] should be rendered right now. */
    suspend fun shouldShowPrompt(promptType: PromptTypes): Boolean {
        val lastShownAt = dataStoreRepository.getLastShownAt()
        val lastDismissedAt = dataStoreRepository.getLastDismissedAt()
        val lastPromptedAt = dataStoreRepository.getLastPromptedAt(promptType)

        // Every early return leaves the stored timestamps untouched. Only an approved prompt
        // writes anything.
        if (!accountHandler.hasActiveSubscription()) return false
        if (accountHandler.isProAccount()) return false
        // At most one prompt of any type per calendar day, judged against the device's current
        // day.
        if (lastShownAt != null && Date(lastShownAt).isOnCurrentDay()) return false
        // A one-hour window (3,600,000 ms): a dismissal at 10:00 blocks prompts until 11:00. The
        // cutoff instant itself is still blocked.
        if (lastDismissedAt != null && lastDismissedAt >= Date().time - NO_PROMPT_AFTER_DISMISSAL) return false
        // Per-type cooldown. Each type is measured only against its own last prompt, with the same
        // inclusive cutoff.
        if (lastPromptedAt != null && lastPromptedAt >= Date().time - promptType.cooldown) return false

        // Don't show the course details prompt while too many scorecards are unsynced.
        if (promptType == PromptTypes.COURSE_DETAILS &&
            scorecardRepository.getUnsyncedCount() >= MAX_UNSYNCED_FOR_REVIEW
        ) {
            return false
        }

        // Record the display before returning.
        dataStoreRepository.setLastShownAt(Date().time)
        // The timestamps are written before returning true, so a second call on the same day
        // already returns false.
        dataStoreRepository.setPromptedAt(promptType, Date().time)
        if (promptType != PromptTypes.ON_LAUNCH) {
            // Zero reads as a far-past time, so ON_LAUNCH's cooldown check passes next time. The
            // other checks still apply.
            dataStoreRepository.setPromptedAt(PromptTypes.ON_LAUNCH, 0)
        }
        return true
    }

    companion object {
        /** Time after the last dismissal during which no prompt is shown, in milliseconds. */
        const val NO_PROMPT_AFTER_DISMISSAL = 3_600_000L

        /** At or above this many unsynced scorecards, the COURSE_DETAILS prompt is suppressed. */
        const val MAX_UNSYNCED_FOR_REVIEW = 10
    }
}
