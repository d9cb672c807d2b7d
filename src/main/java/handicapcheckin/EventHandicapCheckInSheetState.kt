package handicapcheckin

/** The event handicap sheet shown on the event details screen after check-in (the view model does not build it yet). */
class EventHandicapCheckInSheetState
