package com.fenvilin.android.ui.scoring.content

/**
 * A section the scoring screen's content area shows (the hole stats, the map). ContentType names
 * which one is open; NONE closes the area.
 */
abstract class ScoringContentSectionState {
    enum class ContentType { NONE, STATS, MAP }
}
