package shared

/**
 * A DI module of the application component; it holds no state.
 */
class SharedHelper
