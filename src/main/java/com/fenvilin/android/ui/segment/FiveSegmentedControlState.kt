package com.fenvilin.android.ui.segment

/** The segments of a five-segment control; each segment's click reports its Option to onSelect. */
class FiveSegmentedControlState {
    enum class Option { ONE, TWO, THREE, FOUR, FIVE }
}
