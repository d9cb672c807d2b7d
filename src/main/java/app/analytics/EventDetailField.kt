/*
 * Builds FieldValue entries whose name is fixed by the data's type or chosen by kind; kinds
 * without their own name fall through to each table's default.
 */
package app.analytics

class EventDetailField : FieldValue {
    constructor(data: Any) : super(data, "Item Type")

    // kind selects the field name
    constructor(kind: Int, data: Int?) : super(
        data!!,
        when (kind) {
            23 -> "Lifetime Views"
            else -> "Holes Played"
        }
    )

    constructor(data: String, kind: Int) : super(
        data,
        when (kind) {
            6 -> "Feature Highlight"
            7 -> "Feature Name"
            21 -> "Layout Name"
            22 -> "Layouts List Type"
            else -> "Event Name"
        }
    )

    /**
     * A List is more specific than Any, so it is named Event Tier rather than Item Type.
     */
    constructor(data: List<*>) : super(data, "Event Tier")

    /**
     * Kinds 9, 13, 17, 28 and 29 have their own names; any other kind, such as 0, gives Forced,
     * and a null flag throws NullPointerException.
     */
    constructor(data: Boolean?, kind: Int) : super(
        data!!,
        when (kind) {
            9 -> "Free Ratings April"
            13 -> "Has Photos"
            17 -> "Include in Stats"
            28 -> "Map Present"
            29 -> "Map Round"
            else -> "Forced"
        }
    )

    constructor(data: Any, fieldName: String) : super(data, fieldName)
}
