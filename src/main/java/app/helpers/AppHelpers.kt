package app.helpers

import android.os.IInterface
import android.os.Parcel
import android.text.Editable
import android.text.Selection
import binder.AppComponent
import binder.BinderWrapper
import binder.CallbackStub
import binder.ParcelCodec
import binder.ServiceClient
import cache.CacheOptions
import com.google.firebase.components.ComponentRegistrar
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormCondition
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormGroup
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic
import com.fenvilin.android.ui.course.search.filters.CourseSearchDurationFilterState
import comparators.SortComparator
import components.RegisteredComponent
import config.ConfigFactory
import continuations.ScorecardEntry2
import factories.ComponentWrapper
import input.BatchEditor
import io.sentry.hints.h_2
import logging.Logger
import logging.LoggerFactory
import org.json.JSONObject
import org.slf4j.helpers.NOPLogger
import parsing.ParsedValue
import retry.RetryPolicy
import settings.ConfigCreator
import settings.RequestConfig
import spans.SpanMarker
import tasks.Task2
import tasks.TaskCompletionCallback
import tasks.TaskResultSource
import ui.HtmlElement
import java.util.ArrayList

class AppHelpers : LoggerFactory, TaskCompletionCallback, ScorecardEntry2, ConfigFactory, ConfigCreator {
	companion object {
		@JvmField
		val INSTANCE = AppHelpers()
		@JvmField
		val SECONDARY_INSTANCE = AppHelpers()

		@JvmStatic
		fun createConfig(h: h_2): RequestConfig {
			val g = RetryPolicy(8, 7)
			val c = CacheOptions(true, false, false)
			// Expiry is one hour ahead (3,600,000 ms).
			val l = System.currentTimeMillis() + 3_600_000
			return RequestConfig(l, g, c, 10.0, 1.2, 60)
		}

		/**
		 * Parse value.
		 *
		 * @param string the string to parse
		 * @return ParsedValue instance
		 */
		@JvmStatic
		fun parseValueWithUnit(string: String?): ParsedValue? {
			if (!string.isNullOrEmpty()) {
				val length = string.length
				val lastCharPos = length - 1
				// Scans from the end for the last digit: everything up to it is parsed as the
				// number and the rest is the unit. "12.5px" gives 12.5 and "px", "10" gives 10
				// with a null unit, and text with no digit gives null.
				var i = lastCharPos
				while (i > -1) {
					if (string[i].isDigit()) {
						return try {
							// A prefix that is not a valid float, such as "a1", makes the whole
							// result null.
							val value = string.substring(0, i + 1).toFloat()
							val unit = if (i == lastCharPos) null else string.substring(i + 1, length)
							ParsedValue(unit, value)
						} catch (_: NumberFormatException) {
							null
						}
					}
					i--
				}
			}
			return null
		}

		/**
		 * Exact float match; any hour value not in the list falls back to MIN_THIRTY_MIN_OR_LESS.
		 */
		@JvmStatic
		fun findDuration(hour: Float) = CourseSearchDurationFilterState.Duration.entries.find { it.hours == hour }
			?: CourseSearchDurationFilterState.Duration.MIN_THIRTY_MIN_OR_LESS

		/**
		 * Delete the spans located around the cursor.
		 *
		 * @param editor receives the batch edit around the deletion
		 * @param editable the editable text area
		 * @param start the number of characters before the cursor to delete
		 * @param end the number of characters after the cursor to delete
		 * @param isGrapheme whether [start] and [end] count code points instead of chars
		 * @return boolean indicating whether the span was deleted
		 */
		@JvmStatic
		fun deleteSpanAtCursor(
			editor: BatchEditor,
			editable: Editable?,
			start: Int,
			end: Int,
			isGrapheme: Boolean
		): Boolean {
			if (editable == null || start < 0 || end < 0) return false
			var selectionStart = Selection.getSelectionStart(editable)
			var selectionEnd = Selection.getSelectionEnd(editable)
			// Only a collapsed cursor is handled; any selected range, or a missing selection (-1),
			// returns false without deleting.
			if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
				val preCursorSpanStart: Int
				val postCursorSpanEnd: Int
				if (isGrapheme) {
					// Move start back over the code points before the cursor
					var offset = maxOf(start, 0)
					var hasSurrogateStart = false
					val maxLength = editable.length
					preCursorSpanStart = if (selectionStart in 0..maxLength && offset >= 0) {
						// Walks back one code point per step, so a surrogate pair counts once. For
						// "a😀|" with start 1 the cursor goes from 3 to 2 (low half) to 1 (high
						// half), giving 1.
						while (offset != 0) {
							// End of String
							if (--selectionStart < 0) {
								if (hasSurrogateStart) {
									// Unpaired low surrogate --> no span
									selectionStart = -1
								} else {
									// Reached beginning of String
									selectionStart = 0
								}
								break
							}
							val character = editable[selectionStart]
							if (hasSurrogateStart) {
								// Already discovered the low half of a surrogate pair
								if (character.isHighSurrogate()) {
									// Found the start of the pair
									offset--
									hasSurrogateStart = false
								} else {
									// Surrogate Pair not matched --> Invalid Start
									selectionStart = -1
									break
								}
							} else if (!character.isSurrogate()) {
								offset--
							} else if (character.isHighSurrogate()) {
								// High surrogate without its low half --> Invalid Start
								selectionStart = -1
								break
							} else {
								hasSurrogateStart = true
							}
						}
						selectionStart
					} else {
						// Range is not valid --> no span
						-1
					}

					// Move end forward over the code points after the cursor
					offset = maxOf(end, 0)
					var hasSurrogateEnd = false
					val previousLength = editable.length
					postCursorSpanEnd = if (selectionEnd >= 0 && previousLength >= selectionEnd && offset >= 0) {
						while (offset != 0) {
							// Running off the end just stops at the text length with fewer code
							// points consumed, unless the walk stopped between the halves of a
							// pair.
							if (selectionEnd >= previousLength) {
								if (hasSurrogateEnd) {
									// no span
									selectionEnd = -1
								}
								break
							}
							val character = editable[selectionEnd]
							if (hasSurrogateEnd) {
								// End of Surrogate Pair
								if (character.isLowSurrogate()) {
									// Found the end of the pair
									offset--
									selectionEnd++
									hasSurrogateEnd = false
								} else {
									// Surrogate Pair not matched --> Invalid End
									selectionEnd = -1
									break
								}
							} else if (!character.isSurrogate()) {
								selectionEnd++
								offset--
							} else if (character.isLowSurrogate()) {
								// Low surrogate without its high half --> Invalid End
								selectionEnd = -1
								break
							} else {
								selectionEnd++
								hasSurrogateEnd = true
							}
						}
						selectionEnd
					} else {
						// Range is not valid --> no span
						-1
					}
					// A broken surrogate pair on either side cancels the whole deletion.
					if (preCursorSpanStart == -1 || postCursorSpanEnd == -1) {
						return false
					}
				} else {
					// Normal start/end calculation with cursor offset
					preCursorSpanStart = maxOf(selectionStart - start, 0)

					// Normal start/end calculation with cursor offset
					postCursorSpanEnd = minOf(selectionEnd + end, editable.length)
				}
				val spanMarkers: Array<SpanMarker>? = editable.getSpans(
					preCursorSpanStart,
					postCursorSpanEnd,
					SpanMarker::class.java
				)
				if (spanMarkers?.isNotEmpty() == true) {
					// The range grows to cover every span that overlaps the window, so a span
					// reaching past the cursor window is removed whole rather than cut.
					var finalStart = preCursorSpanStart
					var finalEnd = postCursorSpanEnd

					// Find the range for all the spans
					for (spanMarker: SpanMarker in spanMarkers) {
						finalStart = minOf(editable.getSpanStart(spanMarker), finalStart)
						finalEnd = maxOf(editable.getSpanEnd(spanMarker), finalEnd)
					}

					// Delete the whole range covered by the spans
					val newStart = maxOf(finalStart, 0)
					val newEnd = minOf(finalEnd, editable.length)
					// The delete is bracketed by a batch edit so the editor sees a single change.
					editor.beginBatchEdit()
					editable.delete(newStart, newEnd)
					editor.endBatchEdit()
					return true
				}
			}
			return false
		}

