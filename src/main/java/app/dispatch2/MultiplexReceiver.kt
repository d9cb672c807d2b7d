/*
 * Routes a single broadcast-receiver class to one of many unrelated handlers, picked by the
 * integer kind given at construction. Each branch casts target to the type that branch expects and
 * forwards the intent's data to it. A kind paired with a target of the wrong type fails with a
 * ClassCastException at the cast, only when a matching broadcast arrives. No state is kept between
 * calls; everything needed comes from the intent, the context and target. Any kind without its own
 * branch falls to the dispatcher branch at the end.
 */
package app.dispatch2

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.ParcelUuid
import app.ui.screens2.ScreenComposables
import app.task.TimeSignalConsumer
import com.google.android.gms.internal.time.zzq
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.managers.dj.TellaRixManagerImpl
import com.fenvilin.android.ui.friend_lobby.IxveLioErrorState
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel
import constraints.BatteryStateMonitor
import constraints.BatteryTag
import constraints.PowerTag
import constraints.StorageTag
import executor.ExecutorHolder
import gatt.BleAdvertiser
import app.tz.ScreenHelpers
import io.sentry.android.ndk.b_2
import io.sentry.i1_2
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.logging.Level
import app.ble.IxveLioScanner
import app.action.LocaleManager
import app.scoring.ScoringLocationManager
import org.json.JSONException
import org.json.JSONObject
import app.ui.compose2.ComposeSupport
import receiver.ReceiverDispatcher
import receiver.ReceiverHelper
import comparators.PeriodicRefresher
import app.action.StateSubject
import tasks.MultiplexRunnable
import timber.log.Timber
import timesignal.TimeSignalClient
import timesignal.TimeSignalLogging
import tracking.MixpanelLog
import worklog.WorkLogger

