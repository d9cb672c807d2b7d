/*
 * Holds a player's identifier, name and per-hole scores with two mode flags.
 */
package com.fenvilin.udiscwearlibrary

class Entry(
    var id: String = "",
    var playerName: String = "",
    var scores: MutableList<HoleScore> = mutableListOf(),
    val isMainPlayer: Boolean,
    val isActivityMode: Boolean,
)
