/*
 * TitleCaseWord changes only the first character to its title case, so ǆ becomes ǅ and not Ǆ; the
 * rest stays as given, and an empty word stays empty.
 */
package com.fenvilin.android.utils.ext

import org.junit.Assert.assertEquals
import org.junit.Test

class TitleCaseWordTest {
    @Test
    fun onlyTheFirstLetterIsTitleCased() {
        assertEquals("Birdie", TitleCaseWord("birdie"))
        assertEquals("DZ", TitleCaseWord("dZ"))
        assertEquals("ǅemal", TitleCaseWord("ǆemal"))
        assertEquals("", TitleCaseWord(""))
    }
}
