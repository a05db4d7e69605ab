/*
 * isNotEmpty is false for null or zero length; whitespace still counts as content.
 */
package unnamed;

public class StringHelper {

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
