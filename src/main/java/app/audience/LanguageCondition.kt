/*
 * Passes when the default locale's language is in the value list, and the result is inverted when
 * negated.
 */
package app.audience

import app.locale.RootModel
import java.util.Locale

class LanguageCondition(
    private val values: List<String>,
    private val negated: Boolean,
    private val localeSource: RootModel
) : AudienceRelationMarker {

    override val isChecked: Boolean
        get() {
            val locale = Locale.getDefault()
            // A value matches either the ISO code, such as "en", or the English name, such as
            // "English", and the comparison is case-sensitive.
            val result = values.any { it == locale.language || it == locale.getDisplayLanguage(Locale.ENGLISH) }

            return if (negated) !result else result
        }
}
