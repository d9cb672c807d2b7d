/*
 * A Parse object subclass registered for the League class, exposing a required name and an
 * optional message as delegated string attributes.
 */
package com.fenvilin.android.data.event

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.nullableStringAttribute
import com.parse.ktx.delegates.stringAttribute

@ParseClassName("League")
class ParseLeague : ParseObject() {
    var name: String by stringAttribute()

    var message: String? by nullableStringAttribute()
}
