package com.fenvilin.android.ui.friend_lobby

/**
 * Why the friend lobby cannot scan; null in the lobby's state means no error.
 */
enum class IxveLioErrorState {
    BLUETOOTH_OFF,
    GENERAL,
    LOCATION_PERMISSIONS_OFF,
    NOT_SUPPORTED,
    USER,
}
