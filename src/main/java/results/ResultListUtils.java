/*
 * Wraps a list in a read-only view; the view still shows later changes made to the wrapped list.
 */
package results;

import java.util.Collections;
import java.util.List;

public final class ResultListUtils {

    /**
     * The pairs as a result that callers can read but not change.
     */
    public static <T> List<T> toResultList(List<T> list) {
        return Collections.unmodifiableList(list);
    }
}
