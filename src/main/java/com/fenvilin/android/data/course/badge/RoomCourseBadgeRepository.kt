/*
 * Keeps a local Room table of course badges in step with the server by supplying badge-specific
 * overrides to RoomParseRepository. The overrides give the server query, the stored last-update
 * time and a per-object upsert. The upsert replaces all local rows of one badge with one row per
 * course id.
 */
package com.fenvilin.android.data.course.badge

import com.parse.ParseQuery
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.room.RoomParseRepository
import java.util.Date

class RoomCourseBadgeRepository(
    handler: AccountHandler,
    database: AppDatabase,
    private val dataStoreRepository: DataStoreRepository,
    private val dao: CourseBadgeDao,
) : RoomParseRepository<CourseBadge, ParseCourseBadge>(handler, database), CourseBadgeRepository {

    override val parseClass: Class<ParseCourseBadge> = ParseCourseBadge::class.java

    override val roomClass: Class<CourseBadge> = CourseBadge::class.java

    override val downloadBatchSize: Int = DOWNLOAD_BATCH_SIZE

    override fun getBaseQuery(): ParseQuery<ParseCourseBadge> {
        return ParseQuery(parseClass).apply {
            // Each query returns at most downloadBatchSize rows, which is 200 here.
            limit = downloadBatchSize
        }
    }

    override suspend fun getUnsyncedObjects(): List<ParseCourseBadge> = listOf()

    override suspend fun getLastUpdatedAt(): Date? {
        return dataStoreRepository.getCourseBadgesUpdatedAt()
    }

    /**
     * Stores checkedAt as the new badge update time, which getLastUpdatedAt then returns.
     */
    override suspend fun checkUpToDate(checkedAt: Date) {
        dataStoreRepository.setCourseBadgesUpdatedAt(checkedAt)
    }

    // Badges are only downloaded, so there is nothing to mark as synced.
    override suspend fun markSynced(badge: CourseBadge, objectId: String) {
    }

    override suspend fun clearBadges() {
        sync(false)
    }

    override suspend fun upsertObject(parsePlayerBadge: ParseCourseBadge) {
        // Clearing every row with this parseId first means a course dropped from courseIds leaves
        // no stale row. For example, a badge that moves from courses [3, 5] to [5] loses its row
        // for 3 and gets a fresh row for 5.
        dao.deleteByParseId(parsePlayerBadge.objectId)

        // A badge flagged isDeleted keeps no local rows, because the delete above has already run.
        val isDeleted = parsePlayerBadge.getBoolean("isDeleted")
        if (isDeleted) {
            return
        }

        // One local row is stored per course the badge applies to.
        val courseIds = parsePlayerBadge.courseIds
        courseIds.forEach { short ->
            val id = short.toInt()
            dao.upsert(
                CourseBadge(
                    parseId = parsePlayerBadge.objectId,
                    type = parsePlayerBadge.type,
                    courseId = id,
                    rank = parsePlayerBadge.rankings?.get(id.toString()) as? Int,
                    year = parsePlayerBadge.year,
                    localeName = parsePlayerBadge.localeName,
                    countryCode = parsePlayerBadge.countryCode,
                    priority = parsePlayerBadge.priority,
                    isActive = parsePlayerBadge.isActive,
                    imageUrl = parsePlayerBadge.imageUrl
                )
            )
        }
    }

    companion object {
        private const val DOWNLOAD_BATCH_SIZE = 200
    }

}
