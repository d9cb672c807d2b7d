/*
 * Evaluates a group of user filters against the stored survey attributes, combining their results
 * with AND or OR and optionally inverting the outcome.
 */
package app.audience

import app.attributes.SurveyAttribute
import audience.filter.UserFilter
import app.user.UserDataSource
import com.talsano.surveys.c_2
import com.talsano.surveys.entities.survey.audience.AudienceRelation

class CompositeCondition(
    private val conditions: ArrayList<UserFilter>,
    private val relation: AudienceRelation,
    private val negated: Boolean,
    private val context: UserDataSource
) : AudienceRelationMarker {

    override val isChecked: Boolean
        get() {
            val surveyStorage: c_2 = context as c_2
            val traits: List<SurveyAttribute>? = surveyStorage.a.g()
            return if (conditions.isNotEmpty()) {
                // Every filter is evaluated first, with no short-circuit, and the results are then
                // folded pairwise. For example, results [true, false] give false under AND and
                // true under OR.
                val result = conditions.map { it.matches(traits) }.reduce { acc, b ->
                    when (relation) {
                        AudienceRelation.AND -> acc && b
                        AudienceRelation.OR -> acc || b
                    }
                }

                if (negated) !result else result
            } else {
                // An empty group passes even when negated, because negation is applied only to a
                // folded result.
                true
            }
        }
}
