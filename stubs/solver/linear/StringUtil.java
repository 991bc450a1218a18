// Stands in for R8's outlined string concatenation used by the solver rows.
package solver.linear;

public final class StringUtil {
    public static String concat(String first, String second) {
        return first + second;
    }
}
