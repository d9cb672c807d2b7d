package app.ui.screenlambdas

/** What the Garmin devices screen shows: [LoadingState], [NoWatchesFoundState] or a watch's [DeviceNameState]. */
abstract class GarminDevicesScreenType
