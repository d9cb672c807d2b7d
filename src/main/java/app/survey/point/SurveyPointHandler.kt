/*
 * Turns one survey point into the fragment that shows it and turns the answers given on it into
 * the id of the point to show next. The integer type passed to the constructor picks the branch in
 * each of the three overrides, so the same type decides the display flag, the fragment class and
 * the answer rules. createFragment builds a micro-themed fragment and hands it the point and a
 * placeholder text through a Bundle. resolveAnswer reads the point's logic rules, takes the first
 * rule that matches the answers, and wraps the answers, that rule's goTo id or null, and the point
 * id in an AnswerResult. Range-style types hand the lookup to survey.h.findGoToForValue, while
 * date, multiple choice, single choice, text and form types test their conditions inline. Most
 * branches cast surveyPoint without checking, so the type and the point's concrete class must
 * agree.
 */
package app.survey.point

import android.os.Bundle
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.questions.question.rating.csat.SurveyPointCsatSettings
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.questions.question.text.SurveyPointTextSettings
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyLogicDateCondition
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic
import com.talsano.surveys.entities.survey.theme.ThemeType
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.a_2
import com.talsano.surveys.presentation.form.micro.MicroFormFragment
import com.talsano.surveys.presentation.nps.micro.MicroNpsContentFragment
import com.talsano.surveys.presentation.question.csat.micro.MicroCsatContentFragment
import com.talsano.surveys.presentation.question.date.micro.MicroQuestionDateFragment
import com.talsano.surveys.presentation.question.multiple.micro.MicroQuestionMultipleFragment
import com.talsano.surveys.presentation.question.numerical.micro.MicroNumericalContentFragment
import com.talsano.surveys.presentation.question.shape.micro.MicroShapeContentFragment
import com.talsano.surveys.presentation.question.single.micro.MicroQuestionSingleFragment
import com.talsano.surveys.presentation.question.smileyscale.micro.MicroSmileyScaleContentFragment
import com.talsano.surveys.presentation.question.text.micro.MicroQuestionTextFragment
import cta.MicroCtaFragment
import app.helpers.AppHelpers
import java.util.ArrayList
import java.util.Locale
import app.survey.ui.AnswerResult
import app.survey.ui.DisplayConfiguration
import app.survey.ui.PointHandlerBase
import app.survey.ui.SurveyBaseFragment

/**
 * type should hold one of the SURVEY_POINT_* constants from the companion object; any other value
 * falls to the else branch of every when below, where surveyPoint must be a SurveyFormSurveyPoint.
 */
