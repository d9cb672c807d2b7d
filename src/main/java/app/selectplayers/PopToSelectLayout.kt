/*
 * Event value holding a course id, name and optional location, all nullable.
 */
package app.selectplayers

data class PopToSelectLayout(
    val courseId: Int?,
    val courseName: String?,
    val courseLocation: Any? = null,
) : SelectPlayersEvent()
