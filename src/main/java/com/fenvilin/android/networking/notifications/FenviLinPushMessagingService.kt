/*
 * Receives Firebase Cloud Messaging events for the app. A new token is registered with Parse and
 * Intercom. An incoming message is offered first to Braze, then to Intercom, and otherwise becomes
 * a local notification. onMessageReceived starts a main-scope coroutine that reads the
 * live-scoring flag, switches on the "t" data key to build a NotificationType with localized or
 * pushed text, and drops the message when a required key is missing. showNotification then takes
 * an ID from the data store, builds the notification, fetches an optional logo on the IO
 * dispatcher and posts the notification under that ID.
 */
package com.fenvilin.android.networking.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import app.date.DateFormatter
import app.time.Timestamp
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import com.braze.push.BrazeFirebaseMessagingService
import core.InjectedMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.parse.fcm.ParseFCM
import com.fenvilin.android.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.push.IntercomPushClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.URL
import java.time.Instant
import javax.inject.Inject

@AndroidEntryPoint
class FenviLinPushMessagingService : InjectedMessagingService() {

    @Inject
    lateinit var accountHandler: AccountHandler
    @Inject
    lateinit var scorecardRepository: ScorecardRepository
    /**
     * Supplies both the live-scoring flag read for each message and the per-notification ID that
     * showNotification uses.
     */
    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    /**
     * One Intercom client serves the service's lifetime; it uploads tokens and also recognizes and
     * renders Intercom pushes.
     */
    private val intercomPushClient = IntercomPushClient()

