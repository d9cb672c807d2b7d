/*
 * Adapts one callback and one shared MutableState into a function object that is invoked with each
 * new value. Each call casts the value to the type its case expects, then writes the state and
 * notifies the callback in an order set by that case. Most cases store the value or reset the
 * state to false; the rest toggle a Boolean, drop over-long text, or hand off to helper functions
 * whose result is returned.
 */
package app.course.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.fenvilin.android.screens.course.review.CourseReviewsScreenState
import com.fenvilin.android.screens.profile.ratings.RatingsScreenState
import com.fenvilin.android.ui.course.search.Sort
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt

// caseId selects which of the shared state/callback handlers this instance runs.
class SearchFilterCallback(
        val callback: (Any?) -> Unit,
        val state: MutableState<Any?>,
        val caseId: Int,
    ): (Any) -> Any? {
        /**
         * A value whose type does not match the case's cast throws ClassCastException. Cases 12
         * and 13 return the helper's result, and every other case returns Unit.
         */
        override fun invoke(newValue: Any): Any? {
            when(caseId) {
                0 -> {
                    val value = newValue as String
                    state.value = value
                    callback(value)
                }
                1 -> {
                    val sortBy = newValue as Sort
                    // Unlike the other cases that reset the state to false, this one resets before
                    // calling the callback, so a callback reading the state already sees false.
                    state.value = false
                    callback(sortBy)
                }
                2 -> {
                    newValue as TextFieldValue
                    // Text over 3000 characters is ignored: neither the callback nor the state
                    // receives it, so the field keeps its previous value. Text of exactly 3000
                    // characters passes.
                    val isNewText = newValue.text.length <= 3000
                    if (isNewText) {
                        val text = newValue.text
                        callback(text)
                        state.value = newValue
                    }
                }
                3 -> {
                    newValue as Int
                    callback(newValue)
                    state.value = false
                }
                4 -> {
                    newValue as CourseReviewsScreenState.SortType
                    callback(newValue)
                    state.value = false
                }
                5 -> {
                    newValue as Boolean
                    state.value = newValue
                    callback(newValue)
                }
                6 -> {
                    newValue as Int
                    callback(newValue)
                    state.value = false
                }
                7 -> {
                    newValue as Int
                    callback(newValue)
                    state.value = false
                }
                8 -> {
                    val value = newValue as String
                    state.value = value
                    callback(value)
                }
                9 -> {
                    val value = newValue as String
                    state.value = value
                    callback(value)
                }
                10 -> {
                    val value = newValue as String
                    state.value = value
                    callback(value)
                }
                11 -> {
                    val value = newValue as String
                    state.value = value
                    callback(value)
                }
                12 -> {
                    newValue as Answer
                    return DatePickerQuestionKt.l(
                        callback,
                        state,
                        newValue,
                    )
                }
                13 -> {
                    newValue as Answer
                    return DatePickerQuestionKt.f(
                        callback,
                        state,
                        newValue,
                    )
                }
                14 -> {
                    newValue as Boolean
                    // The passed Boolean is ignored. The stored Boolean is flipped, so true
                    // becomes false, and the flipped value goes to the callback. The state must
                    // already hold a Boolean, or the cast throws.
                    state.value = !(state.value as Boolean)
                    val visiblePassword = state.value as Boolean
                    callback(visiblePassword)
                }
                15 -> {
                    newValue as RatingsScreenState.SortType
                    callback(newValue)
                    state.value = false
                }
                else -> {
                    // Any caseId not listed above, including a negative one, behaves like the
                    // String cases, reading the value back from state before forwarding it.
                    val v = newValue as String
                    state.value = v
                    val newValue = state.value as String
                    callback(newValue)
                }
            }
            return Unit
        }
    }
