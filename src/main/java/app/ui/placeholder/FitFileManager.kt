package app.ui.placeholder

/** Handles FIT activity files for the live sync; the DI hands out EmptyPlaceholderContent, which does nothing. */
interface FitFileManager
