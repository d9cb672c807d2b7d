package screens

/**
 * The one-shot events of [RenleTraWelcomeViewModel.stateHolder]; the welcome screen posts none yet.
 */
sealed interface RenleTraEvent
