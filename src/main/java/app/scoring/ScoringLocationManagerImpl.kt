/*
 * Switches scoring location delivery between two sources and forwards each fix to one listener. In
 * FOREGROUND_ONLY the shared type 0 LocationResultHandler gets fused updates and calls listener
 * itself. In CONTINUOUS a foreground LocationUpdateService is started, and its local broadcasts
 * reach listener through stopReceiver. mode records the active source, so each switch tears the
 * old source down first, and stop clears both listener and mode. Starting needs
 * ACCESS_FINE_LOCATION; without it setMode and startLocationUpdates change nothing and mode keeps
 * its value.
 */
package app.scoring

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenvilin.android.managers.location.LocationUpdateManagerImpl
import com.fenvilin.android.managers.location.ScoringLocationManager
import com.fenvilin.android.managers.location.ScoringLocationManager.Mode
import com.fenvilin.android.screens.scorecard.scoring.ScoringLocationHandler
import com.fenvilin.android.services.LocationUpdateService
import app.location.requestLocationUpdates
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * [Mode.CONTINUOUS] runs [LocationUpdateService] in the foreground, [Mode.FOREGROUND_ONLY]
 * requests location updates directly from [manager].
 */
class ScoringLocationManagerImpl(
    override val context: Context,
    private val manager: LocationUpdateManager
) : ScoringLocationManager {
    /**
     * Read by both the fused callback and the broadcast receiver; while it is null, updates from
     * either source are dropped.
     */
    var listener: ScoringLocationHandler? = null
    override var mode: Mode? = null
        private set

    /**
     * The same instance must go to requestLocationUpdates and removeLocationUpdates, or the
     * removal would not match the registered request.
     */
    private val locationCallback = LocationResultHandler(0, this)

    // Hands each location the service broadcasts to listener; with no listener the update is dropped.
    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            listener?.onLocationReceived(intent.getParcelableExtra<Location>("com.example.android.ui.scorecard.location.location"))
        }
    }

    /**
     * Returns true once the service is started and the receiver is registered; on false the caller
     * returns before assigning mode.
     */
    private fun startService(): Boolean {
        // Direct fused updates are removed before the service starts, so the broadcast becomes the
        // only source; this happens even if the start then fails.
        if (mode == Mode.FOREGROUND_ONLY) {
            (manager as LocationUpdateManagerImpl).fusedLocationClient.removeLocationUpdates(
                locationCallback
            )
        }

        try {
            val intent = Intent(context, LocationUpdateService::class.java)
            intent.action = "ACTION_START"
            context.startForegroundService(intent)


            // Registered after the service start call, so a start that throws leaves no receiver
            // registered.
            val broadcastReceiver = stopReceiver
            LocalBroadcastManager
                .getInstance(context)
                .registerReceiver(
                    broadcastReceiver,
                    IntentFilter("com.example.android.ui.scorecard.location.broadcast")
                )

        } catch (e: Exception) {
            // Exceptions are recorded with Crashlytics and false is returned, so callers leave mode
            // null and the next call starts the service again.
            FirebaseCrashlytics.getInstance()
                .recordException(e)
            mode = null
            return false
        }
        return true
    }

    private fun stopService() {
        try {
            val broadcastReceiver: BroadcastReceiver = stopReceiver
            LocalBroadcastManager
                .getInstance(context)
                .unregisterReceiver(broadcastReceiver)

            val intent = Intent(context, LocationUpdateService::class.java)
            context.stopService(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(e)
        }
    }

    override fun setMode(newMode: Mode) {
        // A repeated mode returns here without the permission check and without touching either
        // source.
        if (mode == newMode) return

        if (ContextCompat.checkSelfPermission(
                context,
                "android.permission.ACCESS_FINE_LOCATION"
            ) == 0
        ) {
            // Tears down the current source first; for example, CONTINUOUS to FOREGROUND_ONLY
            // stops the service and unregisters the receiver before fused updates are requested.
            when (mode) {
                Mode.FOREGROUND_ONLY -> (manager as LocationUpdateManagerImpl).fusedLocationClient.removeLocationUpdates(
                    locationCallback
                )
                Mode.CONTINUOUS -> stopService()
                null -> Unit
            }

            when (newMode) {
                Mode.FOREGROUND_ONLY -> {
                    if (mode == Mode.CONTINUOUS) {
                        stopService()
                    }
                    manager.requestLocationUpdates(
                        locationCallback,
                        1000L,
                        1000L
                    )
                }
                // On failure startService has already set mode to null, so returning here skips
                // the assignment below.
                Mode.CONTINUOUS -> if (!startService()) return
            }

            mode = newMode
        }
    }

    override fun startLocationUpdates(
        listener: ScoringLocationHandler,
        newMode: Mode
    ) {
        if (ContextCompat.checkSelfPermission(
                context,
                "android.permission.ACCESS_FINE_LOCATION"
            ) == 0
        ) {
            if (this.listener == listener && mode == newMode) {
                // Already requesting the same updates we just don't update the current reference
                return
            }

            // Replaced before any source starts; with CONTINUOUS already running, the receiver
            // reads this field, so the new listener gets the next broadcast.
            this.listener = listener

            when (newMode) {
                Mode.FOREGROUND_ONLY -> {
                    if (mode == Mode.CONTINUOUS) {
                        stopService()
                    }
                    manager.requestLocationUpdates(
                        locationCallback,
                        1000L,
                        1000L
                    )
                }
                // Skips startService when the service already runs, so a new listener in
                // CONTINUOUS only swaps the reference.
                Mode.CONTINUOUS -> if (mode != Mode.CONTINUOUS && !startService()) return
            }

            mode = newMode
        }
    }

    /**
     * Needs no permission check, because it only removes whatever source mode says is active.
     */
    override fun stop() {
        listener = null
        when (mode) {
            Mode.FOREGROUND_ONLY -> (manager as LocationUpdateManagerImpl).fusedLocationClient.removeLocationUpdates(
                locationCallback
            )
            Mode.CONTINUOUS -> stopService()
            null -> Unit
        }
        mode = null
    }
}
