// Stand-in for the Samsung Accessory SDK's SAAgentV2: the app's agent that finds and connects to
// the watch app. requestAgent builds the app's agent class and hands it to the callback. No Samsung
// watch is connected to this machine, so a search for peers reports none.
package com.samsung.android.sdk.accessory

import android.content.Context

abstract class SAAgentV2(
    val name: String,
    val context: Context,
    val socketClass: Class<out SASocket>,
) {
    interface RequestAgentCallback {
        fun onAgentAvailable(agent: SAAgentV2)

        fun onError(errorCode: Int, message: String)
    }

    open fun onFindPeerAgentsResponse(peerAgents: Array<SAPeerAgent>?, result: Int) = Unit

    open fun onServiceConnectionRequested(peerAgent: SAPeerAgent) = Unit

    open fun onServiceConnectionResponse(peerAgent: SAPeerAgent, socket: SASocket?, result: Int) = Unit

    open fun onPeerAgentsUpdated(peerAgents: Array<SAPeerAgent>, result: Int) = Unit

    fun findPeerAgents() = onFindPeerAgentsResponse(null, NO_DEVICE_CONNECTED)

    fun requestServiceConnection(peerAgent: SAPeerAgent) =
        onServiceConnectionResponse(peerAgent, null, CONNECTION_FAILURE)

    fun acceptServiceConnectionRequest(peerAgent: SAPeerAgent) =
        onServiceConnectionResponse(peerAgent, null, CONNECTION_FAILURE)

    fun getServiceChannelId(index: Int): Int = index

    companion object {
        private const val NO_DEVICE_CONNECTED = 1793
        private const val CONNECTION_FAILURE = -1

        fun requestAgent(context: Context, agentClassName: String, callback: RequestAgentCallback) {
            try {
                val agent = Class.forName(agentClassName).getConstructor(Context::class.java).newInstance(context)
                callback.onAgentAvailable(agent as SAAgentV2)
            } catch (e: ReflectiveOperationException) {
                callback.onError(CONNECTION_FAILURE, e.toString())
            }
        }
    }
}
