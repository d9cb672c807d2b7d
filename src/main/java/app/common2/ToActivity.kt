/*
 * Navigation event that carries an activity value of any type.
 */
package app.common2

data class ToActivity(val activity: Any) : NavEvent()
