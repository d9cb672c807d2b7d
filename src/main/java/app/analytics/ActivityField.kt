/*
 * Wraps a Date or an Int in a FieldValue whose name is chosen by kind, with unlisted kinds getting
 * the default name; the last constructor takes any name directly.
 */
package app.analytics

import java.util.Date

class ActivityField : FieldValue {
    // kind selects the field name
    constructor(kind: Int, data: Date) : super(
        data,
        when (kind) {
            11 -> "First Scorecard Finished"
            13 -> "First Throw Measured"
            19 -> "Last Scorecard Created"
            22 -> "Last Throw Measured"
            else -> "First Scorecard Created"
        }
    )

    /**
     * data!! throws NullPointerException on null; kind 26 with 5 gives Lifetime Discs Added.
     */
    constructor(kind: Int, data: Int?) : super(
        data!!,
        when (kind) {
            26 -> "Lifetime Discs Added"
            27 -> "Lifetime Players Added"
            else -> "Lifetime Activity Rounds"
        }
    )

    constructor(data: Any, fieldName: String) : super(data, fieldName)
}
