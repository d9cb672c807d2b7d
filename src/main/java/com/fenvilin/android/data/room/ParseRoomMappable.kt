/*
 * Declares one method that fills the implementer from an R value, allowing ParseException.
 */
package com.fenvilin.android.data.room

import com.parse.ParseException

interface ParseRoomMappable<R> {
	@Throws(ParseException::class)
	fun mapFromParse(parseObject: R)
}
