/*
 * A hole is complete only when strokes is above zero, so zero or negative counts as incomplete.
 */
package com.fenvilin.udiscwearlibrary

class HoleScore(
    var strokes: Int = 0,
    var holeThrows: List<ScorecardHoleThrow>?
) {

    val isComplete: Boolean
        get() {
            return strokes > 0
        }
}
