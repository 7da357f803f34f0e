package com.syderia.camera.ui.probe;

import java.util.Date;

/**
 * Field-free helpers of the same kinds as ProbeHelper; each method stands alone.
 */
public class ProbeHelperAlt {

    /**
     * All six printHello variants ignore args and print the same single line.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * New Date per call, holding the time of the call; changing it does not affect later calls.
     */
    public Date currentDateFifth() {
        return new Date();
    }

    /**
     * Three separate clock reads: one stored, one for the < test and another for the == test.
     */
    public void checkClockTimeSixth() {
        long past = System.currentTimeMillis();

        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTimeSeventh() {
        long past = System.currentTimeMillis();

        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSixth() {
        return new Date();
    }

    /**
     * Never returns normally; the RuntimeException carries the checked "Failed" exception as its
     * cause.
     */
    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public void checkClockTimeEighth() {
        long past = System.currentTimeMillis();

        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateEighth() {
        return new Date();
    }

    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTimeNinth() {
        long past = System.currentTimeMillis();

        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateNinth() {
        return new Date();
    }

    /**
     * Loops i = 0..9 with an empty body, so it has no observable effect.
     */
    public void spinLoopThird() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinLoopFourth() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinLoopFifth() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
