/*
 * Orders time events newest first by comparing the second event's timeMillis with the first's.
 */
package app.timing;

import java.util.Comparator;

public final class ReverseTimeComparator
implements Comparator {
	
	@Override
	public int compare(Object o1, Object o2) {
		TimeEvent first = (TimeEvent) o1, second = (TimeEvent) o2;
		
		return new Long(second.timeMillis).compareTo(first.timeMillis);
	}
}
