package com.fenvilin.android.ui.rules

/** The rulebook's two books: the official rules and the competition manual. */
enum class RulebookTab { RULES, COMPETITION }
