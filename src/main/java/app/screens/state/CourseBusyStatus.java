/*
 * Shared constant LivePlayerCountState built with a fixed busy message and false.
 */
package app.screens.state;

public abstract class CourseBusyStatus {
    public static final LivePlayerCountState busyMessage = new LivePlayerCountState("Busier than usual (15-20 players using Fairway)", false);
}
