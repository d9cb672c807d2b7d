package com.fenvilin.android.ui.segment

/** The segments of a four-segment control; each segment's click reports its Option to onSelect. */
class QuadSegmentedControlState {
    enum class Option { ONE, TWO, THREE, FOUR }
}
