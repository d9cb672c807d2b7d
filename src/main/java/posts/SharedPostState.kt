package posts

/** A post the profile has just shared (no caller sets one yet). */
class SharedPostState
