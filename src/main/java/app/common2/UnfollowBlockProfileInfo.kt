/*
 * Value pair of an id and a name, compared by value.
 */
package app.common2

data class UnfollowBlockProfileInfo(val id: String, val name: String)