		/**
		 * Convert tags to text.
		 *
		 * @param tag the HTML tag
		 * @return text representation of the HTML tag
		 */
		@JvmStatic
		fun tagToText(tag: HtmlElement): String? {
			// An image with no alt text becomes U+FFFC, the object replacement character, so it
			// still takes one character. Tags other than br, img and iframe give null.
			val data = tag.tagName as String?
			return if ("br" == data) {
				"\n"
			} else if ("img" == data) {
				// Attempt to get the alt text content
				val alt = tag.attributes()["alt"] as String?
				if (alt.isNullOrEmpty()) "\uFFFC" else alt
			} else if ("iframe" == data) {
				"\u00A0"
			} else {
				null
			}
		}

		@JvmStatic
		fun evaluateFormGroup(
			answers: ArrayList<Pair<Long, String?>>,
			rule: SurveyLogicFormGroup,
		): Boolean {
			if (rule.condition == null) return false
			return when (rule.condition) {
				SurveyLogicFormCondition.IS_FILLED -> {
					if (rule.fieldOperator == null) return false
					when (rule.fieldOperator) {
						SurveyLogicOperator.ANY -> {
							// At least one field has a non-blank answer
							rule.fields.any { fieldId ->
								val text = answers.find { it.first == fieldId }?.second
								// A field with no answer pair counts as not filled. If a field id
								// appears twice, only the first pair is checked.
								text != null && text.isNotBlank()
							}
						}

						SurveyLogicOperator.ALL -> {
							// Every field has a non-blank answer
							if (rule.fields.isEmpty()) return false
							rule.fields.all { fieldId ->
								val text = answers.find { it.first == fieldId }?.second
								text != null && text.isNotBlank()
							}
						}
					}
				}

				SurveyLogicFormCondition.IS_NOT_FILLED -> {
					if (rule.fieldOperator == null) return false
					when (rule.fieldOperator) {
						SurveyLogicOperator.ANY -> {
							// At least one field has a blank answer
							rule.fields.any { fieldId ->
								val text = answers.find { it.first == fieldId }?.second
								// Only a present but blank answer counts, so a field missing from
								// the answers matches neither IS_FILLED nor IS_NOT_FILLED.
								text != null && text.isBlank()
							}
						}

						SurveyLogicOperator.ALL -> {
							// Every field has a blank answer
							if (rule.fields.isEmpty()) return false
							rule.fields.all { fieldId ->
								val text = answers.find { it.first == fieldId }?.second
								text != null && text.isBlank()
							}
						}
					}
				}

				SurveyLogicFormCondition.FILLED_ANY_FIELD -> {
					// A field id of -1 matches unconditionally
					if (rule.fields.any { it == -1L }) return true
					if (rule.fieldOperator == null) return false
					when (rule.fieldOperator) {
						SurveyLogicOperator.ANY -> {
							// Only the presence of an answer pair matters here; a blank answer
							// still counts.
							rule.fields.any { fieldId ->
								answers.find { it.first == fieldId } != null
							}
						}

						SurveyLogicOperator.ALL -> {
							if (rule.fields.isEmpty()) return false
							rule.fields.all { fieldId ->
								answers.find { it.first == fieldId } != null
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Every name gets the no-op logger, so all output is discarded.
	 */
	override fun getLogger(name: String): Logger = NOPLogger.NOP_LOGGER

	fun mapCode(code: Int): Int {
		// Only 7 maps to 6; every other code maps to 3.
		return if (code == 7) {
			6
		} else 3
	}

	override fun createEmptyResult(task: Task2?): Any? = null

	/**
	 * Find the gotoId for the matching value.
	 *
	 * @param logics the range logics
	 * @param matchValue the value to compare
	 */
	fun findGoToForValue(logics: List<SurveyPointRangeLogic>, matchValue: Long?): Long? {
		// Sorting first decides which logic wins when several match, since find returns the first
		// hit. No match gives null.
		return logics.sortedWith(SortComparator(25)).find {
			// A null value can only match HAS_ANY_VALUE.
			if (matchValue == null) return@find it.condition == SurveyLogicRangeCondition.HAS_ANY_VALUE
			when (it.condition) {
				SurveyLogicRangeCondition.EQUAL -> it.values.contains(matchValue)
				SurveyLogicRangeCondition.RANGE -> {
					if (it.values.size == 2) {
						// Both ends are inclusive. If the first value is larger than the second,
						// the range is empty and never matches.
						val rangeValue = LongRange(it.values[0], it.values[1])
						matchValue in rangeValue
					} else {
						false
					}
				}

				SurveyLogicRangeCondition.NOT_EQUAL -> !it.values.contains(matchValue)
				SurveyLogicRangeCondition.HAS_ANY_VALUE ->
					true

				null -> false
			}
		}?.goTo
	}

	override fun accept(client: Any?, taskSource: Any?) {
		val source = taskSource as TaskResultSource
		val service: BinderWrapper = (client as ServiceClient<*>).getService() as AppComponent

		val callback: IInterface = CallbackStub(3, source)

		val parcel: Parcel = service.obtainParcel()
		// Read for its class initialization only
		ParcelCodec.flags
		// The callback binder must be in the parcel before the transact call sends it.
		parcel.writeStrongBinder(callback.asBinder())
		service.transact(95, parcel)
	}

	override fun createConfigFromJson(h: h_2, obj: JSONObject): RequestConfig {
		return AppHelpers.createConfig(h)
	}

	fun wrapComponents(registrar: ComponentRegistrar): List<RegisteredComponent<*>> {
		val list = ArrayList<RegisteredComponent<*>>()
		for (component: RegisteredComponent<Any> in registrar.components as List<RegisteredComponent<Any>>) {
			val name = component.name
			val component2: RegisteredComponent<Any> =
				if (name != null) {
					val factory = ComponentWrapper(28, name, component)
					RegisteredComponent(
						name,
						component.providedInterfaces,
						component.dependencies,
						component.instantiation,
						component.type,
						factory,
						component.publishedEvents
					)
				} else {
					component
				}
			list.add(component2)
		}
		return list
	}
}
