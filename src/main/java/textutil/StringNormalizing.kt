package textutil

import java.text.Normalizer

// Null becomes "". NFD splits an accented letter into its base letter plus combining
// marks, and the regex drops the marks, so "é" becomes "e". Letters with no decomposition,
// such as "ø" or "ß", pass through unchanged.
fun String?.stripDiacritics(): String {
    if (this == null) {
        return ""
    }
    val regex = Regex("\\p{InCombiningDiacriticalMarks}+")
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    return regex.replace(normalized, "")
}

fun String.stripPunctuation(): String {
    return replace("'", "").replace("\u2019", "").replace("\"", "").replace(".", "").replace(",", "")
}
