package profile

/**
 * An entry point of the application's DI component; it asks nothing of the component.
 */
interface ComposerScope
