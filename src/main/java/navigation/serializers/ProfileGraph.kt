package navigation.serializers

import kotlinx.serialization.Serializable

/**
 * Serialized only through ProfileGraphSerializer, whose element indices follow this property
 * order.
 */
@Serializable(with = ProfileGraphSerializer::class)
data class ProfileGraph(val selectedTab: String? = null, val viewTarget: String? = null) {

    // Used by the serializer: fields missing from the seen mask stay null.
    constructor(seen: Int, selectedTab: String?, viewTarget: String?) : this(
        if ((seen and 1) == 0) null else selectedTab,
        if ((seen and 2) == 0) null else viewTarget
    )
}
