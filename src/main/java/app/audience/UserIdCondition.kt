/*
 * Checks whether a non-null user_id attribute exists and compares that presence with the expected
 * Boolean in the first value, inverting the result when negated.
 */
package app.audience

import app.attributes.SurveyAttribute
import app.user.UserDataSource
import com.talsano.surveys.c_2

class UserIdCondition(
    private val values: List<Any>,
    private val negated: Boolean,
    private val context: UserDataSource
) : AudienceRelationMarker {

    override val isChecked: Boolean
        get() {
            val surveyStorage: c_2 = context as c_2
            val traits: List<SurveyAttribute>? = surveyStorage.a.g()
            val traitMatch =
                if (traits!!.isNotEmpty()) traits.any { it.key == "user_id" && it.value != null } else false
            // An empty attribute list counts as having no user_id. For example, a non-null user_id
            // with values[0] = false gives false; the first value must be a Boolean.
            val result = traitMatch == values[0] as Boolean
            return if (negated) !result else result
        }
}
