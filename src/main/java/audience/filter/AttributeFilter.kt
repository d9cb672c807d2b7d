/*
 * Decides whether a user's key-value traits satisfy one audience rule made of a trait name, an
 * operator and a list of comparison values. The operator's enum type selects date, number, string
 * or elapsed-time comparison, and matches hands off to the private method for that kind. Each
 * method finds the trait by name, converts its text value to the needed type, reads bounds from
 * values and then evaluates the operator. The typed public constructors keep each operator enum
 * paired with the element type that its method later casts values back to.
 */
package audience.filter

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterTimeIntervalAttributeOperator
import networking.params.KeyValuePair
import util.normalizeDate
import util.parseLong

/**
 * The operator is stored as a plain Enum so that one field serves all four kinds. Only the public
 * constructors below can build an instance, so operator is always one of the four enum types.
 */
class AttributeFilter private constructor(
    val name: String,
    val operator: Enum<*>,
    val values: List<Any>
) : UserFilter {

    /**
     * Date bounds stay as raw strings. They are normalized on every matches call, so a bound that
     * cannot be normalized only shows up as a non-match at that point.
     */
    constructor(
        name: String,
        operator: com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator,
        values: List<String>
    ) : this(name, operator as Enum<*>, values)

    constructor(
        name: String,
        operator: com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator,
        values: List<Double>
    ) : this(name, operator as Enum<*>, values)

    constructor(
        name: String,
        operator: com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator,
        values: List<String>
    ) : this(name, operator as Enum<*>, values)

    /**
     * These values are compared against System.currentTimeMillis, so they act as millisecond
     * intervals.
     */
    constructor(
        name: String,
        operator: com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterTimeIntervalAttributeOperator,
        values: List<Long>
    ) : this(name, operator as Enum<*>, values)

    // A missing trait never matches; a trait with a missing or unparsable value matches only ANY.
    override fun matches(userTraits: List<KeyValuePair>): Boolean {
        // The else branch can only be reached by the time-interval operator type, because the
        // constructors admit no other enum.
        return when (operator) {
            is com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator -> matchesDate(userTraits)
            is com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator -> matchesNumber(userTraits)
            is com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator -> matchesString(userTraits)
            else -> matchesTimeInterval(userTraits)
        }
    }

    private fun matchesDate(userTraits: List<KeyValuePair>): Boolean {
        // This cast smart-casts operator, so the when below can list every date constant without
        // needing an else.
        operator as com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator

        // When several traits share the key, only the first one is used.
        val userTrait = userTraits.firstOrNull { it.key == name } ?: return false
        val userTraitDate = userTrait.value?.normalizeDate()
                ?: return operator == com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator.ANY

        // A missing or unparsable first bound leaves nothing to compare against, so only ANY can
        // match.
        val valueLeftBound = (values.getOrNull(0) as String?)?.normalizeDate() ?: return operator == com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator.ANY
        val valueRightBound = (values.getOrNull(1) as String?)?.normalizeDate()

        return when (operator) {
            // Both ends are inclusive. A trait equal to the right bound matches, and a missing
            // right bound makes this false.
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator.IS_BETWEEN -> valueRightBound != null && userTraitDate >= valueLeftBound && userTraitDate <= valueRightBound
            // A missing right bound also makes this false, so in that case neither between
            // operator matches.
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator.IS_NOT_BETWEEN -> valueRightBound != null && (userTraitDate < valueLeftBound || userTraitDate > valueRightBound)

            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator.IS_EARLIER_THAN -> userTraitDate < valueLeftBound
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator.IS_LATER_THAN -> userTraitDate > valueLeftBound
            // This is exact equality of the two normalized values.
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator.IS_ON_THE_DATE -> userTraitDate == valueLeftBound
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator.ANY -> true
        }
    }

    private fun matchesNumber(userTraits: List<KeyValuePair>): Boolean {
        operator as com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator

        val userTrait = userTraits.firstOrNull { it.key == name } ?: return false
        val userTraitNumber = userTrait.value?.toDoubleOrNull()
                ?: return operator == com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator.ANY

        // An empty values list returns here. IS_NOT_EQUAL therefore gives false for empty values
        // instead of true.
        val valueLeftBound = (values.getOrNull(0) as Double?) ?: return operator == com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator.ANY
        val valueRightBound = values.getOrNull(1) as Double?

        return when (operator) {
            // Every value is checked, not just the first. With values [1.0, 2.0], the trait "2"
            // parses to 2.0 and matches.
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator.IS_EQUAL -> values.any { (it as Number).toDouble() == userTraitNumber }
            // This is true only when no listed value equals the trait.
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator.IS_NOT_EQUAL -> values.none { (it as Number).toDouble() == userTraitNumber }

            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator.IS_GREATER_THAN -> userTraitNumber > valueLeftBound
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator.IS_GREATER_THAN_OR_EQUAL -> userTraitNumber >= valueLeftBound
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator.IS_LESS_THAN -> userTraitNumber < valueLeftBound
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator.IS_LESS_THAN_OR_EQUAL -> userTraitNumber <= valueLeftBound

            // The range is inclusive. With values [10.0, 20.0], the trait "20" matches and "20.5"
            // does not.
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator.IS_BETWEEN -> valueRightBound != null && valueLeftBound <= userTraitNumber && userTraitNumber <= valueRightBound
            // The negated comparisons make a NaN trait count as not between. "NaN" parses to NaN,
            // both <= tests are false, and their negations are true.
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator.IS_NOT_BETWEEN -> valueRightBound != null && (!(valueLeftBound <= userTraitNumber) || !(userTraitNumber <= valueRightBound))
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator.ANY -> true
        }
    }

    private fun matchesString(userTraits: List<KeyValuePair>): Boolean {
        operator as com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator

        // Only the first trait with the name is considered.
        val userTrait = userTraits.firstOrNull { it.key == name } ?: return false
        // The string is used as-is, without trimming or parsing, so every non-null value reaches
        // the operator.
        val userTraitString = userTrait.value
                ?: return operator == com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator.ANY

        // With empty values, IS and CONTAINS give false while IS_NOT and DOES_NOT_CONTAIN give
        // true, because any and none behave that way on empty lists.
        return when (operator) {
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator.IS -> values.any { userTraitString == it as String }
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator.IS_NOT -> values.none { userTraitString == it as String }

            // The substring test is case-sensitive, and the trait matches if it contains any one
            // of the values.
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator.CONTAINS -> values.any { userTraitString.contains(it as String) }
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator.DOES_NOT_CONTAIN -> values.none {
                userTraitString.contains(
                    it as String
                )
            }

            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator.ANY -> true
        }
    }

    private fun matchesTimeInterval(userTraits: List<KeyValuePair>): Boolean {
        operator as com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterTimeIntervalAttributeOperator

        val userTrait = userTraits.firstOrNull { it.key == name } ?: return false
        val userTraitTimestamp = userTrait.value?.parseLong()
                ?: return operator == com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterTimeIntervalAttributeOperator.ANY
        // Only the first element of values is read, and it must be a Long.
        val intervalMillis = values.firstOrNull() as Long? ?: return operator == com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterTimeIntervalAttributeOperator.ANY

        return when (operator) {
            // This compares the current time with the trait timestamp plus the interval. For a
            // timestamp of 1000, an interval of 500 and a current time of 2000, 2000 > 1500 is
            // true. When the current time equals exactly 1500, neither IS_GREATER_THAN nor
            // IS_LESS_THAN matches.
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterTimeIntervalAttributeOperator.IS_GREATER_THAN -> System.currentTimeMillis() > userTraitTimestamp + intervalMillis
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterTimeIntervalAttributeOperator.IS_LESS_THAN -> System.currentTimeMillis() < userTraitTimestamp + intervalMillis
            com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterTimeIntervalAttributeOperator.ANY -> true
        }
    }
}
