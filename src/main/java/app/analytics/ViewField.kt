/*
 * Creates view FieldValue entries, with names fixed by data type or chosen by kind and a default
 * per table.
 */
package app.analytics

class ViewField : FieldValue {
    constructor(data: Any) : super(data, "Times Shown")

    // kind selects the field name
    constructor(data: Boolean?, kind: Int) : super(
        data!!,
        when (kind) {
            17 -> "Using Starting Scores"
            20 -> "Viewed self"
            else -> "Teams"
        }
    )

    constructor(data: Int?) : super(data!!, "Total Holes")

    constructor(data: String, kind: Int) : super(
        data,
        when (kind) {
            19 -> "View"
            21 -> "Watch Type"
            else -> "Tooltip Tour Decision"
        }
    )

    constructor(data: Any, fieldName: String) : super(data, fieldName)
}
