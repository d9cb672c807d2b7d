/*
 * Creates scoring FieldValue entries; Kotlin picks the overload by argument types and order, and
 * each kind table falls back to a default name.
 */
package app.analytics

import java.io.Serializable

class ScoringField : FieldValue {
    // kind selects the field name
    constructor(kind: Int, data: Any) : super(
        data,
        when (kind) {
            24 -> "Source"
            26 -> "Starting Hole"
            else -> "Scorecard Count"
        }
    )

    constructor(data: Serializable) : super(data, "Scoring Types Used")

    constructor(data: Int?) : super(data!!, "Streak count")

    constructor(data: String, kind: Int) : super(
        data,
        when (kind) {
            15 -> "Scorecard Type"
            18 -> "Scoring Type"
            else -> "Round Rating Status"
        }
    )

    /**
     * An ArrayList is also Serializable, so Kotlin picks this more specific overload, naming it
     * Report Reason rather than Scoring Types Used.
     */
    constructor(data: ArrayList<*>) : super(data, "Report Reason")

    constructor(data: Boolean?, kind: Int) : super(
        data!!,
        when (kind) {
            16 -> "Scoring"
            else -> "Posted"
        }
    )

    constructor(data: Any, fieldName: String) : super(data, fieldName)
}
