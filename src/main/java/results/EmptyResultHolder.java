/*
 * One shared, immutable empty list that callers may compare by identity.
 */
package results;

import java.util.Collections;
import java.util.List;

public final class EmptyResultHolder {
    public static final List<Object> EMPTY = Collections.emptyList();
}
