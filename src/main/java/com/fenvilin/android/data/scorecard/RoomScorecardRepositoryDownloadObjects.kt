package com.fenvilin.android.data.scorecard

internal class RoomScorecardRepositoryDownloadObjects(
    private val repository: RoomScorecardRepository,
) {
    /**
     * Only forwards to the repository; the operator form lets callers invoke it like a function.
     */
    suspend operator fun invoke() {
        repository.downloadObjects()
    }
}
