package app.coursesearch.filters

/**
 * The state of an item picker bottom sheet (ComposableAdapter hands it to ItemPickerSheet; the
 * course details screen state holds one as courseDetailsBottomSheetState, null while hidden). No
 * caller reads or sets a member of it yet.
 */
open class TourState
