/*
 * Room entity for a photo tied to a scorecard. It holds a local path, a remote URL, its pixel size
 * and a sync status, which together drive display and syncing.
 */
package com.fenvilin.android.data.photo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenvilin.android.data.parse.base.ParseSyncable

@Entity(
    tableName = "RoundPhoto",
)
data class RoundPhoto(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "parseId")
    var parseId: String?,
    @ColumnInfo(name = "scorecardId", index = true)
    var scorecardId: Int,
    @ColumnInfo(name = "path")
    var path: String?,
    @ColumnInfo(name = "remoteUrl")
    var remoteUrl: String?,
    @ColumnInfo(name = "syncStatus", index = true)
    var syncStatus: SyncStatus,
    @ColumnInfo(name = "width")
    var width: Int,
    @ColumnInfo(name = "height")
    var height: Int,
) : ParseSyncable {

    /**
     * A local path wins over the remote URL; the value is null only when both are null.
     */
    val displayUrl: String?
        get() = path ?: remoteUrl

    /**
     * NONE, NEEDS_SYNC and SYNCING count as pending, while ERROR, SAVED and DELETED do not.
     */
    val isSyncPending: Boolean
        get() = syncStatus == SyncStatus.SYNCING || syncStatus == SyncStatus.NEEDS_SYNC || syncStatus == SyncStatus.NONE

    /**
     * Each status carries a private parseName string, and nothing shown reads it.
     */
    enum class SyncStatus(private val parseName: String) {
        NONE("none"),
        NEEDS_SYNC("needsSync"),
        SYNCING("syncing"),
        ERROR("error"),
        SAVED("saved"),
        DELETED("deleted");

        companion object
    }
}
