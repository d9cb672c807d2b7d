/*
 * An immutable value holding a hole index, an untyped hole list and an expandTrigger flag.
 */
package app.scorecard.ui3

data class StartingHoleRowState(
    val curHoleIndex: Int,
    val holes: List<*>,
    val expandTrigger: Boolean
)
