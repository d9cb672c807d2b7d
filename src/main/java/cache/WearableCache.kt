package cache

import com.fenvilin.android.data.wearables.sync.WatchScorecardManager.WatchPlatform

/**
 * What the app keeps per watch platform between messages; a platform's entries are dropped when
 * its watch connects again, so nothing stale is carried over to the new connection.
 */
class WearableCache private constructor() {
    private val entries = HashMap<WatchPlatform, MutableMap<String, Any?>>()

    fun resetWearableCache(platform: WatchPlatform) {
        synchronized(entries) { entries.remove(platform) }
    }

    companion object {
        private val instance = WearableCache()

        @JvmStatic
        fun getInstance(): WearableCache = instance
    }
}
