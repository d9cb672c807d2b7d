/*
 * Pairs a DDP message type with its decoded key-value body.
 */
package app.scorecard.sync

import com.fenvilin.android.networking.meteor.DdpMessageType

import java.util.HashMap

data class DdpMessage(
    val type: DdpMessageType,
    val message: HashMap<String, Any?>,
)
