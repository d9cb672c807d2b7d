package locationsheet

/** The event details locations bottom sheet. */
class LocationsBottomSheetState
