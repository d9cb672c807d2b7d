/*
 * Handles live scorecard sync events from a DDP client connection. It sends subscribe requests
 * over the client's websocket and takes ADDED or CHANGED messages. For Scorecard documents, it
 * compares the message's _updated_at with the stored serverUpdatedAt. When the server copy is
 * newer, it runs the callback registered for that scorecard's id. The caller must set
 * meteorClient, connectionListener and callbacks for sends and notifications to happen.
 */
package app.scorecard.sync

import com.fenvilin.android.data.scorecard.ScorecardDao
import com.fenvilin.android.data.scorecard.sync.LiveScorecardMessageSubscribe
import com.fenvilin.android.networking.meteor.DdpClient
import com.fenvilin.android.networking.meteor.DdpMessageType

import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

import timber.log.Timber

class ScorecardSyncManager(
    val scorecardDao: ScorecardDao,
) : ScorecardSyncListener, DdpCallback {

    /**
     * While null, subscribeToScorecard sends nothing.
     */
    var meteorClient: DdpClient? = null
    var connectionListener: (() -> Unit)? = null
    var subscriptionJob: Job? = null
    var reconnectJob: Job? = null
    /**
     * Keyed by scorecard UUID; an entry runs only when an incoming message carries a newer server
     * timestamp than the stored one.
     */
    val callbacks = HashMap<String, () -> Unit>()
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling its siblings.
     */
    val scope = CoroutineScope(
        Dispatchers.Main
            .plus(SupervisorJob()),
    )

    override fun subscribeToScorecard(scorecardId: String) {
        Timber.e("Subscribing to the scorecard: $scorecardId")
        // The same id fills both the scorecard field and a one-element id list of the subscribe
        // payload.
        val ids = listOf(scorecardId)
        meteorClient?.let { client ->
            client.webSocket?.send(client.gson.toJson(LiveScorecardMessageSubscribe(scorecardId, ids)))
        }
    }

    override fun didConnect() {
        Timber.e("Connected to the live scorecard server")
        connectionListener?.invoke()
    }

    override fun willDisconnect() {
        // Both pending jobs are cancelled before the connection goes away; null jobs are skipped.
        subscriptionJob?.cancel()
        reconnectJob?.cancel()
    }

    override fun didDisconnect() {
        Timber.w("Disconnected from the live scorecard server")
    }

    // A pong answers the last ping, so the pending reconnect is no longer needed.
    override fun didReceivePong() {
        reconnectJob?.cancel()
    }

    override fun onError() {
        Timber.e("Live scorecard connection error")
    }

    override fun onMessage(message: DdpMessage) {
        Timber.e("Received message")
        // Any other message type matches no branch and is ignored.
        when (message.type) {
            DdpMessageType.ADDED,
            DdpMessageType.CHANGED,
            -> handleScorecardUpdate(message)
        }
    }

    fun handleScorecardUpdate(message: DdpMessage) {
        val collection: String? = message.message["collection"] as? String
        Timber.e("Collection ${collection ?: ""}")
        if (collection != "Scorecard") {
            Timber.w("Only Scorecards are currently handled")
            return
        }

        val scorecardId: String = message.message["id"] as? String
            ?: run {
                Timber.d("No ID")
                return
            }
        // A missing id or fields map, or one of the wrong type, ends handling after a debug log.
        val fields = message.message["fields"] as? Map<*, *> ?: run {
            Timber.d("No Fields")
            return
        }
        val updatedAt = fields["_updated_at"]
        // Expects _updated_at as a map holding "$date" in epoch milliseconds; Gson decodes untyped
        // numbers as Double, so 1000.0 becomes Date(1000).
        val date = (updatedAt as? Map<*, *>)?.get("\$date") as? Double
        val messageDate = date?.toLong()?.let { Date(it) }
        if (messageDate == null) {
            Timber.d("No updated at date in the message")
            return
        }
        // runBlocking holds the calling thread until the lookup finishes; an unknown scorecard
        // ends handling.
        val scorecard = runBlocking { scorecardDao.findByUuid(scorecardId) } ?: return
        // With Date(0), any positive message timestamp counts as newer, so a never-synced
        // scorecard always triggers its callback.
        val localScorecardLastUpdatedDate = scorecard.serverUpdatedAt ?: Date(0)
        Timber.e(messageDate.toString())
        // The comparison is strict: a message at 1000 ms against a stored 1000 ms is treated as no
        // change.
        if (messageDate.after(localScorecardLastUpdatedDate)) {
            Timber.e("THERE WAS A CHANGE!!")
            val callback = callbacks[scorecardId]
            if (callback != null) {
                callback()
            } else {
                Timber.w("There is no callback for this scorecard")
            }
        } else {
            Timber.e("NO CHANGE for this scorecard: $scorecardId")
        }
    }
}
