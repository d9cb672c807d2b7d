package com.fenvilin.android.data.wearables.sync

import analytics.BrazeManager
import android.text.TextUtils
import android.util.Base64
import com.google.android.gms.internal.wearable.K_2
import com.google.android.gms.internal.wearable.Y_2
import com.google.android.gms.internal.wearable.p_2
import com.google.android.gms.internal.wearable.zzcx
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.internal.zzgn
import com.google.gson.Gson
import com.parse.ParseInstallation
import com.fenvilin.android.analytics.braze.BrazeManagerImpl
import com.fenvilin.android.data.parse.util.setWatchInfo
import com.fenvilin.udiscwearlibrary.HoleUpdate
import com.fenvilin.udiscwearlibrary.RemoveLastThrowMessage
import com.fenvilin.udiscwearlibrary.ScoreUpdate
import com.fenvilin.udiscwearlibrary.ThrowTrackingScoreUpdate
import com.fenvilin.udiscwearlibrary.WatchInfo
import com.fenvilin.udiscwearlibrary.WearMessageType
import dagger.hilt.android.AndroidEntryPoint
import o7.d_2
import o7.e_2
import o7.f_2
import o7.g_2
import p7.h_2
import p7.k_2
import p7.l_2
import timber.log.Timber
import app.tz.ScreenHelpers
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class WatchSyncService : Hilt_WatchSyncService() {
    @Inject
    lateinit var watchScorecardManager: WatchScorecardManager
    @Inject lateinit var brazeManager: BrazeManager

    override fun h(messageEvent: zzgn) {
        Timber.d("Message received!")
    }

    /**
     * Every message key is checked on each item, so one item can fire several handlers, always in
     * this order.
     */
    override fun g(dataEvents: d_2) {
        val iterator = J6.a_2(dataEvents)
        while (iterator.hasNext()) {
            val event = iterator.next() as h_2
            val eventItem = l_2(event.b, event.c, event.e)
            val holder = m3.a_2()
            eventItem.uri
            val dataItem: e_2 = k_2(eventItem)
            val byteArray = dataItem.data
            // Asset references without a byte payload are an error rather than an empty map.
            if (byteArray == null && !dataItem.g().isEmpty()) {
                throw IllegalArgumentException("Cannot create DataMapItem from a DataItem  that wasn't made with DataMapItem.")
            }
            val dataMap: g_2
            // No bytes and no assets gives an empty map, so none of the handlers below fire.
            if (byteArray == null) {
                dataMap = g_2()
            } else {
                // Rebuild the data map from the item's serialized bytes and its referenced assets.
                dataMap = try {
                    val assets = ArrayList<Asset>()
                    val size = dataItem.g().size
                    // Assets are looked up under the keys "0", "1" and so on, matching their
                    // position. A missing index throws.
                    for (i in 0 until size) {
                        val asset = dataItem.g()[i.toString()] as f_2?
                        if (asset == null) {
                            throw IllegalStateException("Cannot find DataItemAsset referenced in data at " + i + " for " + dataItem.toString())
                        }
                        val assetId = asset.id
                        K6.g_2.f(assetId)
                        assets.add(Asset(null, assetId, null, null))
                    }
                    val registry = p_2.a
                    val defaultValue = K_2.c
                    val parsed = com.google.android.gms.internal.wearable.f_2.m(byteArray, p_2.a)

                    val newMap = g_2()
                    val entries = parsed.n().iterator()
                    while (entries.hasNext()) {
                        val entry = entries.next() as com.google.android.gms.internal.wearable.e_2
                        val name = entry.n()
                        val value = entry.m()
                        Y_2.m(assets, newMap, name, value)
                    }
                    newMap
                } catch (e: Exception) {
                    // Only these two parse failures log the payload as Base64 before being
                    // rewrapped; any other exception propagates as is.
                    if (e !is zzcx && e !is NullPointerException) {
                        throw e
                    }
                    X0.f_2.X(
                        "DataItem",
                        "Unable to parse datamap from dataItem. uri=" + dataItem.uri +
                                ", data=" + Base64.encodeToString(byteArray, 0)
                    )
                    throw IllegalStateException("Unable to parse datamap from dataItem.  uri=".plus(dataItem.uri.toString()), e)
                }
            }
            holder.b = dataMap

            val map2 = holder.b as g_2
            // The value's content is never read; any non-empty value starts a sync.
            val byteArray2 = map2.a(WearMessageType.WEAR_PRO_STATUS_REQUEST.key)
            val bl = byteArray2 != null && byteArray2.isNotEmpty()
            if (bl) {
                watchScorecardManager.startSync()
            }
            val byteArray3 = map2.a(WearMessageType.WEAR_SEND_WATCH_APP_INFO_MESSAGE.key)
            // Null and empty values both skip parsing. Gson can still return null, for example for
            // the JSON literal null, which is checked next.
            val isEmpty = TextUtils.isEmpty(byteArray3)
            if (!isEmpty) {
                val watchInfo = Gson().fromJson(byteArray3, WatchInfo::class.java)
                if (watchInfo != null) {
                    val installation = ParseInstallation.getCurrentInstallation()
                    if (installation != null) {
                        installation.setWatchInfo(watchInfo, "wearOs")
                    }
                    (brazeManager as BrazeManagerImpl).setUserAttribute("wearOs", "paired_watch_type")
                    watchInfo.watchAppBuildCode?.let {
                        watchScorecardManager.setCurrentHoleIndex(it.toInt())
                    }
                }
            }

            val byteArray4 = map2.a(WearMessageType.WEAR_SCORE_UPDATE_MESSAGE.key)
            val isEmpty2 = TextUtils.isEmpty(byteArray4)
            if (!isEmpty2) {
                val scoreUpdate = Gson().fromJson(byteArray4, ScoreUpdate::class.java)
                if (scoreUpdate != null) {
                    Timber.e("ScoreUpdate: %s", scoreUpdate.toString())
                    watchScorecardManager.sendScoreUpdate(scoreUpdate, WatchScorecardManager.WatchPlatform.WearOs)
                }
            }

            val byteArray5 = map2.a(WearMessageType.WEAR_THROW_TRACKING_UPDATE_MESSAGE.key)
            val notNullOrEmpty = ScreenHelpers.isNotNullOrEmpty(byteArray5)
            if (notNullOrEmpty) {
                val throwUpdate = Gson().fromJson(byteArray5, ThrowTrackingScoreUpdate::class.java)
                if (throwUpdate != null) {
                    watchScorecardManager.sendThrowTrackingUpdate(throwUpdate, WatchScorecardManager.WatchPlatform.WearOs)
                }
            }

            val byteArray6 = map2.a(WearMessageType.WEAR_REMOVE_LAST_THROW_MESSAGE.key)
            val notNullOrEmpty2 = ScreenHelpers.isNotNullOrEmpty(byteArray6)
            if (notNullOrEmpty2) {
                val message = Gson().fromJson(byteArray6, RemoveLastThrowMessage::class.java)
                if (message != null) {
                    watchScorecardManager.sendRemoveLastThrow(message)
                }
            }

            val byteArray7 = map2.a(WearMessageType.WEAR_HOLE_UPDATE_MESSAGE.key)
            val isEmpty3 = TextUtils.isEmpty(byteArray7)
            if (!isEmpty3) {
                val update = Gson().fromJson(byteArray7, HoleUpdate::class.java)
                if (update != null) {
                    watchScorecardManager.sendHoleUpdate(update)
                }
            }

            // Unlike the keys above, presence alone counts here, so an empty value still requests
            // the scorecard.
            val bl2 = map2.a.containsKey(WearMessageType.WEAR_GET_ACTIVE_SCORECARD_MESSAGE.key)
            if (bl2) {
                watchScorecardManager.requestScorecard()
            }
        }
    }
}
