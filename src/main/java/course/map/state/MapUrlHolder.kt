/*
 * Wraps one map URL string as its own type.
 */
package course.map.state

class MapUrlHolder(
    val url: String
)
