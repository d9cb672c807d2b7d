/*
 * A CommunityItemBase carrying only an optional name, null when absent.
 */
package app.community

import kotlinx.serialization.Serializable

@Serializable
data class UnknownItem(
    override val name: String? = null,
) : CommunityItemBase() {
    override fun toString(): String = "Unknown(name=$name)"
}
