/*
 * Builds FieldValue entries from several data types, each overload setting a fixed field name or
 * choosing one by kind, with an explicit-name constructor for anything else.
 */
package app.analytics

class CourseEventField : FieldValue {
    constructor(data: Any) : super(data, "Course Name")

    // kind selects the field name
    constructor(data: String, kind: Int) : super(
        data,
        when (kind) {
            10 -> "Celebration Type"
            11 -> "Celebration Visibility"
            23 -> "Decision"
            27 -> "Disc Name"
            else -> "Celebration Granularity"
        }
    )

    /**
     * A List also fits the Any overload, but Kotlin picks this more specific one, so it is named
     * Award, not Course Name.
     */
    constructor(data: List<*>) : super(data, "Award")

    constructor(data: Float?) : super(data!!, "Course Rating")

    /**
     * kind comes first here, so this overload differs from (String, Int); kind 16 with 42 gives
     * Course Id.
     */
    constructor(kind: Int, data: Int?) : super(
        data!!,
        when (kind) {
            8 -> "Celebration Count"
            16 -> "Course Id"
            else -> "Ace count"
        }
    )

    constructor(data: Boolean?, kind: Int) : super(
        data!!,
        when (kind) {
            21 -> "Custom Round Name"
            else -> "Celebration"
        }
    )

    constructor(data: Any, fieldName: String) : super(data, fieldName)
}
