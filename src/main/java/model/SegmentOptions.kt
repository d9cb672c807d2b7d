package model

/** The segments of a segmented button row, in display order. */
data class SegmentOptions(val options: List<SegmentOption>)
