/*
 * Records one timer event type together with the wall-clock time it was created, and sorts oldest
 * first by that time.
 */
package app.timing;

import java.util.Calendar;

public final class TimeEvent implements Comparable {
	  /** Event types */
	  public static final int STARTED = 1;
	  public static final int STOPPED = 2;
	  // Ends the time counting; later events are ignored
	  public static final int FINISHED = 3;

	  /**
	   * The no-argument constructor leaves type at 0, which matches none of the three constants.
	   */
	  public int type = 0;
	  public long timeMillis = Calendar.getInstance().getTimeInMillis();
	  
	  public TimeEvent() { }
	  public TimeEvent(int type) {
		  this.type = type;
	  }

	@Override
	public int compareTo(Object o) {
		TimeEvent incoming = (TimeEvent) o;
		
		// A non-TimeEvent argument makes the cast throw ClassCastException.
		return Long.valueOf(timeMillis).compareTo( incoming.timeMillis );
	}
}
