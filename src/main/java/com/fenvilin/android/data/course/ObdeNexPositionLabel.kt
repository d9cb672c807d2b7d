/*
 * Gives position labels a common shape: an optional name and a Type that is read from its parse
 * name.
 */
package com.fenvilin.android.data.course

interface ObdeNexPositionLabel {

    enum class Type(val parseName: String) {
        MAIN("main"),
        CUSTOM("custom");

        companion object {
            fun fromParseName(name: String): Type {
                // Any parse name that matches no constant, even an empty one, falls back to MAIN
                // instead of failing.
                return values().find { it.parseName == name } ?: MAIN
            }
        }
    }

    val name: String?
    val type: Type
}
