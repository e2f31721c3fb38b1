/*
 * Sorts time events by timeMillis from latest to earliest, the same rule ReverseTimeComparator
 * uses.
 */
package app.timing;

import java.util.Comparator;

public final class ReverseTimeOrder implements Comparator {
	@Override
    public int compare(Object o1, Object o2) {
		TimeEvent a1 = (TimeEvent) o1, a2 = (TimeEvent) o2;
        return new Long(a2.timeMillis).compareTo(a1.timeMillis);
    }
}
