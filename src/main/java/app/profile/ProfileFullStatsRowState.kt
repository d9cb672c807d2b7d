/*
 * Holds one category's percentage and made-amount text, plus nullable best-result percentage,
 * course and date.
 */
package app.profile

data class ProfileFullStatsRowState(
    val category: String,
    val percentage: Int,
    val amountMadeString: String,

    val bestPercentage: Int?,
    val bestCourse: String?,
    val bestDate: String?,
)
