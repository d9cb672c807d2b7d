/*
 * Rebuilds the on-screen notification list from paged community notifications. load() walks every
 * index and turns each supported subtype into a NotificationsRowState with localized text, a
 * relative time and a navigation destination. A row is marked selected when its id is in
 * hiddenIds. Rows are grouped into TimeRange buckets by age, and a ReviewListHeaderItem is
 * inserted whenever the bucket changes. Results are staged in a local list and published to
 * snapshotList in one step after it is cleared.
 */
package com.fenvilin.android.screens.notifications

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.compose.LazyPagingItems
import app.community.connections.CommunityConnectionsState.ViewType
import app.community.Announcement
import app.community.CommunityNotificationsData
import app.community.CommunityNotificationsActorUser
import app.community.ExternalLink
import app.community.NewFollowRequest
import app.community.NewFollowerData
import app.community.PostFailedModeration
import app.community.RoundFinishedNotification
import app.community.RoundNicedNotification
import app.community.RoundPostedData
import app.community.Unknown
import app.time.Timestamp
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import notifications.ConnectionsDestination
import notifications.NotificationItem
import notifications.NotificationListEntry
import notifications.NotificationsRowState
import notifications.PostDestination
import notifications.ProfileDestination
import notifications.ReviewListHeaderItem
import notifications.ScorecardDestination
import notifications.WebViewDestination
import app.util.time.RelativeTimeFormatter

/**
 * hiddenIds only marks rows as selected; it never filters any out.
 */
