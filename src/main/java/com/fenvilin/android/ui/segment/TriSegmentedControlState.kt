package com.fenvilin.android.ui.segment

/** The segments of a three-segment control; each segment's click reports its Option to onSelect. */
class TriSegmentedControlState {
    enum class Option { ONE, TWO, THREE }
}
