/*
 * A single callback, onAdLoaded, for code that waits on an ad load.
 */
package unnamed;

public interface AdListener {
    void onAdLoaded();
}
