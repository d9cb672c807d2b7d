/*
 * Keeps a DDP session over an OkHttp WebSocket. connect opens the socket with this object as its
 * listener, onOpen sends the connect message, and the server's "connected" reply marks the socket
 * ready and notifies ddpCallback. Incoming text frames are parsed into JSON maps and routed by
 * their msg field: pings are answered, pongs are reported, and added/changed data is forwarded as
 * DdpMessage. The state lives in plain flags that the public calls and the listener callbacks
 * share, and onFailure reports the error and schedules a reconnect.
 */
package com.fenvilin.android.networking.meteor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvilin.android.data.scorecard.sync.LiveScorecardMessageConnectMeteor
import com.fenvilin.android.data.scorecard.sync.LiveScorecardMessageDdpPong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import app.scorecard.sync.DdpCallback
import app.scorecard.sync.DdpMessage
import timber.log.Timber
import java.io.StringReader
import java.util.concurrent.TimeUnit
import kotlin.math.min

class DdpClient(
        private val ddpCallback: DdpCallback,
        private val websocketUrl: String
) : WebSocketListener() {

    /**
     * Public so the keep-alive ping code can serialize its messages with the same instance.
     */
    val gson = Gson()
    /**
     * Set to null by disconnect, so connect builds a fresh client the next time.
     */
    private var okHttpClient: OkHttpClient? = null
    /**
     * Public so the keep-alive code can send pings on it. It is null before connect and after
     * disconnect.
     */
    var webSocket: WebSocket? = null
    private val scope: CoroutineScope =
            CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Set on failure and cleared only when the server answers "connected".
     */
    private var errorOccurred: Boolean = false
    internal var connecting = false
    internal var connected = false
    private var disconnecting = false
    /**
     * True only after the server's "connected" message, not when the socket merely opens.
     */
    private var socketReady = false
    private var connectJob: Job? = null
    /**
     * Multiplies the 5-second base delay in onFailure. It starts at 0 and onOpen resets it to 1.
     */
    private var retryCount: Int = 0

    init {
        Timber.e("DdpClient singleton initialized.")
        createHttpClient()
    }

    fun connect() {
        // Skips the call while a socket is open or opening, so repeated calls never create a
        // second socket.
        if (!connected && !connecting) {
            connecting = true
            Timber.e("Connecting to websocket")
            if (okHttpClient == null) createHttpClient()
            val request = Request.Builder().url(websocketUrl).build()
            // Passing this as the listener routes every socket callback to the overrides below.
            webSocket = okHttpClient?.newWebSocket(request, this)
            // onOpen and disconnect both cancel this job.
            connectJob = scope.launch {
                retryConnection()
            }
        } else {
            Timber.e("We already have a connected socket")
        }
    }

    fun disconnect() {
        // With no socket there is nothing to close, so the callbacks are not fired either.
        if (webSocket == null) {
            return
        }
        connectJob?.cancel()
        ddpCallback.willDisconnect()
        // onFailure returns early without retrying while this flag is set.
        disconnecting = true
        connecting = false
        socketReady = false
        connected = false
        webSocket?.close(1000, "Android websocket disconnect.")
        // Dropping the client makes the next connect call createHttpClient again.
        okHttpClient = null
        webSocket = null
        disconnecting = false
        ddpCallback.didDisconnect()
        Timber.w("DdpClient has been disconnected")
    }

    internal fun createHttpClient() {
        Timber.e("Setting up the websocket")
        val httpClient = OkHttpClient().newBuilder()
        // Socket opens that take longer than 5 seconds fail through onFailure.
        httpClient.connectTimeout(5, TimeUnit.SECONDS)
        this.okHttpClient = httpClient.build()
    }

    protected fun finalize() {
        Timber.e("Finalize called for DdpClient")
        disconnect()
        scope.cancel()
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        Timber.e("Websocket byte message received: $bytes")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // The TypeToken makes Gson return a HashMap of any values instead of needing a fixed
        // message class.
        val listType = object : TypeToken<HashMap<String, Any?>>() {}.type
        val map: HashMap<String, Any?> = gson.fromJson(StringReader(text), listType)
        val msg = map["msg"] as? String
        // Frames whose msg is missing or not a string are dropped without any callback.
        if (msg == null) {
            Timber.d("No msg")
            return
        }
        val id = map["id"] as? String
        when (msg) {
            "connected" -> {
                val session = map["session"] as? String
                Timber.e("Meteor connected with session ${session.orEmpty()}")
                errorOccurred = false
                socketReady = true
                ddpCallback.didConnect()
            }
            "ready" -> {
                val subs = map["subs"] as? List<*> ?: emptyList<String>()
                Timber.e("Subs $subs ready")
            }
            "ping" -> {
                Timber.e("We got a ping. Ponging back!")
                // The pong echoes the ping's id, which may be null.
                val pongId = id
                this.webSocket?.let {
                    val pongMessage = gson.toJson(LiveScorecardMessageDdpPong(pongId))
                    it.send(pongMessage)
                }
            }
            "pong" -> {
                Timber.e("We got a pong!")
                ddpCallback.didReceivePong()
            }
            "added" -> {
                Timber.e("added")
                val message = DdpMessage(type = DdpMessageType.ADDED, message = map)
                ddpCallback.onMessage(message)
            }
            "changed" -> {
                Timber.e("changed")
                val message = DdpMessage(type = DdpMessageType.CHANGED, message = map)
                ddpCallback.onMessage(message)
            }
            else -> {
                Timber.e("msg is $msg")
                return
            }
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        Timber.w("Websocket closed: $reason")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Timber.e("Websocket is closing")
        // Clears the state flags, but unlike onFailure it neither notifies ddpCallback nor
        // schedules a retry.
        connected = false
        socketReady = false
        Timber.e("Websocket is disconnected: $reason with code: $code")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Timber.w("Websocket failed: ${t.message} | Response: $response")
        connected = false
        connecting = false
        socketReady = false
        // A failure during our own disconnect is not reported and is not retried.
        if (disconnecting) {
            Timber.e("Error was expected. We were disconnecting.")
            return
        }
        errorOccurred = true
        ddpCallback.onError()
        val baseInterval = 5
        val maxInterval = 30
        val newRetryCount = retryCount
        // For example, retryCount 1 gives min(5, 30) seconds, which is 5000 ms, and retryCount 7
        // gives min(35, 30), which is 30000 ms.
        val timeInterval =
                (min(baseInterval.toDouble() * newRetryCount, maxInterval.toDouble()) * 1000).toLong()
        Timber.e("Retrying - #$newRetryCount")
        retryCount++
        Timber.e("Tries is $retryCount, timeInterval is $timeInterval")
        scope.launch {
            reconnectAfter(timeInterval)
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Timber.e("Websocket is open!\nResponse: $response")
        connecting = false
        connected = true
        connectJob?.cancel()
        // After a successful open, the next failure waits 5 seconds.
        retryCount = 1
        this.webSocket?.let {
            val message = gson.toJson(
                    LiveScorecardMessageConnectMeteor()
            )
            // didConnect fires only later, once the server replies "connected".
            it.send(message)
        }
    }
}
