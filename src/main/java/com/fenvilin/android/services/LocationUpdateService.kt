/*
 * Runs a started service that keeps one ongoing notification for a scorecard round, showing the
 * current hole and, for pro accounts, the live distance to the target. ACTION_START begins
 * location requests that feed currentLocation and posts the first notification. ACTION_UPDATE
 * stores a parcelled ScorecardLocationInfo and reposts the notification under the same id.
 * buildNotification reads both shared fields, decides whether the player is off course, and adds
 * previous and next hole buttons that broadcast to NotificationHoleChangeBroadcastReceiver. Hole
 * changes come back through notificationHoleChangeHandler.flow, which is collected from onCreate
 * until onDestroy cancels the scope and removes the location callback.
 */
package com.fenvilin.android.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationListener
import com.fenvilin.android.R
import com.fenvilin.android.activities.ScorecardActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.networking.notifications.NotificationChannelInfo
import core.InjectedService
import core.NotificationHoleChangeHandler
import geo.isNearAnyMarker
import geo.toLatLng
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.scoring.LocationUpdateManager
import app.location.requestLocationUpdates
import com.fenvilin.android.managers.location.LocationUpdateManagerImpl
import app.stores.filters.SharedUtils.convertDistance
import java.util.UUID
import javax.inject.Inject
import kotlin.math.roundToInt

class LocationUpdateService : InjectedService() {
    @Inject
    lateinit var locationUpdateManager: LocationUpdateManager

    @Inject
    lateinit var notificationHoleChangeHandler: NotificationHoleChangeHandler

    @Inject
    lateinit var accountHandler: AccountHandler

    lateinit var notificationManager: NotificationManager

    /**
     * Holds the last round state received through ACTION_UPDATE; it stays null until the first
     * update, so the notification falls back to the app name with no hole buttons.
     */
    var scorecardLocationInfo: ScorecardLocationInfo? = null

    var currentLocation: Location? = null