    /**
     * FCM calls this when it issues or rotates the device token; the same token goes to Parse and
     * Intercom so both can reach this device.
     */
    override fun onNewToken(token: String) {
        // Hang on to the device ID for push notifications.
        ParseFCM.register(token)
        intercomPushClient.sendTokenToIntercom(application, token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Braze gets the message first; when it reports the message as handled, nothing below
        // runs, so a Braze push never also produces a locally built notification.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, message)) return

        // Check if this is an intercom push notification.
        if (intercomPushClient.isIntercomPush(message.data)) {
            // Intercom builds and shows its own notification from the data map, and the return
            // keeps the switch below from posting a second one.
            intercomPushClient.handlePush(application, message.data)
            return
        }

        // launch returns at once, so onMessageReceived does not wait for the data store or the
        // image download. Each return@launch below ends the coroutine without posting, which is
        // how a message missing a required key is silently dropped.
        MainScope().launch {
            // Read once per message, before the switch; only the "livescorecard" branch uses it.
            val isLiveScoringEnabled = dataStoreRepository.isLiveScoringEnabled()
            // Read for every type, and passed on at the end for every type except
            // AddedToScorecard.
            val logoImageUrl = message.data["logoImageUrl"]
            // Selects the branch below; it is null when the payload has no "t" key, which the null
            // branch handles.
            val type = message.data["t"]
            val notificationType: NotificationType? = when (type) {
                "tdTeeTimesNeeded" -> {
                    // The pool name is optional. A non-empty value picks the three-argument body;
                    // null or an empty string picks the two-argument body without a division.
                    val poolName = message.data["poolName"]
                    val roundNumber = message.data["roundNumber"] ?: return@launch
                    val eventName = message.data["eventName"] ?: return@launch
                    val openUrl = message.data["openUrl"] ?: return@launch
                    val title = getString(R.string.TournamentDirectorTeeTimesNeededNotification_title)
                    val body = if (poolName.isNotNullOrEmpty()) {
                        getString(R.string.TournamentDirectorTeeTimesNeededNotification_body, poolName, roundNumber, eventName)
                    } else {
                        getString(R.string.TournamentDirectorTeeTimesNeededNotification_body_no_division, roundNumber, eventName)
                    }
                    NotificationType.TDTeeTimesNeeded(
                        title = title,
                        body = body,
                        subtitle = null,
                        typeName = type,
                        url = openUrl,
                    )
                }
                "tdEventFull" -> {
                    // Arguments are evaluated in order, so the title string is already built when
                    // a missing divisionKey, eventName or openUrl ends the coroutine before the
                    // constructor runs.
                    NotificationType.TDEventFull(
                        title = getString(R.string.TournamentDirectorEventFullNotification_title),
                        body = getString(
                            R.string.TournamentDirectorEventFullNotification_body,
                            message.data["divisionKey"] ?: return@launch,
                            message.data["eventName"] ?: return@launch,
                        ),
                        subtitle = null,
                        typeName = type,
                        url = message.data["openUrl"] ?: return@launch,
                    )
                }
                "tdEventListed" -> {
                    // Here the event name goes into the title rather than the body, and the body
                    // is a fixed string.
                    NotificationType.TDEventListed(
                        title = getString(
                            R.string.TournamentDirectorEventListedNotification_title,
                            message.data["eventName"] ?: return@launch,
                        ),
                        body = getString(R.string.TournamentDirectorEventListedNotification_body),
                        subtitle = null,
                        typeName = type,
                        url = message.data["openUrl"] ?: return@launch,
                    )
                }
                "tdOneWeekWarning" -> {
                    NotificationType.TDOneWeekWarning(
                        title = getString(R.string.TournamentDirectorOneWeekWarningNotification_title),
                        body = getString(R.string.TournamentDirectorOneWeekWarningNotification_body),
                        subtitle = null,
                        typeName = type,
                        url = message.data["openUrl"] ?: return@launch,
                    )
                }
                "tdFeedbackProvided" -> {
                    NotificationType.TDFeedbackProvided(
                        title = getString(R.string.TournamentDirectorFeedbackProvidedNotification_title),
                        body = getString(
                            R.string.TournamentDirectorFeedbackProvidedNotification_body,
                            message.data["eventName"] ?: return@launch,
                        ),
                        subtitle = null,
                        typeName = type,
                        url = message.data["openUrl"] ?: return@launch,
                    )
                }
                "celebrationPersonalBest", "celebrationGeneric" -> {
                    // Two type values share this branch. Title and scorecardId are required, while
                    // a missing message gives an empty body. celebrationType re-reads "t", so it
                    // holds whichever of the two values matched.
                    NotificationType.Celebration(
                        title = message.data["title"] ?: return@launch,
                        body = message.data["message"] ?: "",
                        subtitle = null,
                        typeName = type,
                        scorecardParseId = message.data["scorecardId"] ?: return@launch,
                        celebrationType = message.data["t"] ?: return@launch,
                    )
                }
                "ambassadorApproved" -> {
                    // The course name fills the title, and openUrl is the only other required key.
                    NotificationType.AmbassadorApproved(
                        title = getString(
                            R.string.AmbassadorApprovedNotification_title,
                            message.data["courseName"] ?: return@launch,
                        ),
                        body = getString(R.string.AmbassadorApprovedNotification_body),
                        subtitle = null,
                        typeName = type,
                        url = message.data["openUrl"] ?: return@launch,
                    )
                }
                "eventAddedToWaitlist" -> {
                    // Both waitlist branches carry the event listing ID instead of a URL, and both
                    // need the event name for the body.
                    val eventListingId = message.data["eventListingId"] ?: return@launch
                    val eventName = message.data["eventName"] ?: return@launch

                    NotificationType.EventAddedToWaitlist(
                        title = getString(R.string.Events_AddedToWaitlist_notification_title),
                        body = getString(R.string.Events_AddedToWaitlist_notification_body, eventName),
                        subtitle = null,
                        typeName = type,
                        eventListingId = eventListingId,
                    )
                }
                "eventRoundStarted" -> {
                    // Uses the "scorecardId" key, while the eventScorecard and livescorecard
                    // branches read the scorecard ID from "id".
                    NotificationType.EventRoundStarted(
                        title = getString(R.string.Events_EventRoundStarted_title),
                        body = getString(
                            R.string.Events_EventRoundStarted_body,
                            message.data["courseName"] ?: return@launch,
                        ),
                        subtitle = null,
                        typeName = type,
                        scorecardParseId = message.data["scorecardId"] ?: return@launch,
                    )
                }
                "eventAllScoresIn" -> {
                    // The round number is optional. When it is present, for example "2", the title
                    // is the per-round string filled with "2". When it is absent, the title names
                    // the whole event. eventName is required either way.
                    val roundNumber = message.data["roundNumber"]
                    val eventName = message.data["eventName"] ?: return@launch
                    NotificationType.EventAllScoresIn(
                        title = if (roundNumber != null) {
                            getString(R.string.Events_EventAllScoresIn_Round_title, roundNumber)
                        } else {
                            getString(R.string.Events_EventAllScoresIn_Whole_Event_title, eventName)
                        },
                        body = getString(R.string.Events_EventAllScoresIn_body),
                        subtitle = null,
                        typeName = type,
                        leaderboardUrl = message.data["openUrl"] ?: return@launch,
                    )
                }
                "eventPromotedFromWaitlist" -> {
                    val eventListingId = message.data["eventListingId"] ?: return@launch
                    val eventName = message.data["eventName"] ?: return@launch
                    NotificationType.EventPromotedFromWaitlist(
                        title = getString(R.string.Events_PromotedFromWaitlist_notification_title),
                        body = getString(R.string.Events_PromotedFromWaitlist_notification_body, eventName),
                        subtitle = null,
                        typeName = type,
                        eventListingId = eventListingId,
                    )
                }
                "eventScorecard" -> {
                    // All three keys are required here; unlike Celebration, a missing message
                    // drops the push.
                    NotificationType.EventScorecard(
                        title = message.data["title"] ?: return@launch,
                        body = message.data["message"] ?: return@launch,
                        subtitle = null,
                        typeName = type,
                        scorecardParseId = message.data["id"] ?: return@launch,
                    )
                }
                "eventTeeTimeSet" -> {
                    // startTime must be ISO-8601 instant text as Instant.parse expects. The parsed
                    // instant is wrapped in a Timestamp and formatted by
                    // DateFormatter.formatWithZone for the body.
                    val userStartTime = Timestamp(Instant.parse(message.data["startTime"] ?: return@launch))
                    NotificationType.EventTeeTimeSet(
                        title = getString(R.string.Events_EventTeeTimeSet_title),
                        body = getString(
                            R.string.Events_EventTeeStaringHoleSet_body,
                            DateFormatter.formatWithZone(userStartTime, null),
                            message.data["holeName"] ?: return@launch,
                            message.data["courseName"] ?: return@launch,
                        ),
                        subtitle = null,
                        typeName = type,
                    )
                }
                "eventStartingHoleSet" -> {
                    // Parses the time the same way as the previous branch and uses the same body
                    // string resource. Only the title and the resulting type differ.
                    val userStartTime = Timestamp(Instant.parse(message.data["startTime"] ?: return@launch))
                    NotificationType.EventTeeStaringHoleSet(
                        title = getString(R.string.Events_EventTeeStaringHoleSet_title),
                        body = getString(
                            R.string.Events_EventTeeStaringHoleSet_body,
                            DateFormatter.formatWithZone(userStartTime, null),
                            message.data["holeName"] ?: return@launch,
                            message.data["courseName"] ?: return@launch,
                        ),
                        subtitle = null,
                        typeName = type,
                    )
                }
                "eventAlert" -> {
                    // Title and message come straight from the payload, and both are required.
                    NotificationType.EventAlert(
                        title = message.data["title"] ?: return@launch,
                        body = message.data["message"] ?: return@launch,
                        subtitle = null,
                        typeName = type,
                    )
                }
                "eventComplete" -> {
                    // The openUrl key becomes the feedback form URL.
                    NotificationType.EventComplete(
                        title = getString(R.string.Events_EventComplete_title),
                        body = getString(R.string.Events_EventComplete_body),
                        subtitle = null,
                        typeName = type,
                        feedbackFormUrl = message.data["openUrl"] ?: return@launch,
                    )
                }
                "livescorecard" -> {
                    // Neither username nor courseName is required; only "id" is. The body wording
                    // follows the live-scoring flag read before the switch.
                    val username = message.data["username"]
                    val courseName = message.data["courseName"]
                    NotificationType.AddedToScorecard(
                        title = getString(R.string.AddedToScorecard_title),
                        body = if (isLiveScoringEnabled) {
                            getString(R.string.AddedToLiveScorecard_body_simplified, username, courseName)
                        } else {
                            getString(R.string.AddedToScorecard_body, username, courseName)
                        },
                        subtitle = null,
                        typeName = type,
                        scorecardParseId = message.data["id"] ?: return@launch,
                    )
                }
                "scorecardFinished" -> {
                    val userDisplayName = message.data["userDisplayName"] ?: return@launch
                    val scorecardId = message.data["scorecardId"] ?: return@launch
                    // The key must be present, and only the exact string "true" selects the bold
                    // copy; any other value, such as "1", selects the plain copy.
                    val isOptedIntoCommunity = message.data["isOptedIntoCommunity"] ?: return@launch
                    NotificationType.FinishedRoundWithYou(
                        title = getString(R.string.Notification_title_scorecard_finished),
                        body = getString(
                            if (isOptedIntoCommunity == "true") {
                                R.string.Notification_finishedRoundWithYou_copy_bold
                            } else {
                                R.string.Notification_finishedRoundWithYou_copy
                            },
                            userDisplayName,
                        ),
                        subtitle = null,
                        typeName = type,
                        scorecardParseId = scorecardId,
                    )
                }
                // With no "t" key, the push is a general notification: title is required, message
                // defaults to empty, openUrl may be absent, and typeName becomes "unknown".
                null -> {
                    NotificationType.General(
                        title = message.data["title"] ?: return@launch,
                        body = message.data["message"] ?: "",
                        subtitle = null,
                        typeName = type ?: "unknown",
                        url = message.data["openUrl"],
                    )
                }
                else -> {
                    // A type not listed above is also shown as a general notification, with the
                    // same key rules as the null branch. It keeps the received type string as
                    // typeName.
                    val title = message.data["title"] ?: return@launch
                    val body = message.data["message"] ?: ""
                    NotificationType.General(
                        title = title,
                        body = body,
                        subtitle = null,
                        typeName = type,
                        url = message.data["openUrl"],
                    )
                }
            }

            // Every branch above yields a non-null value or returns, so this always shows a
            // notification when reached.
            // NotificationType holds no logo: it is handed on here (an added-to-scorecard push shows none).
            notificationType?.let { showNotification(it, if (it is NotificationType.AddedToScorecard) null else logoImageUrl) }
        }
    }

    /**
     * Runs inside the launch coroutine from onMessageReceived. It gets the channel and the open
     * intent from the NotificationType, then builds, decorates and posts the notification under
     * one ID.
     */
    private suspend fun showNotification(notificationType: NotificationType, logoImageUrl: String?) {
        val notificationChannel = notificationType.getNotificationChannel(this)
        val notificationIntent = notificationType.createOpenIntent(this)
        // This ID serves both as the PendingIntent request code and as the notify ID. Distinct IDs
        // keep each push's intent and notification apart, while reusing an ID replaces the earlier
        // notification that has it.
        val id = dataStoreRepository.getNotificationId()
        // FLAG_ONE_SHOT lets the intent fire once, and FLAG_IMMUTABLE declares its mutability,
        // which newer Android versions require.
        val pendingIntent = PendingIntent.getActivity(
            this,
            id,
            notificationIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
        )

        // The builder's sound applies only before notification channels; on Android 8 and later,
        // the channel's own sound settings govern.
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel ID ties the notification to the channel from getNotificationChannel, which
        // Android 8 and later require for posting.
        val mBuilder = NotificationCompat.Builder(this@FenviLinPushMessagingService, notificationChannel!!.id)
            .setSmallIcon(R.drawable.upc_128)
            .setContentTitle(notificationType.title)
            .setContentText(notificationType.body)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // This waits, off the main thread, until the image download finishes or fails, so the
        // notification is posted only afterwards.
        withContext(Dispatchers.IO) { setLargeIcon(logoImageUrl, mBuilder) }

        // For example, a 40-character body gets the expandable style, while a body of 38
        // characters or fewer stays a single collapsed line.
        if (notificationType.body.length > 38) {
            // Longer texts get the expandable big-text style.
            mBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(notificationType.body))
        }

        val mNotificationManager =
            this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Posting with an ID already showing updates that notification in place instead of adding
        // a new one.
        mNotificationManager.notify(id, mBuilder.build())
    }

    // Downloads the image and sets it as the large icon, blocking until done.
    private fun setLargeIcon(imageUrl: String?, builder: NotificationCompat.Builder) = runBlocking {
        // A null or empty URL skips the download, so the notification is posted without a large
        // icon.
        if (imageUrl.isNullOrEmpty()) return@runBlocking
        val url = URL(imageUrl)
        val bitmap = withContext(Dispatchers.IO) {
            try {
                // openStream opens the connection through Firebase Performance Monitoring, and use
                // closes the stream after decoding. decodeStream returns null for data it cannot
                // decode.
                FirebasePerfUrlConnection.openStream(url).use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                // A failed download yields no bitmap rather than aborting, so the notification is
                // still posted.
                null
            }
        }
        // Without a bitmap the builder is left unchanged and the notification shows only the small
        // icon.
        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
        }
    }

}
