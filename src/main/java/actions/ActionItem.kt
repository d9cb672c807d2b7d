package actions

/** An action the event details screen hands to EventDetailsViewModel.handleAction. */
interface ActionItem
