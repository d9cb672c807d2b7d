/*
 * Reads session settings from the app's manifest meta-data, fetched once at construction with
 * GET_META_DATA. Each property returns null when its key is absent, so callers can tell an unset
 * value from a false or zero one. A missing meta-data bundle is replaced by Bundle.EMPTY, so every
 * lookup then finds nothing.
 */
package app.session2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ManifestSessionConfigs(appContext: Context) : SessionConfigSource {
    private val packageManager = appContext.packageManager
    private val applicationInfo = packageManager.getApplicationInfo(
        appContext.packageName,
        PackageManager.GET_META_DATA
    )
    private val metaData = applicationInfo.metaData ?: Bundle.EMPTY

    override val sessionEnabled: Boolean?
        get() = if (metaData.containsKey("firebase_sessions_enabled")) {
            metaData.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }

    override val sessionRestartTimeout: Duration?
        get() = if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is stored as whole seconds, so 1800 becomes a 30-minute Duration.
            metaData.getInt("firebase_sessions_sessions_restart_timeout")
                .toDuration(DurationUnit.SECONDS)
        } else {
            null
        }

    override val sessionSamplingRate: Double?
        get() = if (metaData.containsKey("firebase_sessions_sampling_rate")) {
            metaData.getDouble("firebase_sessions_sampling_rate")
        } else {
            null
        }

    // Manifest metadata is fixed, so there is nothing to refresh
    override suspend fun refresh() {}
}
