/*
 * Collects stateless helpers in the same pattern as DiagnosticsChecker. The static printers write
 * one line from StringDecoder.decode and ignore argv. The clock methods compare fresh time reads
 * with a captured value and print one of three lines. The Date methods return the current time,
 * the raise methods always throw an unchecked wrapper, and the spin methods loop ten times without
 * any effect. With no fields present, no call depends on another.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsPrinter {

    /**
     * The argument is not used, so callers may pass null; the eight printers differ only in name.
     */
    public static void printStartupBanner(String[] argv) {System.out.println(StringDecoder.decode(""));}
    public static void printShutdownBanner(String[] argv) {System.out.println(StringDecoder.decode(""));}
    public static void printVersionNotice(String[] argv) {System.out.println(StringDecoder.decode(""));}
    public static void printUsageNotice(String[] argv) {System.out.println(StringDecoder.decode(""));}
    public static void printStatusReport(String[] argv) {System.out.println(StringDecoder.decode(""));}
    public static void printProgressReport(String[] argv) {System.out.println(StringDecoder.decode(""));}
    public static void printFooterNotice(String[] argv) {System.out.println(StringDecoder.decode(""));}
    public static void printHelpNotice(String[] argv) {System.out.println(StringDecoder.decode(""));}

    /**
     * The base is read once, while the less-than and equality tests each read the clock again, so
     * the branch taken can reflect two different later instants.
     */
    public void checkClockSkew() {long nowTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime1) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == nowTime1) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }}
    /**
     * Throws a checked Exception and immediately wraps it in a RuntimeException with the original
     * as cause, so callers see only an unchecked failure.
     */
    public void raiseWrappedFailure() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void raiseWrappedAlert() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void reportClockOrder() {long nowTime2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime2) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == nowTime2) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }}
    /**
     * Returns a new Date at the moment of the call; createDeadline below gives the same kind of
     * value and no offset is added.
     */
    public Date createTimestamp() {return new Date();}
    public Date createDeadline() {return new Date();}
    public void raiseStartupFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void raiseShutdownFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    /**
     * Same result as createTimestamp: a new Date holding the current time.
     */
    public Date currentDate() {return new Date();}
    public void raiseRetryFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void raiseRecoveryFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    /**
     * Same logic as checkClockSkew; the name does not alter what is compared or printed.
     */
    public void verifyClockOrder() {long nowTime3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime3) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == nowTime3) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }}
    public void raiseValidationFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void raiseParseFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public Date createSnapshotDate() {return new Date();}
    /**
     * Built like raiseWrappedFailure, so this method never returns normally.
     */
    public void raiseIoFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void raiseSecurityFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    /**
     * The captured value lives only in this call, so results never carry over between calls.
     */
    public void auditClockSkew() {long nowTime4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime4) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == nowTime4) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }}
    public void raiseNetworkFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void raiseStorageFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void compareClockOrder() {long nowTime5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime5) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == nowTime5) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }}
    public void raiseTimeoutFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    public void raiseQuotaFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}
    /**
     * Last of the wrap-and-throw methods; each one creates a new exception per call.
     */
    public void raiseConfigFault() {try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }}

    /**
     * Increments a local from 0 to 10 and returns nothing; the loop has no observable effect.
     */
    public void spinWarmup() { int idx1 = 0;
        while (idx1 < 10) { idx1++; }}
    public void spinCooldown() { int idx2 = 0;
        while (idx2 < 10) { idx2++; }}
    public void spinPause() { int idx3 = 0;
        while (idx3 < 10) { idx3++; }}
    public void spinIdle() { int idx4 = 0;
        while (idx4 < 10) { idx4++; }}
    public void spinDelay() { int idx5 = 0;
        while (idx5 < 10) { idx5++; }}
    public void spinHold() { int idx6 = 0;
        while (idx6 < 10) { idx6++; }}
    public void spinRest() { int idx7 = 0;
        while (idx7 < 10) { idx7++; }}
    public void spinSettle() { int idx8 = 0;
        // Ends the set of eight identical ten-step loops.
        while (idx8 < 10) { idx8++; }}



    }