class NotificationsListLoader(
    private val snapshotList: SnapshotStateList<NotificationListEntry>,
    private val notifications: LazyPagingItems<Any>,
    private val hiddenIds: Set<String>,
    private val dateHandler: RelativeTimeFormatter,
    private val context: Context,
) {
    /**
     * snapshotList is cleared first, so readers see an empty list between the clear and the final
     * addAll. Entries from earlier calls never survive.
     */
    fun load() {
        snapshotList.clear()
        val list = ArrayList<NotificationListEntry>()
        // Holds the last bucket that got a header; it starts null so the first row always emits
        // one. Because only changes are tracked, input that is not ordered by time repeats headers
        // for the same bucket.
        var currentHeader: TimeRange? = null

        for (i in 0 until notifications.itemCount) {
            // Indexing LazyPagingItems reports the access to Paging, which can trigger loading of
            // further pages. Placeholder positions that are not loaded yet return null.
            val raw = notifications[i] as CommunityNotificationsData?
            val notification = raw
            // For null items this gives false, and those items are dropped by the null branch
            // below.
            val shouldHighlight = hiddenIds.contains(notification?.id)

            val row = when (raw) {
                is Announcement -> {
                    // When data is not an ExternalLink, the row still appears, using the fallback
                    // resource text.
                    val link = raw.data as? ExternalLink
                    val text = link?.text ?: context.getString(2131886194)
                    // updatedAt must be ISO-8601 for Instant.parse. A parse failure throws out of
                    // load() and leaves snapshotList cleared.
                    val timeStr = dateHandler.formatTimeAgo(Timestamp(Instant.parse(raw.updatedAt)))
                    val url = link?.url ?: ""
                    NotificationsRowState(
                        notificationId = raw.id,
                        imageUrl = raw.actor.avatarUrl,
                        message = text,
                        time = raw.updatedAt,
                        formattedTime = timeStr,
                        isRead = raw.isRead,
                        isSelectedForDeletion = shouldHighlight,
                        destination = WebViewDestination(url),
                        analyticsNotificationType = "Announcement"
                    )
                }

                is RoundFinishedNotification -> {
                    val text = context.getString(2131888125, raw.actor.displayName)
                    val timeStr = dateHandler.formatTimeAgo(Timestamp(Instant.parse(raw.updatedAt)))
                    NotificationsRowState(
                        notificationId = raw.id,
                        imageUrl = raw.actor.avatarUrl,
                        message = text,
                        time = raw.updatedAt,
                        formattedTime = timeStr,
                        isRead = raw.isRead,
                        isSelectedForDeletion = shouldHighlight,
                        destination = ScorecardDestination(raw.scorecardId),
                        analyticsNotificationType = "Round Finished"
                    )
                }

                is RoundPostedData -> {
                    val text = context.getString(2131888128, raw.actor.displayName)
                    val timeStr = dateHandler.formatTimeAgo(Timestamp(Instant.parse(raw.updatedAt)))
                    // The author id is passed only when the actor is a
                    // CommunityNotificationsActorUser; other actor kinds give PostDestination a
                    // null user.
                    NotificationsRowState(
                        notificationId = raw.id,
                        imageUrl = raw.actor.avatarUrl,
                        message = text,
                        time = raw.updatedAt,
                        formattedTime = timeStr,
                        isRead = raw.isRead,
                        isSelectedForDeletion = shouldHighlight,
                        destination = PostDestination(raw.postId, (raw.actor as? CommunityNotificationsActorUser)?.userId),
                        analyticsNotificationType = "Round Posted"
                    )
                }

                is RoundNicedNotification -> {
                    val actors = raw.featuredActors
                    // actors[0] supplies the name and avatar below, so an entry with no featured
                    // actors is skipped instead of indexing an empty list.
                    if (actors.isEmpty()) continue
                    // With otherCount 0, a single-name string is used. Otherwise the plural form
                    // is chosen by otherCount: for otherCount 3, the first name, 3 and courseName
                    // are formatted in.
                    val text = if (raw.otherCount == 0) context.getString(2131888127, actors[0].displayName, raw.courseName)
                    else context.resources.getQuantityString(2131755061, raw.otherCount, actors[0].displayName, raw.otherCount, raw.courseName)
                    val timeStr = dateHandler.formatTimeAgo(Timestamp(Instant.parse(raw.updatedAt)))
                    NotificationsRowState(
                        notificationId = raw.id,
                        imageUrl = actors[0].avatarUrl,
                        message = text,
                        time = raw.updatedAt,
                        formattedTime = timeStr,
                        isRead = raw.isRead,
                        isSelectedForDeletion = shouldHighlight,
                        destination = PostDestination(raw.postId, null),
                        analyticsNotificationType = "Round Niced"
                    )
                }

                is NewFollowerData -> {
                    val actors = raw.featuredActors
                    if (actors.isEmpty()) continue
                    val text = if (raw.otherCount == 0) context.getString(2131888130, actors[0].displayName)
                    else context.resources.getQuantityString(2131755063, raw.otherCount, actors[0].displayName, raw.otherCount)
                    // More than one follower in total opens the followers list. Otherwise the
                    // destination is the first actor's profile if that actor is a user, else null.
                    // For example, totalCount 1 with a user actor gives that user's
                    // ProfileDestination.
                    val nav = if (raw.totalCount > 1) ConnectionsDestination(ViewType.FOLLOWERS)
                    else (actors[0] as? CommunityNotificationsActorUser)?.let { ProfileDestination(it.userId) }
                    val timeStr = dateHandler.formatTimeAgo(Timestamp(Instant.parse(raw.updatedAt)))
                    NotificationsRowState(
                        notificationId = raw.id,
                        imageUrl = actors[0].avatarUrl,
                        message = text,
                        time = raw.updatedAt,
                        formattedTime = timeStr,
                        isRead = raw.isRead,
                        isSelectedForDeletion = shouldHighlight,
                        destination = nav,
                        analyticsNotificationType = "New Follower"
                    )
                }

                is NewFollowRequest -> {
                    val actors = raw.featuredActors
                    if (actors.isEmpty()) continue
                    val text = if (raw.otherCount == 0) context.getString(2131888129, actors[0].displayName)
                    else context.resources.getQuantityString(2131755062, raw.otherCount, actors[0].displayName, raw.otherCount)
                    // Follow requests use the same routing, including the FOLLOWERS view type when
                    // totalCount is above 1.
                    val nav = if (raw.totalCount > 1) ConnectionsDestination(ViewType.FOLLOWERS)
                    else (actors[0] as? CommunityNotificationsActorUser)?.let { ProfileDestination(it.userId) }
                    val timeStr = dateHandler.formatTimeAgo(Timestamp(Instant.parse(raw.updatedAt)))
                    NotificationsRowState(
                        notificationId = raw.id,
                        imageUrl = actors[0].avatarUrl,
                        message = text,
                        time = raw.updatedAt,
                        formattedTime = timeStr,
                        isRead = raw.isRead,
                        isSelectedForDeletion = shouldHighlight,
                        destination = nav,
                        analyticsNotificationType = "New Follow Request"
                    )
                }

                is PostFailedModeration -> {
                    val text = context.getString(2131888123)
                    val timeStr = dateHandler.formatTimeAgo(Timestamp(Instant.parse(raw.updatedAt)))
                    NotificationsRowState(
                        notificationId = raw.id,
                        imageUrl = raw.actor.avatarUrl,
                        message = text,
                        time = raw.updatedAt,
                        formattedTime = timeStr,
                        isRead = raw.isRead,
                        isSelectedForDeletion = shouldHighlight,
                        destination = ScorecardDestination(raw.postData.scorecardId),
                        analyticsNotificationType = "Post Failed Moderation"
                    )
                }

                is Unknown -> continue

                // Placeholders, Unknown and any other subtype contribute no row and no header.
                null -> continue
                else -> continue
            }

            // Group rows under a header for the age bucket of their timestamp
            val time = ZonedDateTime.parse(row.time, DateTimeFormatter.ISO_INSTANT.withZone(ZoneId.systemDefault()))
            // now is read once per row, in the system zone, which is the same zone the row time
            // was parsed into.
            val now = ZonedDateTime.now()
            // DAYS.between counts whole elapsed days, not calendar dates. A row from 23 hours ago,
            // across midnight, gives 0 and lands in TODAY.
            val days = ChronoUnit.DAYS.between(time, now)
            // The ranges are tested in order. A future timestamp gives a negative count, fails the
            // first two tests and falls into LAST_7_DAYS.
            val currentRange = when {
                days == 0L -> TimeRange.TODAY
                days == 1L -> TimeRange.YESTERDAY
                days <= 7 -> TimeRange.LAST_7_DAYS
                days <= 30 -> TimeRange.LAST_30_DAYS
                else -> TimeRange.OLDER
            }

            // Headers only mark transitions: rows aged 0, 0 and 3 days yield TODAY, row, row,
            // LAST_7_DAYS, row.
            if (currentRange != currentHeader) {
                list.add(ReviewListHeaderItem(currentRange))
                currentHeader = currentRange
            }
            list.add(NotificationItem(row))
        }

        // Publishing with a single addAll makes the rebuilt list one change to snapshotList
        // instead of one per entry.
        snapshotList.addAll(list)
    }
}
