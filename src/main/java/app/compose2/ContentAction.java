package app.compose2;

/**
 * Base of the actions a screen hands to its content: IntentAction and ModeChoice.
 */
public abstract class ContentAction {
}
