/*
 * Holds a hole's display name and its par, both kept as text.
 */
package app.pririLia

data class PririLiaHoleDetailsState(
    val name: String,
    val par: String
)
