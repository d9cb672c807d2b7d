/*
 * Serves round labels from the local Room table and refreshes that table from a remote call.
 */
package com.fenvilin.android.data.label

import androidx.room.withTransaction
import api.ActivityApi
import com.fenvilin.android.data.room.AppDatabase
import app.network.ApiSuccess

/**
 * Room-backed [RoundLabelRepository].
 *
 * [findByIds] and [getAll] read Room directly; [syncRoundLabels] fetches the labels from
 * [activityApi] and upserts them inside a single transaction.
 */
class RoomRoundLabelRepository(
    private val appDatabase: AppDatabase,
    private val roundLabelDao: RoundLabelDao,
    private val activityApi: ActivityApi,
) : RoundLabelRepository {

    override fun findByIds(labelIds: List<String>): List<RoundLabel> {
        return roundLabelDao.findByIds(labelIds)
    }

    override fun getAll(): List<RoundLabel> {
        return roundLabelDao.getAll()
    }

    override suspend fun syncRoundLabels() {
        val response = activityApi.syncRoundLabels()
        // Any non-success response leaves the table untouched, and nothing is thrown or returned
        // to the caller.
        if (response is ApiSuccess) {
            // All upserts of one sync commit or roll back together; labels missing from the
            // response stay in the table, since nothing is deleted.
            appDatabase.withTransaction {
                for (dto in response.value.data) {
                    roundLabelDao.upsert(RoundLabel(dto.labelId, dto.parseKey, dto.displayTextFallback))
                }
            }
        }
    }

}
