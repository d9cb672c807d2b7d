/*
 * Serves as a regex replacement function: each match becomes recalled text for the key in group 1.
 * If group 1 is absent or nothing is found, the result is group 2's text or empty. A HIDDEN tag
 * reads the recaller's attributes by key. A QUESTION tag reads the responses of the point whose id
 * is that key.
 */
package com.talsano.surveys

import app.context.NavigationScreens
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class TagReplacement(
    private val recaller: SelectPlayersViewModel,
    private val tag: RecallingTag,
) : (MatchResult) -> String {
    override fun invoke(result: MatchResult): String {
        val hiddenFields = recaller.recallSources

        // Group 2 holds the fallback text, group 1 the key to recall.
        val defaultValueMatch = result.groups[2]
        var replacement = defaultValueMatch?.value ?: ""

        // Without group 1, the fallback is returned unchanged.
        result.groups[1]?.let {
            val keyId = it.value
            replacement =
                when (tag) {
                    RecallingTag.HIDDEN -> {
                        // Uses the first attribute with a matching key. Blank values count as
                        // missing, so the fallback is used instead.
                        val value =
                            hiddenFields.attributes
                                .getAll()
                                .firstOrNull { field -> field.key == keyId }
                                ?.value
                                ?.takeIf { value -> value.isNotBlank() }
                        // If NavigationScreens.find returns non-null, the value is reparsed and
                        // rewritten as yyyy-MM-dd in UTC. Parsing reads only a leading date, so
                        // trailing text is dropped. A parse failure yields null, and the raw value
                        // is kept.
                        value?.let { v ->
                            NavigationScreens.find(v)?.let { dates ->
                                val outputFormat =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                                try {
                                    outputFormat.parse(v)?.let {
                                        outputFormat.format(it)
                                    }
                                } catch (e: ParseException) {
                                    null
                                }
                            } ?: v
                        } ?: replacement
                    }

                    RecallingTag.QUESTION -> {
                        // A key that isn't numeric makes toLong throw. runCatching turns this, and
                        // any lookup failure, into null, so the fallback is used.
                        runCatching { hiddenFields.pointStore.points[keyId.toLong()] }
                            .getOrNull()
                            ?.responses
                            ?.mapNotNull { answer -> answer.answer }
                            ?.joinToString(", ")
                            ?.takeIf { value -> value.isNotBlank() } ?: replacement
                    }
                }
        }
        return replacement
    }
}
