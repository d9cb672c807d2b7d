package com.fenvilin.android.data.course

/**
 * How technical a layout plays. parseName is the stored wire value.
 */
enum class Technicality(val parseName: String) {
    MILD("mild"),
    TECHNICAL("technical"),
    HIGHLY_TECHNICAL("highly-technical"),
}
