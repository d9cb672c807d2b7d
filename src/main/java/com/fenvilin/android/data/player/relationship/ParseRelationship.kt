/*
 * Parse object stored under the class name Relationship that links two ParseAccount values: to is
 * declared non-null, and from may be null.
 */
package com.fenvilin.android.data.player.relationship

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.ParseDelegate
import com.fenvilin.android.data.account.ParseAccount

@ParseClassName("Relationship")
class ParseRelationship : ParseObject() {
    var to: ParseAccount by ParseDelegate<ParseAccount>(null)
    var from: ParseAccount? by ParseDelegate<ParseAccount?>(null)
}
