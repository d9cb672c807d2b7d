/*
 * A singleton that gathers unrelated helpers behind several interfaces, with no state shared
 * between its methods. It turns a protocol list into names, picks a scorecard background type,
 * reports whether the VM is Dalvik, parses a settings JSON object into an r8.a_2 with defaults,
 * and builds a wrapped M3.e_2 from a configuration. Location and scroll callbacks either forward
 * to the client or do nothing.
 */
package app.compat

import android.content.Context
import androidx.datastore.core.CorruptionException
import com.google.android.gms.location.LastLocationRequest
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import app.scorecard.ScorecardListItemState
import okhttp3.Protocol
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.io.EOFException

object AppHelpers : J1.A_2, M3.d_2, R1.b_2, Ii.f_2, I6.p_2, r8.b_2 {
    /**
     * Order is kept and only HTTP_1_0 is removed; okhttp's Protocol.toString gives the protocol
     * id, so [HTTP_1_0, HTTP_2] becomes ["h2"].
     */
    @JvmStatic fun filterProtocolNames(protocols: List<Protocol>): List<String> = protocols
        .filter { it != Protocol.HTTP_1_0 }
        .map { it.toString() }

    // Each protocol name is written length-prefixed
    @JvmStatic @Throws(EOFException::class) fun encodeProtocols(protocols: List<Protocol>): ByteArray =
        Buffer().apply { for (p in filterProtocolNames(protocols)) { writeByte(p.length); writeUtf8(p) } }.readByteArray()

    /**
     * Rethrows instead of returning a replacement value, so corrupted data reaches the caller as a
     * failure.
     */
    override fun a(e: CorruptionException): Any {
        throw e
    }

    /**
     * Checks run in a fixed order: finished wins, then a not-started activity-only card, then
     * live; any other case, such as started but not live, falls back to FINISHED.
     */
    @JvmStatic fun getBgType(scorcardDataWrapper: ScorecardDataWrapper): ScorecardListItemState.BgType {
        val isFinished = scorcardDataWrapper.scorecard.isFinished()
        val isLive = scorcardDataWrapper.scorecard.isLive()
        val isStarted = scorcardDataWrapper.scorecard.isStarted()
        val isActivityOnly = scorcardDataWrapper.isActivityOnly()
        return when {
            isFinished -> ScorecardListItemState.BgType.FINISHED
            // A live card that has not started and is activity-only still gets ACTIVITY, because
            // this branch comes before the live check.
            !isStarted && isActivityOnly -> ScorecardListItemState.BgType.ACTIVITY
            isLive -> ScorecardListItemState.BgType.LIVE
            else -> ScorecardListItemState.BgType.FINISHED
        }
    }

    // True when the runtime reports its VM name as Dalvik
    @JvmStatic val isDalvik: Boolean
        get() = "Dalvik" == System.getProperty("java.vm.name")

    /**
     * Any other client or task type fails here with ClassCastException.
     */
    override fun accept(client: Any?, task: Any?) {
        val completionSource = task as m7.j
        (client as b7.H_2).I(LastLocationRequest.Builder().build(), completionSource)
    }

    /**
     * A missing key takes its default: cache 3600, upload rate 10.0, backoff base 1.2, step 60
     * seconds, 8 exception events.
     */
    @Throws(JSONException::class)
    override fun b(provider: io.sentry.hints.h_2, json: JSONObject): r8.a_2 {
        json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionData = if (json.has("session")) {
            val maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            Hk.g_2(maxEvents, 7)
        } else {
            // Without a "session" object, an empty JSONObject is read so that the default of 8
            // applies.
            val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
            Hk.g_2(maxEvents, 7)
        }
        // getJSONObject throws JSONException when "features" is absent, which is why the method
        // declares it.
        val features = json.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val featureFlags = a3.c_2(collectReports, collectAnrs, collectBuildIds)
        // With no "expires_at", the expiry is now plus cache_duration in milliseconds; the 1000L
        // makes this a Long product, so 3600 gives 3,600,000 ms ahead.
        val expiresAt = if (json.has("expires_at")) json.optLong("expires_at") else cacheDuration * 1000L + System.currentTimeMillis()
        return r8.a_2(expiresAt, sessionData, featureFlags, uploadRate, backoffBase, backoffStepSeconds)
    }

    override fun c(configuration: C7.a_2): M3.e_2 =
        io.sentry.android.sqlite.d_2.b(
            N3.e_2(configuration.c as Context, configuration.d as String?, configuration.e as M3.c_2, configuration.a, configuration.b)
        )

    /**
     * Scroll callbacks are deliberately empty.
     */
    override fun onScrollLimit(deviceId: Int, source: Int, axis: Int, isStart: Boolean) {}

    override fun onScrollProgress(deviceId: Int, source: Int, axis: Int, deltaInPixels: Int) {}

}
