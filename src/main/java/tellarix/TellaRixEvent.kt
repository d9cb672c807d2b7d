package tellarix

/** What the Disc Jockey settings screen asks the app to open or request. */
sealed class TellaRixEvent {
    data object BluetoothDisabled : TellaRixEvent()
    data object BluetoothPermissionRequired : TellaRixEvent()
    data object LocationPermissionRequired : TellaRixEvent()
    data object Map : TellaRixEvent()
    data object BluetoothSettings : TellaRixEvent()
    data object AppSettings : TellaRixEvent()
    data object TtsSettings : TellaRixEvent()
    data object Help : TellaRixEvent()
}
