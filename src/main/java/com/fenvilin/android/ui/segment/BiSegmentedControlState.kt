package com.fenvilin.android.ui.segment

/** The segments of a two-segment control; each segment's click reports its Option to onSelect. */
class BiSegmentedControlState {
    enum class Option { ONE, TWO }
}
