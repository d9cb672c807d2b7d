/*
 * Two fixed EventNameState samples. The first has the event title plus a separate second value;
 * the second folds that value into its title and passes null instead.
 */
package app.leaderboard;

public abstract class EventLabels {
    public static final EventNameState headerWithoutRaffle = new EventNameState("Week 24 and Charity Potluck Raffle", "Maple Creek Throwers");
    public static final EventNameState headerWithRaffle = new EventNameState("Maple Creek Throwers Week 24 and Charity Potluck Raffle", null);
}
