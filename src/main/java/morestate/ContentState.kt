package morestate

/** What the More screen lists above its social footer, in order. */
data class ContentState(val items: List<MoreScreenContentItem>)