class SurveyPointHandler(
    surveyPoint: SurveyPoint?,
    presenter: a_2?,
    val type: Int
) : PointHandlerBase(surveyPoint, presenter) {
    /**
     * Only the smiley scale type gets DisplayConfiguration(false); every other listed type, and
     * any unknown type through else, gets true. A new type needs its own entry here only if it
     * should differ from true.
     */
    override fun createOptions(): DisplayConfiguration {
        return when (type) {
            SURVEY_POINT_NPS -> DisplayConfiguration(true)
            SURVEY_POINT_CSAT -> DisplayConfiguration(true)
            SURVEY_POINT_DATE -> DisplayConfiguration(true)
            SURVEY_POINT_MULTIPLE -> DisplayConfiguration(true)
            SURVEY_POINT_NUMERICAL -> DisplayConfiguration(true)
            SURVEY_POINT_SHAPE -> DisplayConfiguration(true)
            SURVEY_POINT_SINGLE -> DisplayConfiguration(true)
            SURVEY_POINT_SMILEYSCALE -> DisplayConfiguration(false)
            SURVEY_POINT_TEXT -> DisplayConfiguration(true)
            SURVEY_POINT_CTA -> DisplayConfiguration(true)
            else -> DisplayConfiguration(true)
        }
    }

    /**
     * Each branch rejects any theme other than MICRO with IllegalArgumentException before a
     * fragment is created, then builds the matching Micro fragment and attaches its arguments. The
     * fragment is only returned here, not shown.
     */
    override fun createFragment(): SurveyBaseFragment {
        return when (type) {
            SURVEY_POINT_NPS -> {
                // The cast runs before the theme check, so a point of the wrong class fails with a
                // cast exception even when the theme is also unsupported.
                val point = surveyPoint as SurveyNpsSurveyPoint
                val texts = survey.c()
                var commentHint: String?
                when (themeHolder.theme) {
                    // MICRO is the only theme with a fragment for this type; its empty branch lets
                    // execution go on, and any other theme aborts with an exception naming that
                    // theme.
                    ThemeType.MICRO -> {}
                    else -> throw IllegalArgumentException("No support for this question type in current theme: " + themeHolder.theme)
                }
                // A null placeholder is replaced by the empty string, so the COMMENT_HINT argument
                // is never null.
                commentHint = texts.getInputTextPlaceholder()
                if (commentHint == null) {
                    commentHint = ""
                }
                val fragment = MicroNpsContentFragment()
                val bundle = Bundle()
                // putParcelable needs the point to be Parcelable; the point goes in under
                // SURVEY_POINT in every branch that passes arguments.
                bundle.putParcelable("SURVEY_POINT", point)
                bundle.putString(
                    "COMMENT_HINT",
                    commentHint
                )
                // Arguments are attached before the fragment is returned, so they are in place
                // before the fragment is added and are kept by Android when it is recreated.
                fragment.setArguments(bundle)
                fragment
            }

            SURVEY_POINT_CSAT -> {
                // CSAT, date, multiple, numerical, shape, single and smiley scale points share the
                // SurveyQuestionSurveyPoint class. Among these branches only the fragment class
                // differs here; their settings types are told apart later, in resolveAnswer.
                val point = surveyPoint as SurveyQuestionSurveyPoint
                val texts = survey.c()
                var commentHint: String?
                when (themeHolder.theme) {
                    ThemeType.MICRO -> {}
                    else -> throw IllegalArgumentException("No support for this question type in current theme: " + themeHolder.theme)
                }
                commentHint = texts.getInputTextPlaceholder()
                if (commentHint == null) {
                    commentHint = ""
                }
                val fragment = MicroCsatContentFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", point)
                bundle.putString(
                    "COMMENT_HINT",
                    commentHint
                )
                fragment.setArguments(bundle)
                fragment
            }

            SURVEY_POINT_DATE -> {
                val point = surveyPoint as SurveyQuestionSurveyPoint
                val texts = survey.c()
                var commentHint: String?
                when (themeHolder.theme) {
                    ThemeType.MICRO -> {}
                    else -> throw IllegalArgumentException("No support for this question type in current theme: " + themeHolder.theme)
                }
                commentHint = texts.getInputTextPlaceholder()
                if (commentHint == null) {
                    commentHint = ""
                }
                // Built the same way as the CSAT branch; only MicroQuestionDateFragment differs.
                val fragment = MicroQuestionDateFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", point)
                bundle.putString(
                    "COMMENT_HINT",
                    commentHint
                )
                fragment.setArguments(bundle)
                fragment
            }

            SURVEY_POINT_MULTIPLE -> {
                val point = surveyPoint as SurveyQuestionSurveyPoint
                val texts = survey.c()
                var commentHint: String?
                when (themeHolder.theme) {
                    ThemeType.MICRO -> {}
                    else -> throw IllegalArgumentException("No support for this question type in current theme: " + themeHolder.theme)
                }
                commentHint = texts.getInputTextPlaceholder()
                if (commentHint == null) {
                    commentHint = ""
                }
                // Multiple choice gets the same point and hint arguments; the many answers it can
                // produce are handled in resolveAnswer, not here.
                val fragment = MicroQuestionMultipleFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", point)
                bundle.putString(
                    "COMMENT_HINT",
                    commentHint
                )
                fragment.setArguments(bundle)
                fragment
            }

            SURVEY_POINT_NUMERICAL -> {
                val point = surveyPoint as SurveyQuestionSurveyPoint
                val texts = survey.c()
                var commentHint: String?
                when (themeHolder.theme) {
                    ThemeType.MICRO -> {}
                    else -> throw IllegalArgumentException("No support for this question type in current theme: " + themeHolder.theme)
                }
                commentHint = texts.getInputTextPlaceholder()
                if (commentHint == null) {
                    commentHint = ""
                }
                val fragment = MicroNumericalContentFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", point)
                bundle.putString(
                    "COMMENT_HINT",
                    commentHint
                )
                fragment.setArguments(bundle)
                fragment
            }

            SURVEY_POINT_SHAPE -> {
                val point = surveyPoint as SurveyQuestionSurveyPoint
                val texts = survey.c()
                var commentHint: String?
                when (themeHolder.theme) {
                    ThemeType.MICRO -> {}
                    else -> throw IllegalArgumentException("No support for this question type in current theme: " + themeHolder.theme)
                }
                commentHint = texts.getInputTextPlaceholder()
                if (commentHint == null) {
                    commentHint = ""
                }
                val fragment = MicroShapeContentFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", point)
                bundle.putString(
                    "COMMENT_HINT",
                    commentHint
                )
                fragment.setArguments(bundle)
                fragment
            }

            SURVEY_POINT_SINGLE -> {
                val point = surveyPoint as SurveyQuestionSurveyPoint
                val texts = survey.c()
                var commentHint: String?
                when (themeHolder.theme) {
                    ThemeType.MICRO -> {}
                    else -> throw IllegalArgumentException("No support for this question type in current theme: " + themeHolder.theme)
                }
                commentHint = texts.getInputTextPlaceholder()
                if (commentHint == null) {
                    commentHint = ""
                }
                val fragment = MicroQuestionSingleFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", point)
                bundle.putString(
                    "COMMENT_HINT",
                    commentHint
                )
                fragment.setArguments(bundle)
                fragment
            }

            SURVEY_POINT_SMILEYSCALE -> {
                val point = surveyPoint as SurveyQuestionSurveyPoint
                val texts = survey.c()
                var commentHint: String?
                when (themeHolder.theme) {
                    ThemeType.MICRO -> {}
                    else -> throw IllegalArgumentException("No support for this question type in current theme: " + themeHolder.theme)
                }
                commentHint = texts.getInputTextPlaceholder()
                if (commentHint == null) {
                    commentHint = ""
                }
                // The smiley scale builds its fragment like the other question types; what sets it
                // apart is the false returned for it by createOptions.
                val fragment = MicroSmileyScaleContentFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", point)
                bundle.putString(
                    "COMMENT_HINT",
                    commentHint
                )
                fragment.setArguments(bundle)
                fragment
            }

            SURVEY_POINT_TEXT -> {
                val point = surveyPoint as SurveyQuestionSurveyPoint
                val texts = survey.c()
                var textPlaceholder: String?
                when (themeHolder.theme) {
                    ThemeType.MICRO -> {}
                    else -> throw IllegalArgumentException("No support for this question type in current theme: " + themeHolder.theme)
                }
                // The value still comes from getInputTextPlaceholder with the same null-to-empty
                // rule, but it is stored under TEXT_PLACEHOLDER rather than COMMENT_HINT.
                textPlaceholder = texts.getInputTextPlaceholder()
                if (textPlaceholder == null) {
                    textPlaceholder = ""
                }
                val fragment = MicroQuestionTextFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", point)
                bundle.putString(
                    "TEXT_PLACEHOLDER",
                    textPlaceholder
                )
                fragment.setArguments(bundle)
                fragment
            }

            // The CTA branch only checks the theme: it neither casts the point nor sets arguments,
            // so MicroCtaFragment is returned with no bundle from this method.
            SURVEY_POINT_CTA -> {
                when (themeHolder.theme) {
                    ThemeType.MICRO -> {}
                    else -> throw IllegalArgumentException("No support for this question type in current theme: " + themeHolder.theme)
                }
                MicroCtaFragment()
            }

            // Every other type is a form point.
            else -> {
                // Form points get no placeholder or hint; only the point goes into the bundle.
                val point = surveyPoint as SurveyFormSurveyPoint
                when (themeHolder.theme) {
                    ThemeType.MICRO -> {}
                    else -> throw IllegalArgumentException("No support for this question type in current theme: " + themeHolder.theme)
                }
                val fragment = MicroFormFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", point)
                fragment.setArguments(bundle)
                fragment
            }
        }
    }

    /**
     * Returns an AnswerResult built from the answers, a goTo id and the point id. NPS, CSAT,
     * numerical, shape, single, smiley scale and text demand exactly one answer and throw
     * IllegalArgumentException otherwise. Multiple needs at least one, date and form accept any
     * size, and CTA reads only the first. NPS, CSAT, numerical, shape, smiley scale and CTA pass
     * the single answer to AnswerResult; the others pass the whole list.
     */
    override fun resolveAnswer(answerList: List<SurveyAnswer>): AnswerResult {
        when (type) {
            SURVEY_POINT_NPS -> {
                if (answerList.size != 1) {
                    throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty answer.")
                }
                val answer = answerList.first()
                val point = surveyPoint as SurveyNpsSurveyPoint
                // Null logic becomes an empty list, so the lookup always receives a list.
                var logic: List<SurveyPointRangeLogic>? = point.settings.getLogic()
                if (logic == null) {
                    logic = emptyList<SurveyPointRangeLogic>()
                }
                // NPS passes answer.answerId to the range lookup, while the CSAT, numerical, shape
                // and smiley scale branches pass questionAnswerId.
                val goTo: Long? = survey.h.findGoToForValue(logic, answer.answerId)
                return AnswerResult(answer, goTo, point.id)
            }

            SURVEY_POINT_CSAT -> {
                if (answerList.size != 1) {
                    throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty answer.")
                }
                val answer = answerList.first()
                val point = surveyPoint as SurveyQuestionSurveyPoint
                // CSAT, numerical, shape and smiley scale settings all expose range logic, so
                // these four branches differ only in the settings class they cast to.
                var logic: List<SurveyPointRangeLogic>? =
                    (point.settings as SurveyPointCsatSettings).getLogic()
                if (logic == null) {
                    logic = emptyList<SurveyPointRangeLogic>()
                }
                val goTo: Long? =
                    survey.h.findGoToForValue(logic, answer.questionAnswerId)
                return AnswerResult(answer, goTo, point.id)
            }

            // No size check here: an empty list gives a null content, which the conditions below
            // treat as not answered.
            SURVEY_POINT_DATE -> {
                val point = surveyPoint as SurveyQuestionSurveyPoint
                var logic: List<SurveyPointDateLogic>? =
                    (point.settings as SurveyPointDateSettings).getLogic()
                if (logic == null) {
                    logic = emptyList<SurveyPointDateLogic>()
                }
                val answer = answerList.firstOrNull()
                val content = if (answer != null) answer.content else null
                // sortedBy orders rules by the declaration order of the condition enum, with null
                // conditions first, and keeps list order among equal conditions; the first rule
                // that passes wins. With rules [QUESTION_IS_ANSWERED to 10, HAS_ANY_VALUE to 20]
                // and an answered date, both pass, so whichever constant is declared earlier
                // decides between 10 and 20.
                val matchingLogic = logic.sortedBy { it.condition }.firstOrNull { it ->
                    val condition = it.condition
                    if (condition == null) {
                        return@firstOrNull false
                    }
                    when (condition) {
                        SurveyLogicDateCondition.HAS_ANY_VALUE -> true
                        // Whitespace-only content counts as not answered, the same as null.
                        SurveyLogicDateCondition.QUESTION_IS_ANSWERED -> !content.isNullOrBlank()
                        SurveyLogicDateCondition.QUESTION_IS_NOT_ANSWERED -> content.isNullOrBlank()
                    }
                }
                val goTo: Long? = if (matchingLogic != null) matchingLogic!!.getGoTo() else null

                // The whole list is returned, even when it is empty.
                return AnswerResult(answerList, goTo, point.id)
            }

            SURVEY_POINT_MULTIPLE -> {
                // A lone answer with no chosen id still satisfies this check; such answers are
                // filtered out below.
                if (answerList.isEmpty()) {
                    throw IllegalArgumentException("The answers list must contain at least one item, even if it's an empty answer.")
                }
                // Answers without a questionAnswerId are dropped. A single empty answer therefore
                // leaves answerIds empty, and then only HAS_ANY_VALUE can match among the
                // conditions below.
                val answerIds: MutableList<Long> = ArrayList<Long>()
                for (answer in answerList) {
                    answer.questionAnswerId?.let { id -> answerIds.add(id) }
                }
                val point = surveyPoint as SurveyQuestionSurveyPoint
                var logic: List<SurveyPointMultipleLogic>? =
                    (point.settings as SurveyPointMultipleSettings).getLogic()
                if (logic == null) {
                    logic = emptyList<SurveyPointMultipleLogic>()
                }
                // Rules are tried in the declaration order of the condition enum, null first, and
                // the goTo of the first rule that passes is taken.
                val goToLong =
                    logic.sortedBy { it.condition }.firstOrNull { it ->
                        when (it.condition) {
                            SurveyLogicMultipleCondition.CHOSEN_ANY -> {
                                !answerIds.isEmpty() && answerIds.toSet() == it.values.toSet()
                            }

                            SurveyLogicMultipleCondition.CHOSEN_ALL -> {
                                // CHOSEN_ALL needs every listed value among the chosen ids, with
                                // extra choices allowed: values [3,5] and answers [3,5,7] match,
                                // answers [3] do not. An empty values list never matches.
                                !it.values.isEmpty() && answerIds.containsAll(it.values)
                            }

                            SurveyLogicMultipleCondition.CHOSEN_ANY_FROM -> {
                                // CHOSEN_ANY_FROM stops at the first chosen id found in values:
                                // values [2,4] and answers [1,4] match on 4.
                                if (!answerIds.isEmpty()) {
                                    for (id in answerIds) {
                                        if (it.values.contains(id)) return@firstOrNull true
                                    }
                                }
                                false
                            }

                            SurveyLogicMultipleCondition.CHOSEN_NOT_ANY_FROM -> {
                                // CHOSEN_NOT_ANY_FROM needs at least one choice and none of them
                                // in values: values [2,4] and answers [1,3] match, while answers
                                // [1,4] or no choice do not.
                                if (answerIds.isEmpty()) {
                                    return@firstOrNull false
                                }
                                for (id in answerIds) {
                                    if (it.values.contains(id)) {
                                        return@firstOrNull false
                                    }
                                }
                                true
                            }

                            SurveyLogicMultipleCondition.HAS_ANY_VALUE -> {
                                return@firstOrNull true
                            }
                            // A rule with no condition is skipped.
                            null -> return@firstOrNull false
                        }
                    }?.getGoTo()
                // The safe call gives a null goTo when no rule matched.
                return AnswerResult(answerList, goToLong, point.id)
            }

            SURVEY_POINT_NUMERICAL -> {
                if (answerList.size != 1) {
                    throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty answer.")
                }
                val answer = answerList.first()
                val point = surveyPoint as SurveyQuestionSurveyPoint
                var logic: List<SurveyPointRangeLogic>? =
                    (point.settings as SurveyPointNumericalSettings).getLogic()
                if (logic == null) {
                    logic = emptyList<SurveyPointRangeLogic>()
                }
                // Numerical, shape and smiley scale use the same range lookup with
                // questionAnswerId, so changing how ranges are matched changes all of them at
                // once.
                val goTo: Long? =
                    survey.h.findGoToForValue(logic, answer.questionAnswerId)
                return AnswerResult(answer, goTo, point.id)
            }

            SURVEY_POINT_SHAPE -> {
                if (answerList.size != 1) {
                    throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty answer.")
                }
                val answer = answerList.first()
                val point = surveyPoint as SurveyQuestionSurveyPoint
                var logic: List<SurveyPointRangeLogic>? =
                    (point.settings as SurveyPointShapeSettings).getLogic()
                if (logic == null) {
                    logic = emptyList<SurveyPointRangeLogic>()
                }
                val goTo: Long? =
                    survey.h.findGoToForValue(logic, answer.questionAnswerId)
                return AnswerResult(answer, goTo, point.id)
            }

            SURVEY_POINT_SINGLE -> {
                if (answerList.size != 1) {
                    throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty answer.")
                }
                val answer = answerList.first()
                val point = surveyPoint as SurveyQuestionSurveyPoint
                var logic: List<SurveyPointSingleLogic>? =
                    (point.settings as SurveyPointSingleSettings).getLogic()
                if (logic == null) {
                    logic = emptyList<SurveyPointSingleLogic>()
                }
                // questionAnswerId can be null when the answer is empty; the test below relies on
                // that.
                val answerId: Long? = answer.questionAnswerId
                val matchingLogic = logic.sortedBy { it.condition }.firstOrNull { it ->
                    if (answerId == null) {
                        // With no chosen id, only HAS_ANY_VALUE can match, so an empty answer
                        // never triggers NOT_CHOSEN even though its id is in no values list.
                        return@firstOrNull it.condition == SurveyLogicSingleCondition.HAS_ANY_VALUE
                    }

                    return@firstOrNull when (it.condition) {
                        SurveyLogicSingleCondition.HAS_ANY_VALUE -> true
                        // For values [7,8] and answerId 8, CHOSEN matches and NOT_CHOSEN does not;
                        // answerId 9 reverses that. A rule with a null condition never matches.
                        SurveyLogicSingleCondition.CHOSEN -> it.values.contains(answerId)
                        SurveyLogicSingleCondition.NOT_CHOSEN -> !it.values.contains(answerId)
                        null -> false
                    }
                }

                var goTo: Long? = null
                if (matchingLogic != null) {
                    // goTo stays null when no rule passes, which AnswerResult receives unchanged.
                    goTo = matchingLogic!!.getGoTo()
                }
                return AnswerResult(answerList, goTo, point.id)
            }

            SURVEY_POINT_SMILEYSCALE -> {
                if (answerList.size != 1) {
                    throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty answer.")
                }
                val answer = answerList.first()
                val point = surveyPoint as SurveyQuestionSurveyPoint
                var logic: List<SurveyPointRangeLogic>? =
                    (point.settings as SurveyPointSmileyScaleSettings).getLogic()
                if (logic == null) {
                    logic = emptyList<SurveyPointRangeLogic>()
                }
                val goTo: Long? =
                    survey.h.findGoToForValue(logic, answer.questionAnswerId)
                return AnswerResult(answer, goTo, point.id)
            }

            SURVEY_POINT_TEXT -> {
                if (answerList.size != 1) {
                    throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty fallback answer.")
                }
                // Content may be null; the conditions below handle null and blank input without
                // throwing.
                val answerContent: String? = answerList.first().content
                val point = surveyPoint as SurveyQuestionSurveyPoint
                var logic: List<SurveyPointTextLogic>? =
                    (point.settings as SurveyPointTextSettings).getLogic()
                if (logic == null) {
                    logic = emptyList<SurveyPointTextLogic>()
                }
                // Same ordering as the date branch: declaration order of the condition enum, null
                // conditions first and then rejected.
                val matchingLogic = logic.sortedBy { it.condition }.firstOrNull { it ->
                    val condition = it.condition
                    if (condition == null) {
                        return@firstOrNull false
                    }
                    when (condition) {
                        SurveyLogicTextCondition.HAS_ANY_VALUE -> true
                        SurveyLogicTextCondition.QUESTION_IS_ANSWERED -> {
                            !answerContent.isNullOrBlank()
                        }
                        SurveyLogicTextCondition.QUESTION_IS_NOT_ANSWERED -> {
                            answerContent.isNullOrBlank()
                        }
                        SurveyLogicTextCondition.ANSWER_DOES_NOT_CONTAIN -> {
                            // Both sides are lowercased with Locale.ROOT, so matching ignores case
                            // without depending on the device locale. For ANSWER_DOES_NOT_CONTAIN,
                            // OR passes when at least one value is absent and AND when every value
                            // is absent. Null content fails each per-value test, so OR fails, and
                            // AND passes only if values is empty, since all over no items is true.
                            when (it.operator) {
                                SurveyLogicOperator.OR -> {
                                    it.values.any { v ->
                                        answerContent != null &&
                                            !answerContent.lowercase(Locale.ROOT).contains(v.lowercase(Locale.ROOT))
                                    }
                                }

                                SurveyLogicOperator.AND -> {
                                    it.values.all { v ->
                                        answerContent != null &&
                                            !answerContent.lowercase(Locale.ROOT).contains(v.lowercase(Locale.ROOT))
                                    }
                                }

                                // A rule without an operator never matches, whatever the content.
                                null -> false
                            }
                        }
                        SurveyLogicTextCondition.ANSWER_CONTAINS -> {
                            when (it.operator) {
                                SurveyLogicOperator.OR -> {
                                    // With values ["price","slow"] and content "Too SLOW", OR
                                    // matches because "too slow" contains "slow". AND does not,
                                    // because "price" is missing.
                                    it.values.any { v ->
                                        answerContent != null &&
                                            answerContent.lowercase(Locale.ROOT).contains(v.lowercase(Locale.ROOT))
                                    }
                                }

                                SurveyLogicOperator.AND -> {
                                    it.values.all { v ->
                                        answerContent != null &&
                                            answerContent.lowercase(Locale.ROOT).contains(v.lowercase(Locale.ROOT))
                                    }
                                }

                                // As above, a missing operator never matches.
                                null -> false
                            }
                        }
                    }
                }
                var goTo: Long? = null
                if (matchingLogic != null) {
                    goTo = matchingLogic!!.getGoTo()
                }
                return AnswerResult(answerList, goTo, point.id)
            }

            SURVEY_POINT_CTA -> {
                // No logic is read and no size is checked: an empty list makes first() throw
                // NoSuchElementException, and the goTo comes straight from the point's
                // nextSurveyPointIdDependentFromAnswerType.
                val answer = answerList.first()
                val point = surveyPoint as SurveyCtaSurveyPoint
                return AnswerResult(
                    answer,
                    point.nextSurveyPointIdDependentFromAnswerType,
                    point.id
                )
            }

            // Every other type is a form point.
            else -> {
                val point = surveyPoint as SurveyFormSurveyPoint
                var logic: List<SurveyPointFormLogic>? = point.settings.getLogic()
                if (logic == null) {
                    logic = emptyList<SurveyPointFormLogic>()
                }
                // Only answers with both an answerId and content are kept, so the !! in the
                // mapping below cannot fail.
                val validAnswers: MutableList<SurveyAnswer> =
                    ArrayList<SurveyAnswer>()
                for (answer in answerList) {
                    if (answer.answerId != null && answer.content != null) {
                        validAnswers.add(answer)
                    }
                }
                // Answers (5,"a"), (6,null) and (null,"b") become the single pair (5,"a"), and
                // only that pair is given to the group checks.
                val contentByAnswerId =
                    validAnswers.map { answer -> Pair(answer.answerId!!, answer.content!!) }
                // Rules are ordered by the declaration order of the operator enum, with null
                // operators first and then rejected. Each group is judged by
                // AppHelpers.evaluateFormGroup against the id and content pairs.
                val matchingLogic = logic.sortedBy { it.logicOperator }.firstOrNull { item ->
                    if (item.logicOperator == null) {
                        return@firstOrNull false
                    }
                    when (item.logicOperator) {
                        // OR needs any group to pass, so a rule with no groups never matches.
                        SurveyLogicOperator.OR -> item.groups.any { group ->
                            AppHelpers.evaluateFormGroup(
                                contentByAnswerId,
                                group
                            )
                        }

                        // AND needs a non-empty group list whose groups all pass; without the
                        // isNotEmpty guard, all over an empty list would match every time.
                        SurveyLogicOperator.AND -> item.groups.isNotEmpty() && item.groups.all { group ->
                            AppHelpers.evaluateFormGroup(
                                contentByAnswerId,
                                group
                            )
                        }
                    }
                }
                var goTo: Long? = null
                if (matchingLogic != null) {
                    goTo = matchingLogic.getGoTo()
                }
                // The full answer list is returned, including entries filtered out of the rule
                // check.
                return AnswerResult(answerList, goTo, point.getId())
            }
        }
    }

    /**
     * The ten type codes, 0 to 9, that the constructor's type is compared with. Any value outside
     * them takes the form branches, codes must stay distinct because the first matching when
     * branch wins, and a new code needs a branch in all three methods.
     */
    companion object {
        const val SURVEY_POINT_NPS: Int = 0
        const val SURVEY_POINT_CSAT: Int = 1
        const val SURVEY_POINT_DATE: Int = 2
        const val SURVEY_POINT_MULTIPLE: Int = 3
        const val SURVEY_POINT_NUMERICAL: Int = 4
        const val SURVEY_POINT_SHAPE: Int = 5
        const val SURVEY_POINT_SINGLE: Int = 6
        const val SURVEY_POINT_SMILEYSCALE: Int = 7
        const val SURVEY_POINT_TEXT: Int = 8
        const val SURVEY_POINT_CTA: Int = 9
    }
}
