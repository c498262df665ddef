/*
 * Counts the recorded values and adds them to a long sum under the class lock.
 */
package app.adpromo;

/**
 * Keeps the values it is given: how many, and their sum.
 */
public class ScoreTracker {

    private static int count;
    private static long sum;

    public static synchronized void record(int value) {
        count++;
        sum += value;
    }
}
