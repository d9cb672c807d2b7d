package com.fenvilin.android.data.parse

import com.parse.ParseClassName
import com.parse.ParseObject

/**
 * A tee sign of a course layout hole on the server; its fields (teeIndex, text) are read by key.
 */
@ParseClassName("TeeSign")
class ParseTeeSign : ParseObject()
