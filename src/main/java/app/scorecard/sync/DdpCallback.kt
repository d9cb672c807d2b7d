package app.scorecard.sync

/** What DdpClient reports to its owner: the DDP session's state changes and the data messages it receives. */
interface DdpCallback {
    fun didConnect()

    fun willDisconnect()

    fun didDisconnect()

    fun didReceivePong()

    fun onError()

    fun onMessage(message: DdpMessage)
}
