/*
 * Pairs a list of user filters with the relation that combines them.
 */
package app.audience

import audience.filter.UserFilter
import com.talsano.surveys.entities.survey.audience.AudienceRelation

class AudienceRuleGroup(
    val relation: AudienceRelation,
    val conditions: ArrayList<UserFilter>
)
