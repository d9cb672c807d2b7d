package com.fenvilin.android.ui.dialogs

/** The layout edit options dialog: smart layouts offer one set of options, classic ones another. */
data class CourseLayoutEditOptionsDialogState(val isSmartLayout: Boolean) {
    /** The option the user picked. */
    enum class Selection {
        UPDATE_CLASSIC_LAYOUT_DETAILS,
        UPDATE_CLASSIC_LAYOUT_HOLES,
        UPDATE_CLASSIC_LAYOUT_MAP,
        UPDATE_SMART_LAYOUT_DETAILS,
        UPDATE_TARGET_POSITIONS,
        FINE_TUNE_GPS,
        MAP_MANAGER,
    }
}
