package search

import app.course.search.SearchType

/** The store search's only type: stores matching the query, wherever they are. */
data object SearchTypeAll : SearchType
