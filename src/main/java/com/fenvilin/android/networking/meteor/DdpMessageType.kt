package com.fenvilin.android.networking.meteor

/** The DDP data messages that DdpClient hands on to its DdpCallback. */
enum class DdpMessageType {
    ADDED,
    CHANGED,
}
