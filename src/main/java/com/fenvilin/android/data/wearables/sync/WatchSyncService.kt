/*
 * Receives data items from a paired Wear OS watch and routes each one to the watch scorecard
 * manager. For every changed item, its data map is checked against each message key on its own, so
 * an item carrying several keys triggers several actions in the order they appear below. Payloads
 * are JSON strings that Gson decodes into the shared wear library types before they are handed to
 * the manager. Score and throw tracking updates are tagged with the Wear OS platform, and the
 * other calls take no platform.
 */
package com.fenvilin.android.data.wearables.sync

import braze.BrazeManager
import android.text.TextUtils
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageEvent
import com.google.gson.Gson
import com.parse.ParseInstallation
import com.fenvilin.android.data.parse.util.updateWatchInstallation
import com.fenvilin.udiscwearlibrary.HoleUpdate
import com.fenvilin.udiscwearlibrary.RemoveLastThrowMessage
import com.fenvilin.udiscwearlibrary.ScoreUpdate
import com.fenvilin.udiscwearlibrary.ThrowTrackingScoreUpdate
import com.fenvilin.udiscwearlibrary.WatchInfo
import com.fenvilin.udiscwearlibrary.WearMessageType
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class WatchSyncService : Hilt_WatchSyncService() {
    @Inject
    lateinit var watchScorecardManager: WatchScorecardManager
    @Inject lateinit var brazeManager: BrazeManager

    /**
     * Incoming messages are only logged, so all watch traffic this service acts on arrives through
     * data item changes.
     */
    override fun onMessageReceived(messageEvent: MessageEvent) {
        Timber.d("Message received!")
    }

    override fun onDataChanged(dataEvents: DataEventBuffer) {
        // A data item that carries none of the keys below does nothing.
        for (event in dataEvents) {
            val map2 = DataMapItem.fromDataItem(event.dataItem).dataMap
            // Any non-empty value under the pro status key starts a sync, and the value itself is
            // never read.
            val byteArray2 = map2.getString(WearMessageType.WEAR_PRO_STATUS_REQUEST.key)
            val bl = byteArray2 != null && byteArray2.isNotEmpty()
            if (bl) {
                watchScorecardManager.startSync()
            }
            val byteArray3 = map2.getString(WearMessageType.WEAR_SEND_WATCH_APP_INFO_MESSAGE.key)
            val isEmpty = TextUtils.isEmpty(byteArray3)
            if (!isEmpty) {
                // Only a payload that decodes to a non-null watch info updates the installation,
                // the user attribute and the manager.
                val watchInfo = Gson().fromJson(byteArray3, WatchInfo::class.java)
                if (watchInfo != null) {
                    val installation = ParseInstallation.getCurrentInstallation()
                    if (installation != null) {
                        installation.updateWatchInstallation(watchInfo, "wearOs")
                    }
                    brazeManager.setUserAttribute("wearOs", "paired_watch_type")
                    watchInfo.watchAppBuildCode?.let {
                        watchScorecardManager.setCurrentHoleIndex(it)
                    }
                }
            }

            val byteArray4 = map2.getString(WearMessageType.WEAR_SCORE_UPDATE_MESSAGE.key)
            val isEmpty2 = TextUtils.isEmpty(byteArray4)
            if (!isEmpty2) {
                // The decoded update is logged at error level before it is passed on.
                val scoreUpdate = Gson().fromJson(byteArray4, ScoreUpdate::class.java)
                if (scoreUpdate != null) {
                    Timber.e("ScoreUpdate: %s", scoreUpdate.toString())
                    watchScorecardManager.sendScoreUpdate(scoreUpdate, WatchScorecardManager.WatchPlatform.WearOs)
                }
            }

            val byteArray5 = map2.getString(WearMessageType.WEAR_THROW_TRACKING_UPDATE_MESSAGE.key)
            // isNullOrEmpty covers the same null and empty cases that TextUtils.isEmpty covers for
            // the other keys.
            val notNullOrEmpty = !byteArray5.isNullOrEmpty()
            if (notNullOrEmpty) {
                val throwUpdate = Gson().fromJson(byteArray5, ThrowTrackingScoreUpdate::class.java)
                if (throwUpdate != null) {
                    watchScorecardManager.sendThrowTrackingUpdate(throwUpdate, WatchScorecardManager.WatchPlatform.WearOs)
                }
            }

            val byteArray6 = map2.getString(WearMessageType.WEAR_REMOVE_LAST_THROW_MESSAGE.key)
            val notNullOrEmpty2 = !byteArray6.isNullOrEmpty()
            if (notNullOrEmpty2) {
                val message = Gson().fromJson(byteArray6, RemoveLastThrowMessage::class.java)
                if (message != null) {
                    // Remove-last-throw and hole updates are passed on without a platform tag.
                    watchScorecardManager.sendRemoveLastThrow(message)
                }
            }

            val byteArray7 = map2.getString(WearMessageType.WEAR_HOLE_UPDATE_MESSAGE.key)
            val isEmpty3 = TextUtils.isEmpty(byteArray7)
            if (!isEmpty3) {
                val update = Gson().fromJson(byteArray7, HoleUpdate::class.java)
                if (update != null) {
                    watchScorecardManager.sendHoleUpdate(update)
                }
            }

            // This key only has to be present, so even an empty value requests the active
            // scorecard.
            val bl2 = map2.containsKey(WearMessageType.WEAR_GET_ACTIVE_SCORECARD_MESSAGE.key)
            if (bl2) {
                watchScorecardManager.requestScorecard()
            }
        }
    }
}
