/*
 * Passes when the values include "android", and the result is inverted when negated; no device
 * state is read.
 */
package app.audience

class PlatformCondition(
    private val values: List<String>,
    private val negated: Boolean
) : AudienceRelationMarker {

    override val isChecked: Boolean
        get() = if (negated) !values.contains("android") else values.contains("android")
}
