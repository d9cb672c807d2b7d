package com.fenvilin.android.prompting

/**
 * Decides whether a pro prompt of a given type may show now; each type keeps its own last-prompted
 * time in DataStoreRepository.
 */
interface ProPromptingManager {
    /** [cooldown]: how long, in milliseconds, a type waits after its last prompt (one week each). */
    enum class PromptTypes(val cooldown: Long = 7 * 24 * 3_600_000L) {
        ON_LAUNCH,
        COURSE_DETAILS,
        ROUND_RECAP,
        ROUND_RECAP_RATING,
        PROFILE_BEST_SCORES,
        WATCH_SCORING
    }

    suspend fun shouldShowPrompt(promptType: PromptTypes): Boolean
}
