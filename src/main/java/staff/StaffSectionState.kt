package staff

/** The staff section of the event details screen, sorted by role. */
data class StaffSectionState(val items: List<StaffItemState>)
