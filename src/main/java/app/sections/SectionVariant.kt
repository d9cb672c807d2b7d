package app.sections

/** What the share-with-community section shows: the share toggle, or that the round is already shared. */
abstract class SectionVariant
