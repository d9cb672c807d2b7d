/*
 * Creates notification FieldValue entries, choosing the field name from the data's type and, for
 * most overloads, from kind, with one default per table.
 */
package app.analytics

class NotificationField : FieldValue {
    // kind selects the field name
    constructor(data: String, kind: Int) : super(
        data,
        when (kind) {
            29 -> "Post Author"
            else -> "Notification Type"
        }
    )

    constructor(data: List<*>) : super(data, "Notification Channel Names")

    /**
     * kind 28 with 3 gives Position In List, and any unlisted kind gives Number of Rated Rounds; a
     * null count throws.
     */
    constructor(kind: Int, data: Int?) : super(
        data!!,
        when (kind) {
            20 -> "Photo Count"
            23 -> "Player Count"
            28 -> "Position In List"
            else -> "Number of Rated Rounds"
        }
    )

    constructor(data: Boolean?, kind: Int) : super(
        data!!,
        when (kind) {
            27 -> "Popular Layout"
            else -> "PDGA"
        }
    )

    constructor(data: Any, fieldName: String) : super(data, fieldName)
}
