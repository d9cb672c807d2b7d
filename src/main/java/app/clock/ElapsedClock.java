/*
 * Supplies the current time as a long to any holder of an implementation.
 */
package app.clock;

public interface ElapsedClock {

  public long currentTime();
}
