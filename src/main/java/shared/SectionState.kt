package shared

/** A section of a screen that shows a placeholder or its content (events: eventsection). */
interface SectionState
