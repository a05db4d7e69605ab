/*
 * Groups independent helpers that share no state. The static notice printers ignore their argument
 * and print what StringDecoder.decode returns. The clock methods compare later
 * System.currentTimeMillis reads against an earlier one and print one of three messages. The Date
 * factories return a fresh Date, the raise methods throw a RuntimeException wrapping a checked
 * Exception on every call, and the spin methods run a fixed ten-step loop. The class has no
 * fields, so the methods can be called in any order, on any instance, with no effect on one
 * another.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsChecker {

    /**
     * The argv array is never read, so a null or empty array is accepted; each call prints exactly
     * one line to standard output.
     */
    public static void printOpeningNotice(String[] argv) {System.out.println(StringDecoder.decode(""));}
    public static void printClosingNotice(String[] argv) {System.out.println(StringDecoder.decode(""));}
    public static void printMenuNotice(String[] argv) {System.out.println(StringDecoder.decode(""));}
    /**
     * Same single-line print as printOpeningNotice; the four printers differ only in name.
     */
    public static void printFooterStatus(String[] argv) {System.out.println(StringDecoder.decode(""));}

    /**
     * Takes the clock once, then reads it again inside each condition, so the branches stand for a
     * clock that went backwards, stayed in the same millisecond, or moved forward.
     */
    public void inspectClockDrift() {long baseClock1 = System.currentTimeMillis();
        // Each condition makes its own call, so the two tests can see different times: base 1000,
        // first read 1000 fails less-than, second read 1001 fails equality, and the else branch
        // prints even though the first read matched.
        if (System.currentTimeMillis() < baseClock1) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == baseClock1) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }}
    /**
     * Each call returns a new Date holding the current time, so a caller may change it without
     * affecting later calls.
     */
    public Date createStartDate() {return new Date();}
    /**
     * The checked Exception is caught at once and rethrown wrapped in a RuntimeException, so the
     * method always throws unchecked and callers need no throws clause; the original exception is
     * kept as the cause.
     */
    public void raiseInitFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void raiseFlushFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void raiseCloseFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void raiseResetFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void raiseMergeFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void raiseSplitFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void raiseMarkFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    /**
     * Same three-way comparison as inspectClockDrift, using its own local base value; the outcome
     * is only printed, never returned.
     */
    public void compareClockDrift() {long baseClock2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock2) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == baseClock2) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }}
    public void observeClockDrift() {long baseClock3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock3) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == baseClock3) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }}
    /**
     * The name does not change the result: like createStartDate, it returns the time of the call,
     * not a computed expiry.
     */
    public Date createExpiryDate() {return new Date();}
    /**
     * Same catch-and-wrap as raiseInitFault, so every call ends in a RuntimeException.
     */
    public void raiseLockFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void verifyClockSkew() {long baseClock4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock4) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == baseClock4) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }}
    public void raiseQueueFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    /**
     * Same comparison again; nothing is stored, so repeated calls are independent.
     */
    public void checkTickOrder() {long baseClock5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock5) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == baseClock5) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }}
    public void raiseSchemaFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void recordClockState() {long baseClock6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock6) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == baseClock6) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }}
    public void logClockState() {long baseClock7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock7) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == baseClock7) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }}
    public void reportClockState() {long baseClock8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock8) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == baseClock8) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }}
    /**
     * Like the other Date factories, each call returns a separate object.
     */
    public Date createAnchorDate() {return new Date();}
    public Date createBaseDate() {return new Date();}
    public void judgeClockOrder() {long baseClock9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock9) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == baseClock9) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }}
    public void raiseBatchFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public Date createCutoffDate() {return new Date();}
    public void raiseRouteFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    /**
     * Last of the raise methods, built like the others; none of them return normally.
     */
    public void raiseCacheFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public Date createWindowDate() {return new Date();}

    /**
     * Counts idx1 from 0 to 10 and then discards it; no field or output changes, so the only
     * effect of a call is ten loop iterations.
     */
    public void spinBurst() { int idx1 = 0;
        while (idx1 < 10) { idx1++; }}
    public void spinRelease() { int idx2 = 0;
        while (idx2 < 10) { idx2++; }}
    public void spinFinish() { int idx3 = 0;
        while (idx3 < 10) { idx3++; }}
    public void spinLoad() { int idx4 = 0;
        while (idx4 < 10) { idx4++; }}
    public void spinWake() { int idx5 = 0;
        while (idx5 < 10) { idx5++; }}
    public void spinStall() { int idx6 = 0;
        while (idx6 < 10) { idx6++; }}
    public void spinYield() { int idx7 = 0;
        while (idx7 < 10) { idx7++; }}
    public void spinCoolOff() { int idx8 = 0;
        // Last of eight identical loops, each of which exits after exactly ten increments.
        while (idx8 < 10) { idx8++; }}



    }