    /**
     * Only stores the newest fix; a new fix alone does not rebuild the notification here, it is
     * read at the next call to buildNotification.
     */
    val locationCallback = LocationListener { currentLocation = it }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // Returning null means the service can only be started, not bound.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The collector runs for the life of lifecycleScope, which onDestroy cancels, so
        // hole-change events are only handled while the service exists.
        lifecycleScope.launch {
            notificationHoleChangeHandler.flow.collect(ScorecardUpdateCollector(this@LocationUpdateService))
        }
    }

    fun buildNotification(): Notification {
        val scorecardInfo = scorecardLocationInfo
        val currentLocation = currentLocation

        // With no scorecard or no fix yet, offCourse resolves to false and the on-course layout is
        // used.
        val offCourse = scorecardInfo?.let { info ->
            currentLocation?.let { loc ->
                if (info.mapThisRound) {
                    // Off course only when mapping this round and not near any tee or target
                    val holeLocations =
                        info.holeInfoList.flatMap {
                            listOfNotNull(it.teeLocation?.toLatLng(), it.targetLocation?.toLatLng())
                        }
                    // Each hole adds its tee and target, where known.
                    !isNearAnyMarker(loc, holeLocations)
                } else {
                    false
                }
            }
        } ?: false

        val channelName = getString(R.string.fenvilin_location_notification_channel_name)

        val notificationManager = notificationManager
        val notificationChannel =
            NotificationChannel(
                NotificationChannelInfo.SCORECARDS.channelName,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
        // Passing a null sound silences the channel; creating a channel whose id already exists
        // does not add a second one, so calling this on every build is harmless.
        notificationChannel.setSound(null, null)
        notificationManager.createNotificationChannel(notificationChannel)

        val notificationIntent: Intent = Intent(
            applicationContext,
            ScorecardActivity::class.java
        )
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)


        // The launch-source extra is only attached when on course, so ScorecardActivity can tell
        // which kind of notification opened it.
        if (!offCourse) {
            notificationIntent.putExtra(
                "LAUNCH_SRC_KEY",
                "DISTANCE_TO_PIN_NOTIF_LAUNCH_SRC_VALUE"
            )
        }
        val pendingIntent =
            PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            
        // The title is the off-course header, else the course name, else the app name when no
        // scorecard has arrived yet.
        val title = if (offCourse) {
            applicationContext.getString(R.string.location_service_notif_off_course_header)
        } else scorecardInfo?.courseName ?: getString(R.string.app_name)


        // On course, pro accounts get empty text while other accounts get the fallback text.
        val text = if (offCourse) {
            applicationContext.getString(R.string.location_service_notif_off_course_text)
        } else if (accountHandler.isProAccount()) "" else getString(R.string.notification_fallback_text)

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(text)
        bigTextStyle.setBigContentTitle(title)

        scorecardInfo?.let {
            bigTextStyle.setSummaryText(getString(R.string.app_name))
        }

        // Indexes wrap around totalHoles and stop at the starting hole; with totalHoles 18 and
        // startingHoleIndex 9, current 8 gives next null and prev 7, current 9 gives prev null and
        // next 10, and current 17 gives next 0. totalHoles must be positive because it is the
        // modulus.
        val (nextHoleIndex, prevHoleIndex) = scorecardInfo?.let {
            val startingHoleIndex = it.startingHoleIndex
            val totalHoles = it.totalHoles
            val currentHoleIndex = it.currentHoleIndex
            Pair(
                if (((currentHoleIndex + 1) % totalHoles) == startingHoleIndex) null else (currentHoleIndex + 1) % totalHoles,
                if (currentHoleIndex == startingHoleIndex) null else (currentHoleIndex - 1 + totalHoles) % totalHoles
            )
        } ?: Pair(null, null)

        val nextAction =
            Intent(applicationContext, NotificationHoleChangeBroadcastReceiver::class.java)
                .apply {
                    // A random unique action makes the two Intents differ under Intent equality,
                    // which ignores extras, so FLAG_UPDATE_CURRENT cannot overwrite one button's
                    // holeIndex with the other's.
                    action = UUID.randomUUID().toString()
                    putExtra("holeIndex", nextHoleIndex)
                }


        val prevAction =
            Intent(applicationContext, NotificationHoleChangeBroadcastReceiver::class.java)
                .apply {
                    action = UUID.randomUUID().toString()
                    putExtra("holeIndex", prevHoleIndex)
                }

        val prevPendingIntent =
            PendingIntent.getBroadcast(
                applicationContext,
                Math.random().toInt(),
                prevAction,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val nextPendingIntent =
            PendingIntent.getBroadcast(
                applicationContext,
                Math.random().toInt(),
                nextAction,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )


        // setOngoing keeps the notification from being swiped away while the round is tracked.
        val notification =
            NotificationCompat.Builder(applicationContext, NotificationChannelInfo.SCORECARDS.channelName)
                .setStyle(bigTextStyle)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.poached_egg_green)
                .setDefaults(Notification.DEFAULT_ALL)
                .setOngoing(true)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
            .apply {
                // Each hole button appears only when its index exists and the player is on course.
                if (prevHoleIndex != null && !offCourse) {
                    addAction(
                        R.drawable.ic_baseline_arrow_back_24,
                        getString(R.string.location_update_go_to_previous_hole),
                        prevPendingIntent
                    )
                }

                if (nextHoleIndex != null && !offCourse) {
                    addAction(
                        R.drawable.ic_baseline_arrow_forward_24,
                        getString(R.string.location_update_go_to_next_hole),
                        nextPendingIntent
                    )
                }

                // getOrNull gives null instead of throwing when currentHoleIndex is outside
                // holeInfoList.
                val currentHole =
                    scorecardInfo?.let { it.holeInfoList.getOrNull(it.currentHoleIndex) }

                // Custom collapsed and expanded views are only built when every value they read is
                // present; otherwise the big-text style set above stays.
                if (!offCourse && accountHandler.isProAccount() && currentLocation != null && scorecardInfo != null && currentHole != null) {
                    val distanceToPin = currentHole.distance
                    val packageName = packageName
                    val remoteView = RemoteViews(packageName, R.layout.notification_collapsed)
                    val bigRemoteView = RemoteViews(packageName, R.layout.notification_expanded)
                    val accuracy = currentLocation.accuracy
                    // Location accuracy is in meters: up to 5 shows full signal bars, up to 10
                    // shows two bars, and anything worse shows one bar.
                    val accuracyRes =
                        if (accuracy <= 5) R.drawable.ic_baseline_signal_cellular_alt_24 else if (accuracy <= 10) R.drawable.ic_baseline_signal_cellular_alt_2_bar_24 else R.drawable.ic_baseline_signal_cellular_alt_1_bar_24

                    remoteView.setImageViewResource(
                        R.id.accuracy_image,
                        accuracyRes
                    )
                    bigRemoteView.setImageViewResource(
                        R.id.accuracy_image,
                        accuracyRes
                    )

                    val targetLocation = currentHole.targetLocation
                    val useImperial = scorecardInfo.displayImperialHoleDistances
                    // The hole's stored distance and the live distance both go through
                    // convertDistance with the same flag, so the two numbers share one unit and
                    // can be subtracted below.
                    val distanceToPinRounded =
                        distanceToPin?.let { convertDistance(it, !useImperial).roundToInt() }

                    val distUnitStr =
                        if (useImperial) FenviLinApplication.getInstance().applicationContext.getString(R.string.abbrvFeet) else getString(
                            R.string.abbrvMeters
                        )
                    val holeName = getString(R.string.hole_name, currentHole.holeName)
                    val par = getString(R.string.par, currentHole.par)
                    val parAndDistance = "$par • $distanceToPinRounded $distUnitStr"

                    val collapsedDesc = "$holeName • $parAndDistance"
                    remoteView.setTextViewText(R.id.description_text, collapsedDesc)
                    bigRemoteView.setTextViewText(R.id.minified_title, holeName)
                    bigRemoteView.setTextViewText(R.id.description_text, parAndDistance)

                    // When the hole has no target location the distance field shows a dash.
                    val userDistToPinText = if (targetLocation != null) "${
                        convertDistance(currentLocation.distanceTo(targetLocation).toDouble(), !useImperial)
                            .roundToInt()
                    } $distUnitStr" else "-"

                    remoteView.setTextViewText(R.id.distance_text, userDistToPinText)
                    bigRemoteView.setTextViewText(R.id.distance_text, userDistToPinText)

                    // Without both a hole distance and a target, the bar is set to indeterminate,
                    // because there is no length to measure progress against.
                    if (distanceToPinRounded == null || targetLocation == null) {
                        remoteView.setProgressBar(R.id.normal_progress_bar, 100, 0, true)
                        bigRemoteView.setProgressBar(R.id.normal_progress_bar, 100, 0, true)
                    } else {
                        val distUserToPin = currentLocation.distanceTo(targetLocation)
                        val userDistToPinRounded = convertDistance(distUserToPin.toDouble(), !useImperial)
                            .roundToInt()
                        // Progress is the part of the hole already covered; a hole of 400 with 150
                        // left to the pin shows 250 of 400.
                        remoteView.setProgressBar(
                            R.id.normal_progress_bar,
                            distanceToPinRounded,
                            distanceToPinRounded - userDistToPinRounded,
                            false
                        )
                        bigRemoteView.setProgressBar(
                            R.id.normal_progress_bar,
                            distanceToPinRounded,
                            distanceToPinRounded - userDistToPinRounded,
                            false
                        )
                    }

                    val tee = currentHole.teeLabel
                    val target = currentHole.targetLabel

                    // The tee and target row is hidden unless both labels are known.
                    if (tee == null || target == null) {
                        remoteView.setViewVisibility(
                            R.id.tee_and_target_info,
                            View.GONE
                        )
                        bigRemoteView.setViewVisibility(
                            R.id.tee_and_target_info,
                            View.GONE
                        )
                    } else {
                        remoteView.setViewVisibility(
                            R.id.tee_and_target_info,
                            View.VISIBLE
                        )
                        bigRemoteView.setViewVisibility(
                            R.id.tee_and_target_info,
                            View.VISIBLE
                        )
                        remoteView.setTextViewText(R.id.tee_and_target_info, "$tee → $target")
                        bigRemoteView.setTextViewText(R.id.tee_and_target_info, "$tee → $target")
                    }

                    setCustomContentView(remoteView)
                    setCustomBigContentView(bigRemoteView)
                    // This style replaces the big-text style so the custom views are drawn inside
                    // the standard notification frame.
                    setStyle(NotificationCompat.DecoratedCustomViewStyle())
                }
            }.build()


        return notification
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        when (intent?.action) {
            "ACTION_START" -> {
                // 1000L is passed for both request arguments; fixes go to locationCallback, which
                // onDestroy unregisters.
                locationUpdateManager.requestLocationUpdates(
                    locationCallback,
                    1000L,
                    1000L
                )

                // The same notification id is used here and in ACTION_UPDATE, so updates replace
                // this notification rather than adding another.
                startForeground(
                    12345678,
                    buildNotification()
                )
            }
            "ACTION_UPDATE" -> {
                val newScorecardInfo =
                    intent?.getParcelableExtra<ScorecardLocationInfo>("EXTRA_SCORECARD_LOCATION_INFO")

                // An update without the extra is ignored and leaves the current notification as it
                // is.
                if (newScorecardInfo != null) {
                    scorecardLocationInfo = newScorecardInfo
                    notificationManager.notify(
                        12345678,
                        buildNotification()
                    )
                }
            }
        }

        // START_NOT_STICKY means the system will not restart the service after killing it; a new
        // ACTION_START is needed.
        return START_NOT_STICKY
    }


    override fun onDestroy() {

        (locationUpdateManager as LocationUpdateManagerImpl).fusedLocationClient.removeLocationUpdates(locationCallback)
        lifecycleScope.cancel()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()

        super.onDestroy()
    }

    /**
     * Parcelled in a fixed field order; currentHoleIndex and startingHoleIndex index into
     * holeInfoList, and totalHoles is the wrap-around length used for the hole buttons.
     */
    data class ScorecardLocationInfo(
        val courseName: String,
        val currentHoleIndex: Int,
        val startingHoleIndex: Int,
        val totalHoles: Int,
        val displayImperialHoleDistances: Boolean,
        val holeInfoList: List<HoleInfo>,
        val mapThisRound: Boolean
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ScorecardLocationInfo> = ScorecardLocationInfoCreator()
        }

        data class HoleInfo(
            val holeName: String,
            val teeLocation: Location?,
            val teeLabel: String?,
            val targetLocation: Location?,
            val targetLabel: String?,
            val distance: Double?,
            val par: Int
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<HoleInfo> = HoleInfoCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(holeName)
                dest.writeParcelable(teeLocation,flags)
                dest.writeString(teeLabel)
                dest.writeParcelable(targetLocation,flags)
                dest.writeString(targetLabel)
                // A nullable Double is written as a presence flag, 0 with nothing after it or 1
                // followed by the value, so the reader must check the flag before reading a
                // double.
                if (distance == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeDouble(distance)
                }
                dest.writeInt(par)
            }
        }

        override fun describeContents(): Int {
         return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(courseName)
            dest.writeInt(currentHoleIndex)
            dest.writeInt(startingHoleIndex)
            dest.writeInt(totalHoles)
            // Booleans are written as 1 or 0 ints and must be read back the same way.
            dest.writeInt(if (displayImperialHoleDistances) 1 else 0)
            // The list is written as a count followed by each hole's fields inline, with no
            // per-item header, so the reader must read the count and then exactly that many holes
            // in HoleInfo's field order.
            dest.writeInt(holeInfoList.size)
            for (hole in holeInfoList) {
                hole.writeToParcel(dest,flags)
            }
            dest.writeInt(if (mapThisRound) 1 else 0)
        }
    }
}
