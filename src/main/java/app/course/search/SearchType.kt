package app.course.search

/** What a search field looks for; each search screen names its own types. */
interface SearchType
