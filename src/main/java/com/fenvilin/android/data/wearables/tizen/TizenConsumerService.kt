/*
 * Links the phone app to a companion watch app through the Samsung Accessory SDK, turning watch
 * messages into scorecard and installation updates and sending text back. The init block
 * initializes the SDK, then findPeers starts discovery, onFindPeerAgentsResponse requests a
 * connection to each peer found, and onServiceConnectionResponse keeps the resulting socket in
 * mConnectionHandler. ServiceConnection.onReceive hands incoming text to processTizenMessage,
 * which uses Gson to parse it as WatchInfo or ScoreUpdate. sendData works only while
 * mConnectionHandler is set, and closeConnection clears it when the link drops.
 * watchScorecardManager and dataStoreRepository are assigned from outside, and null-safe calls
 * skip their work while they are unset.
 */
package com.fenvilin.android.data.wearables.tizen

import android.content.Context
import android.os.Binder
import android.os.Handler
import android.text.TextUtils
import com.google.gson.Gson
import com.parse.ParseInstallation
import com.samsung.android.sdk.SsdkUnsupportedException
import com.samsung.android.sdk.accessory.SA
import com.samsung.android.sdk.accessory.SAAgentV2
import com.samsung.android.sdk.accessory.SAPeerAgent
import com.samsung.android.sdk.accessory.SASocket
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.parse.util.updateWatchInstallation
import com.fenvilin.android.data.wearables.sync.WatchScorecardManager
import com.fenvilin.udiscwearlibrary.ScoreUpdate
import com.fenvilin.udiscwearlibrary.WatchInfo
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class TizenConsumerService(context: Context) : SAAgentV2(
    TAG,
    context, SASOCKET_CLASS
) {
    // Service Connection Object handles the connection established/lost and receiving data
    private var mConnectionHandler: ServiceConnection? = null
    /**
     * Built with no Looper, so it posts to the looper of the thread that created the service;
     * onPeerAgentsUpdated uses it to run its work there.
     */
    private val mHandler = Handler()

    private var mContext = context
    /**
     * SupervisorJob keeps one failed scorecard request from cancelling later ones launched in this
     * scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * While this is null, incoming score updates and scorecard requests are silently dropped.
     */
    var watchScorecardManager: WatchScorecardManager? = null
    var dataStoreRepository: DataStoreRepository? = null

    /**
     * Overridden methods
     */
    override fun onFindPeerAgentsResponse(peerAgents: Array<SAPeerAgent>?, result: Int) {
        // 0: peer agents found, 1793: no device connected, 1794: watch app not installed
        if (result == 0 && peerAgents != null) {
            // Each peer gets its own request, and each answer arrives in
            // onServiceConnectionResponse, so a later success replaces an earlier socket.
            for (peerAgent in peerAgents) {
                requestServiceConnection(peerAgent)
            }
        } else if (result == 1793) {
            Timber.e("No Tizen Device connected to this phone.")
        } else if (result == 1794) {
            Timber.w("Tizen watch detected, but FenviLin Tizen app not installed.")
            // The datastore read and write run on the IO dispatcher instead of the SDK callback
            // thread.
            MainScope().launch(Dispatchers.IO) {
                // With no repository this defaults to true, so nothing is written and no install
                // prompt is scheduled.
                val hasBeenPrompted = dataStoreRepository?.wasPromptedToInstallTizenApp() ?: true
                if (hasBeenPrompted) {
                    Timber.w("User has already been prompted to install FenviLin Tizen")
                } else {
                    Timber.w("Next time scorecard is opened, will prompt user to install FenviLin Tizen")
                    dataStoreRepository?.setPromptToInstallTizenApp()
                }
            }
        }
    }

    /**
     * Connection requests started from the watch are accepted directly, and the outcome comes back
     * through onServiceConnectionResponse.
     */
    override fun onServiceConnectionRequested(peerAgent: SAPeerAgent) {
        acceptServiceConnectionRequest(peerAgent)
    }

    override fun onServiceConnectionResponse(
        peerAgent: SAPeerAgent, socket: SASocket?,
        result: Int
    ) {
        // 0: success, 1029: connection already exists, 1040: duplicate request
        if (result == 0) {
            // The SDK builds the socket from SASOCKET_CLASS passed to the SAAgentV2 constructor,
            // which is why it can be cast to ServiceConnection.
            mConnectionHandler = socket as ServiceConnection
            Timber.e("Connected to FenviLin Tizen app!")
            FenviLinApplication.watchPermissionController().onWatchConnected(WatchScorecardManager.WatchPlatform.Tizen)
        } else if (result == 1029) {
            Timber.e("Connection to FenviLin Tizen app already exists.")
            // An existing connection still counts as connected, so the permission controller is
            // notified here as well, but not on a duplicate request.
            FenviLinApplication.watchPermissionController().onWatchConnected(WatchScorecardManager.WatchPlatform.Tizen)
        } else if (result == 1040) {
            Timber.e("Duplicate Connection request to FenviLin Tizen app.")
        } else {
            Timber.w("Connection to FenviLin Tizen app failed.")
        }
    }

    // Reconnects on the main thread once a peer agent becomes available
    override fun onPeerAgentsUpdated(peerAgents: Array<SAPeerAgent>, result: Int) {
        mHandler.post {
            if (peerAgents != null) {
                // 1: peer agent available
                if (result == 1) {
                    Timber.e("Tizen Peer Agent Available! Let's reconnect.")
                    // Restarting discovery sends control back through onFindPeerAgentsResponse,
                    // which reconnects to the new peer.
                    findPeers()
                } else {
                    Timber.e("Tizen Peer Agent Unavailable")
                }
            }
        }
    }

    /**
     * Resets fields if the socket is disconnected either by force or other reason.
     */
    fun closeConnection(): Boolean {
        // Returns true only when a socket was open; afterwards sendData returns false until a new
        // connection succeeds.
        if (mConnectionHandler != null) {
            mConnectionHandler!!.close()
            mConnectionHandler = null
            return true
        }
        return false
    }

    /**
     * Process Tizen error after attempting to initialize the Samsung Accessory SDK
     */
    private fun processUnsupportedException(e: SsdkUnsupportedException): Boolean {
        e.printStackTrace()
        // Fatal types return true and only LIBRARY_UPDATE_IS_RECOMMENDED returns false; any other
        // type falls through to true.
        when (e.type) {
            SsdkUnsupportedException.VENDOR_NOT_SUPPORTED ->                 // Samsung Accessory SDK cannot be used on this vendor's devices
                return true

            SsdkUnsupportedException.DEVICE_NOT_SUPPORTED ->                 // Samsung Accessory SDK cannot be used on this device
                return true

            SsdkUnsupportedException.LIBRARY_NOT_INSTALLED -> {
                Timber.e("You need to install Samsung Accessory SDK to use this application.")
                return true
            }

            SsdkUnsupportedException.LIBRARY_UPDATE_IS_REQUIRED -> {
                Timber.e("You need to update Samsung Accessory SDK to use this application.")
                return true
            }

            SsdkUnsupportedException.LIBRARY_UPDATE_IS_RECOMMENDED -> {
                // The current version of Samsung Accessory SDK is supported, but an update is recommended.
                Timber.e("We recommend that you update your Samsung Accessory SDK before using this application.")
                return false
            }
        }
        return true
    }

    fun sendData(data: String): Boolean {
        return if (mConnectionHandler != null) {
            val success = try {
                // Sends on the channel found at index 0 of the service profile. The payload is the
                // string's UTF-8 bytes.
                mConnectionHandler!!.send(getServiceChannelId(0), data.toByteArray())
                true
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
            // Logged whether or not the send succeeded; the return value is what reports failure.
            Timber.w("Sent to Tizen: $data")
            success
        } else {
            false
        }
    }

    /**
     * Lets a bound client reach this agent instance directly.
     */
    inner class LocalBinder : Binder() {
        val service: TizenConsumerService?
            get() = this@TizenConsumerService
    }

    /**
     * Service connection between FenviLin Tizen App and FenviLin Android App.
     */
    inner class ServiceConnection : SASocket(ServiceConnection::class.java.name) {
        override fun onReceive(channelId: Int, data: ByteArray) {
            // Decodes the bytes as UTF-8, matching how sendData encodes outgoing text.
            val message = String(data)
            Timber.e("Received message from Tizen:\n$message")
            processTizenMessage(message)
        }

        override fun onError(channelId: Int, errorMessage: String, errorCode: Int) {}

        override fun onServiceConnectionLost(reason: Int) {
            Timber.w("Disconnected from FenviLin Tizen app!")
            // Clearing the handler stops sendData from writing to the lost socket.
            closeConnection()
        }
    }

    private fun processTizenMessage(message: String) {
        if (TextUtils.isEmpty(message)) {
            Timber.e("Invalid message received from Tizen Watch")
        } else if (message.contains("watchOsVersion")) { // WatchInfo JSON
            val watchInfo = Gson().fromJson(
                message, WatchInfo::class.java
            )
            var installation = ParseInstallation.getCurrentInstallation()
            if (installation != null) {
                // The "tizen" label records which watch platform the installation info came from.
                installation.updateWatchInstallation(watchInfo, "tizen")
            }
        } else {
            val scoreUpdate =
                Gson().fromJson(message, ScoreUpdate::class.java)
            // Gson can return null, for example for the JSON text null, and
            // processScoreUpdateMessage ignores that case.
            processScoreUpdateMessage(scoreUpdate)
        }
    }

    private fun processScoreUpdateMessage(scoreUpdate: ScoreUpdate?) {
        if (scoreUpdate == null) {
            return
        } else if (scoreUpdate.isRequestingActiveScorecard) {
            // Runs in the agent's scope on the main dispatcher rather than on the socket's receive
            // callback.
            scope.launch {
                watchScorecardManager?.requestScorecard()
            }
        } else {
            Timber.e("Tizen ScoreUpdate: %s", scoreUpdate.toString())
            watchScorecardManager?.sendScoreUpdate(scoreUpdate, WatchScorecardManager.WatchPlatform.Tizen)
        }
    }

    /**
     * Searches for FenviLin Tizen peer agents.
     */
    fun findPeers() {
        findPeerAgents()
    }

    companion object {
        private val TAG = "FenviLinTizenConsumer(C)"
        /**
         * Passed to the SAAgentV2 constructor so the SDK creates ServiceConnection sockets for
         * this agent.
         */
        private val SASOCKET_CLASS = ServiceConnection::class.java
    }

    /**
     * Initializes the Samsung Accessory SDK.
     */
    init {
        // This runs after the property initializers above, so mContext is already set. Failures
        // are logged and not rethrown, so the agent is still constructed on devices where the SDK
        // is unsupported.
        val sa = SA()
        try {
            sa.initialize(mContext)
        } catch (e: SsdkUnsupportedException) {
            // try to handle SsdkUnsupportedException
            processUnsupportedException(e)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
