/*
 * Groups unrelated static and instance helpers that share no fields and need no call order: static
 * print methods that write one decoded message to standard output, instance methods that read the
 * system clock twice and print one of three decoded messages depending on how the readings
 * compare, methods that return a Date for the current moment, methods that raise a checked
 * exception and rethrow it wrapped in an unchecked one, and fixed ten-step loops with empty
 * bodies. All printed text comes from StringDecoder.decode.
 */
package unnamed;

import java.util.Date;

public class TimingChecks {
    /**
     * Each printStatus method ignores its args array, so any value, including null or an empty
     * array, gives the same output from one decode call.
     */
    public static void printStatusD(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusG(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusJ(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusL(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusA(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusB(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusC(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusG2(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusT(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusU(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusW(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusZ(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void checkTimeA() {
        // The clock is read once here and up to twice more below, so the two conditions compare
        // two separate later readings against this single start value.
        long start = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this branch runs only if the clock
        // was set back between the two readings.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            // Reached when the third reading is later than start, for example when a millisecond
            // boundary passes between the calls.
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Repeats the three-way comparison of checkTimeA with its own start reading; the same holds
     * for every checkTime method below.
     */
    public void checkTimeE() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds since the epoch, so
     * two calls return distinct objects that may still compare equal.
     */
    public Date createDateF() {
        return new Date();
    }

    public Date createDateI() {
        return new Date();
    }

    public Date createDateK() {
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so callers need no throws clause and can reach the inner exception
     * through getCause.
     */
    public void throwWrappedN() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateD() {
        return new Date();
    }

    public void checkTimeH() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkTimeJ() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkTimeK() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkTimeL() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same throw-and-wrap as throwWrappedN, with its own decoded message.
     */
    public void throwWrappedM() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeP() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same throw-and-wrap as throwWrappedN; the method never returns normally.
     */
    public void throwWrappedQ() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeR() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkTimeS() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkTimeV() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date createDateY() {
        return new Date();
    }

    /**
     * The loop runs exactly ten times with an empty body and returns nothing, so it changes no
     * state; its only effect is the time taken, and a JIT compiler may remove it altogether.
     */
    public void busyWaitB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitM() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitN() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitO() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step empty loop as busyWaitB; the counter is local, so concurrent calls on one
     * instance do not interfere.
     */
    public void busyWaitX() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
