/*
 * Tracks one round's set length for work or rest, plus a list of start, stop and finish events
 * from which the time left is worked out. formatTime turns that remaining time into text.
 */
package app.timing;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public final class RoundTimer {
	public int minutes;
	public int seconds;
	public int restMinutes;
	public int restSeconds;
	
	public int roundsDone;
	public Integer id;

	public boolean isWork = true;
	
	public List<TimeEvent> events = new ArrayList<TimeEvent>();
	
	// Remaining time: the total minus the time counted between start and stop events
	public final long getRemainingTime() {
		long _time = 0, startTime = -1;
		ArrayList<TimeEvent> localEvents = new ArrayList<TimeEvent>();
		localEvents.addAll(this.events);
		// Sorts a copy oldest first, so events can be added in any order and this call leaves the
		// order of the events list alone.
		Collections.sort(localEvents);

		TimeEvent timeEvent = null;
		for(int i=0; i < localEvents.size(); i++) {
			timeEvent = localEvents.get(i);

			if (timeEvent.type == TimeEvent.STARTED) {
				startTime = timeEvent.timeMillis;
			} else if (startTime != -1 && timeEvent.type == TimeEvent.STOPPED) {
				_time += timeEvent.timeMillis - startTime;
				startTime = -1;
			} else if (startTime != -1 && timeEvent.type == TimeEvent.FINISHED) {
				_time += timeEvent.timeMillis - startTime;
				break;
			}
		}
		// If the last event reached is a start, the time from that start until now is added. After
		// a FINISHED break the last event reached is FINISHED, so nothing is added. Example: with
		// a total of 180500, a start at 1000, a stop at 11000, a start at 21000 and now at 26000,
		// 15000 is counted and 165500 is left.
		if (localEvents.size() > 0 && timeEvent.type == TimeEvent.STARTED) {
			_time += (Calendar.getInstance().getTimeInMillis() - startTime);
		}

		return totalMillis() - _time;
	}

	public final boolean isPaused() {
		// Sorts the shared events list in place, newest first, so its order changes for every
		// other reader.
		Collections.sort(events, new ReverseTimeComparator());

		return events.size() > 0 && events.get(0).type == TimeEvent.STOPPED;
	}

	public final String formatTime() {
		long timeMillis = getRemainingTime();
		// Values above 350 are rounded to the nearest second, so 165500 becomes 166000. Values of
		// 350 or less, negative ones included, become 0.
		long rounded = (timeMillis > 350 ? Math.round( (float) timeMillis / 1000) * 1000 : 0);
		return (timeMillis == 0 ? TimeFormat.format(totalMillis()) : TimeFormat.format(rounded));
	}

	public final long totalMillis() {
		if (isWork) {
			// For example, 3 minutes and 0 seconds gives 180500, half a second more than the set
			// time.
			return (minutes * 60 + seconds) * 1000L + 500L;
		}

		return (restMinutes * 60 + restSeconds) * 1000L + 500L;
	}
}
