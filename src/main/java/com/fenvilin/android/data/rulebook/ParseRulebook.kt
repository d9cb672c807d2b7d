package com.fenvilin.android.data.rulebook

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.ParseDelegate
import java.util.Date

/**
 * Maps the Parse class named Rulebook to typed properties: a last modified date and two lists of
 * item maps, one for rules and one for competition.
 */
@ParseClassName("Rulebook")
class ParseRulebook : ParseObject() {

    var lastModified by ParseDelegate<Date?>(null)
    var rules by ParseDelegate<List<HashMap<String, Any>>>(null)
    var competition by ParseDelegate<List<HashMap<String, Any>>>(null)
}
