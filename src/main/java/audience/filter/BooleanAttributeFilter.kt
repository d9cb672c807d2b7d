/*
 * Matches a user when the trait with the filter's name holds the required boolean. A missing trait
 * never matches, and ANY accepts whatever value the trait holds.
 */
package audience.filter

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterBooleanAttributeOperator
import networking.params.KeyValuePair

class BooleanAttributeFilter(
        private val name: String,
        private val operator: com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterBooleanAttributeOperator
) : UserFilter {

    override fun matches(userTraits: List<KeyValuePair>): Boolean {
        val userTrait = userTraits.firstOrNull { it.key == name }
                ?: return false
        // toBooleanStrictOrNull accepts only exactly "true" or "false" (case-sensitive). Anything
        // else becomes null, which fails both IS_TRUE and IS_FALSE.
        val userValue = userTrait.value?.toBooleanStrictOrNull()

        return when (operator) {
            AudienceUserFilterBooleanAttributeOperator.IS_TRUE -> userValue == true
            AudienceUserFilterBooleanAttributeOperator.IS_FALSE -> userValue == false
            AudienceUserFilterBooleanAttributeOperator.ANY -> true
        }
    }
}
