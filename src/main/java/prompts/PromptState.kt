package prompts

/** A prompt a screen shows over its content (home, course details, event details hold one as promptState). */
abstract class PromptState