/** Receiver whose behaviour is chosen by [kind]; [target] is the object it reports to. */
class MultiplexReceiver(val kind: Int, val target: Any) :
    BroadcastReceiver() {
    /**
     * Runs once per delivered broadcast; every branch returns without any result, so effects
     * happen only through calls on target or its members.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> {
                val properties = JSONObject()
                // All keys of the optional "event_args" bundle become event properties; with no
                // bundle the event is still tracked, with an empty property object.
                val extras: Bundle? = intent.getBundleExtra("event_args")
                extras?.let {
                    val keys: MutableSet<String> = it.keySet()
                    for (key in keys) {
                        try {
                            // A value JSONObject rejects is logged and skipped, so one bad key
                            // does not drop the remaining properties or the event itself.
                            properties.put(key, it.get(key))
                        } catch (e: JSONException) {
                            MixpanelLog.v("MixpanelAPI.AL", "failed to add key \"" + key + "\" to properties for tracking bolts event", e)
                        }
                    }
                }
                val mixpanelTracker = target as MixpanelTracker
                // The event name gets a dollar prefix, so an extra of "open" is tracked as
                // "$open".
                val eventName = "$" + intent.getStringExtra("event_name")
                // Properties are built before this check, but nothing is sent while tracking is
                // disabled.
                if (!mixpanelTracker.isTrackingDisabled()) {
                    mixpanelTracker.track(eventName, properties, false)
                }
            }
            1 -> {
                val viewModel = target as IxveLioBottomSheetViewModel
                val bleScanner = viewModel.lobbyScanner
                val action: String? = intent.action
                if (BluetoothAdapter.ACTION_STATE_CHANGED == action){
                    // The new state is read from the adapter itself rather than from the intent's
                    // extras; states other than on and off are ignored.
                    when ((viewModel.bluetoothManagerLazy.value as BluetoothManager).adapter.state) {
                        BluetoothAdapter.STATE_OFF -> {
                            (bleScanner as IxveLioScanner).errorState.value =
                                IxveLioErrorState.BLUETOOTH_OFF
                        }
                        BluetoothAdapter.STATE_ON -> {
                            viewModel.onBluetoothEnabled();
                        }
                    }
                }
                // A broadcast can meet this check after the state check above, since both tests
                // run on every intent and neither returns early.
                if (BluetoothAdapter.ACTION_LOCAL_NAME_CHANGED == action) {
                    val name: String? = intent.extras?.getString(BluetoothAdapter.EXTRA_LOCAL_NAME)
                    // Advertising restarts only when a lobby id and the scanner's device name both
                    // pass hasText and the new adapter name equals that device name.
                    if (ScreenHelpers.hasText(viewModel.lobbyId) &&
                        ScreenHelpers.hasText((bleScanner as IxveLioScanner).deviceName) &&
                        name == bleScanner.deviceName
                    ) {
                        // Settings are connectable with a zero timeout, and the advertisement
                        // carries the scanner's service UUID and power level while the scan
                        // response carries the device name.
                        val settings = AdvertiseSettings.Builder().setAdvertiseMode(0).setConnectable(true).setTimeout(0).setTxPowerLevel(3).build()
                        val data = AdvertiseData.Builder().setIncludeTxPowerLevel(true).addServiceUuid(ParcelUuid(IxveLioScanner.SERVICE_UUID)).build()
                        val scanResponse = AdvertiseData.Builder().setIncludeDeviceName(true).build()
                        val bleAdvertiser = bleScanner.advertiser
                        // With no advertiser set, nothing happens; without multiple-advertisement
                        // support only a log line is written.
                        bleAdvertiser?.let { advertiser ->
                            if (!advertiser.bluetoothAdapter.isMultipleAdvertisementSupported) {
                                ScreenComposables.log(6, "device does not support advertising")
                            } else {
                                advertiser.leAdvertiser.startAdvertising(settings, data, scanResponse, advertiser.advertiseCallback)
                            }
                        }
                    }
                }
            }
            2 -> {
                val action = intent.action
                // Same adapter-state source as the lobby branch: the current adapter state, not
                // the intent extra, decides whether the manager is told on or off.
                if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    val manager = target as TellaRixManagerImpl
                    val state = (manager.bluetoothManagerLazy.value as BluetoothManager).adapter.state
                    when (state) {
                        BluetoothAdapter.STATE_ON -> manager.onBluetoothOn()
                        BluetoothAdapter.STATE_OFF -> manager.onBluetoothOff()
                    }
                }
            }
            3 -> {
                // The location may be absent from the intent and is passed on as is; with no
                // handler set the call is skipped.
                val location = intent.getParcelableExtra<Location>("com.fenvilin.android.ui.scorecard.location.location")
                (target as ScoringLocationManager).locationHandler?.onLocationReceived(location)
            }
            4 -> {
                val atomicInteger = TimeSignalClient.requestCounter
                // The time signal arrives as marshalled parcel bytes and is rebuilt with
                // zzq.CREATOR; with no byte extra the result is null.
                val timeSignal = intent.getByteArrayExtra("om.google.android.gms.time.TIME_SIGNAL_RESULT")?.let {
                    ComposeSupport.unmarshallParcelable(it, zzq.CREATOR)
                }
                // A missing signal is only logged at warning level and target is never called.
                if (timeSignal == null) {
                    TimeSignalLogging.LOGGER
                        .at(Level.WARNING)
                        .logWithArg(intent, "Intent received=%s contains unexpectedly null time signal")
                } else {
                    (target as TimeSignalConsumer).let {
                        TimeSignalLogging.LOGGER
                            .at(Level.FINE)
                            .logWithArgs(intent, timeSignal, "Intent received=%s containing time signal=%s")
                        it.accept(timeSignal)
                    }
                }
            }
            // Any broadcast at all triggers a refresh; the action is not checked.
            5 -> { (target as PeriodicRefresher).refresh() }
            7 -> {
                val batteryStateMonitor = target as BatteryStateMonitor
                // The monitor's tagKind picks which pair of actions counts as good or bad: power
                // connection, battery level, or storage for any other value.
                when (batteryStateMonitor.tagKind) {
                    0 -> {
                        intent.action?.let { action ->
                            WorkLogger.get().debug(PowerTag.TAG, "Received $action")
                            when (action) {
                                // Both the plug-in action and the charging action count as true,
                                // so either broadcast marks the monitor as powered.
                                Intent.ACTION_POWER_CONNECTED, "android.os.action.CHARGING" -> batteryStateMonitor.updateState(true)
                                Intent.ACTION_POWER_DISCONNECTED, "android.os.action.DISCHARGING" -> batteryStateMonitor.updateState(false)
                            }
                        }
                    }
                    1 -> {
                        intent.action?.let { action ->
                            WorkLogger.get().debug(BatteryTag.TAG, "Received $action")
                            when (action) {
                                Intent.ACTION_BATTERY_OKAY -> { batteryStateMonitor.updateState(true) }
                                Intent.ACTION_BATTERY_LOW -> { batteryStateMonitor.updateState(false) }
                            }
                        }
                    }
                    else -> {
                        // An intent with no action is ignored, and an action outside the pair is
                        // logged but leaves the state unchanged.
                        intent.action?.let { action ->
                            WorkLogger.get().debug(StorageTag.TAG, "Received $action")
                            when (action) {
                                Intent.ACTION_DEVICE_STORAGE_OK -> batteryStateMonitor.updateState(true)
                                Intent.ACTION_DEVICE_STORAGE_LOW -> batteryStateMonitor.updateState(false)
                            }
                        }
                    }
                }
            }
            8 -> {
                val action = intent.action
                if (action != null && action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    // Unlike the other Bluetooth branches, state comes from the intent extra; a
                    // missing extra yields ERROR, which matches no case and is ignored.
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    val bleAdvertiser = target as BleAdvertiser
                    when (state) {
                        BluetoothAdapter.STATE_OFF -> {
                            ScreenComposables.log(3, "bluetooth turned off")
                            // Prevent concurrent modification
                            for (entry in Collections.unmodifiableSet(HashSet(bleAdvertiser.connectedDevices.values))) {
                                // Each connected device is passed to the server callback's
                                // connection-state handler, so the per-device teardown runs even
                                // though the adapter sent no per-device event.
                                bleAdvertiser.gattServerCallback.onConnectionStateChange(bleAdvertiser.bluetoothAdapter.getRemoteDevice(entry.address), 0, 0)
                            }
                            ScreenComposables.log(4, "advertising stopped")
                            // The follow-up work is posted to the advertiser's handler after every
                            // device has been reported, rather than run inside onReceive.
                            bleAdvertiser.handler.post(MultiplexRunnable(29, bleAdvertiser))
                        }
                        BluetoothAdapter.STATE_TURNING_OFF -> {
                            ScreenComposables.log(3, "bluetooth turning off")
                        }
                        BluetoothAdapter.STATE_ON -> {
                            ScreenComposables.log(3, "bluetooth turned on")
                        }
                        BluetoothAdapter.STATE_TURNING_ON -> {
                            ScreenComposables.log(3, "bluetooth turning on")
                        }
                    }
                }
            }
            // The work is handed to the holder's executor instead of being run in onReceive.
            9 -> { (target as ExecutorHolder).executor.execute(b_2(21, this, context)) }
            10 -> {
                val localeManager = target as LocaleManager
                // The locale reported is the process default at the moment of receipt; the
                // intent's content is not read.
                localeManager.listener.onLocaleChanged(Locale.getDefault())
            }
            11 -> {
                // The subject is updated with whatever a() returns at the time the broadcast
                // arrives.
                val sentryState = target as i1_2
                (sentryState.c as StateSubject).update(sentryState.a())
            }
            else -> if (!isInitialStickyBroadcast) {
                // Sticky broadcasts replayed at registration are skipped, so only broadcasts sent
                // after registration are resolved and dispatched with the dispatcher's own options
                // and state.
                val dispatcher = target as ReceiverDispatcher
                dispatcher.dispatch(ReceiverHelper.resolve(context, intent, dispatcher.options, dispatcher.state))
            }
        }
    }
}
