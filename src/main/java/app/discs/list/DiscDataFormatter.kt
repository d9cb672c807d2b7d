package app.discs.list

/** Formats a disc's throw data for display; DiscDataDescriptionFormatter is the implementation. */
interface DiscDataFormatter
