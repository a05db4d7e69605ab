/*
 * Extra keys are read through decode, so its output decides which keys match.
 */
package unnamed;

/**
 * Hides the app's own strings. This build holds no decoder: it hands back what it is given.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
