package app.timing;

import java.util.Comparator;

/**
 * Orders events newest first by comparing the second argument's time against the first's.
 */
public final class ReverseTimeComparator
implements Comparator {
	
	@Override
	public int compare(Object l, Object s) {
		TimeEvent _long = (TimeEvent) l, _short = (TimeEvent) s;
		
		return new Long(_short.timeMillis).compareTo(_long.timeMillis);
	}
}
