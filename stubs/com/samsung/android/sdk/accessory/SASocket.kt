// Stand-in for the Samsung Accessory SDK's SASocket: a connection to a watch app. With no watch on
// this machine no connection is made, so sending fails.
package com.samsung.android.sdk.accessory

import java.io.IOException

abstract class SASocket(val name: String) {
    abstract fun onReceive(channelId: Int, data: ByteArray)

    abstract fun onError(channelId: Int, errorMessage: String, errorCode: Int)

    abstract fun onServiceConnectionLost(reason: Int)

    fun send(channelId: Int, data: ByteArray) {
        throw IOException("No accessory connection")
    }

    fun close() = Unit
}
