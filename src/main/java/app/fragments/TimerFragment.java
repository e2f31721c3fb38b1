/*
 * Reads the four time fields into a RoundTimer, stores it with a STARTED event, keeps it as the
 * shared Glossary currentTimer and starts TimerWorkoutService. Pause and stop act on that shared
 * timer, or on the session SessionLoader rebuilds from the database when memory holds none. Each
 * recorded event goes both to the database and to the timer's own event list. The music and
 * vibration switches show PreferenceUtils settings and write every change straight back.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import app.data.TabataDao;
import app.data.TimeEventDao;
import app.db.DatabaseHandle;
import app.timing.Glossary;
import app.timing.RoundTimer;
import app.timing.TimeEvent;
import database.DatabaseHelper;
import org.aom.muaythaichrono.R;
import org.aom.muaythaichrono.service.TimerWorkoutService;
import prefs.PreferenceUtils;
import session.SessionLoader;

/**
 * Work and rest times, the buttons that start, pause and stop the workout, and the music and
 * vibration settings. Each button stores an event; TimerWorkoutService's ticks act on them.
 */
public class TimerFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by findViews, which initView runs before setupUI reads the switches.
     */
    public EditText workMinutes, workSeconds, restMinutes, restSeconds;
    public Button pauseButton;
    public Switch musicSwitch, vibrateSwitch;

    @Override
    public final void findViews(View view) {
        workMinutes = view.findViewById(R.id.et_work_min);
        workSeconds = view.findViewById(R.id.et_work_sec);
        restMinutes = view.findViewById(R.id.et_rest_min);
        restSeconds = view.findViewById(R.id.et_rest_sec);
        pauseButton = view.findViewById(R.id.btn_pause);
        musicSwitch = view.findViewById(R.id.sw_music);
        vibrateSwitch = view.findViewById(R.id.sw_vibrate);
        // Start and stop need no field because onClick tells them apart by view id; the pause
        // button is kept so its label can change.
        view.findViewById(R.id.btn_start).setOnClickListener(this);
        view.findViewById(R.id.btn_stop).setOnClickListener(this);
        pauseButton.setOnClickListener(this);
    }

    @Override
    public final void setupUI() {
        // The stored values are set before the listeners are attached, so this first setChecked
        // writes nothing back.
        musicSwitch.setChecked(PreferenceUtils.isEnabled(getContext(), PreferenceUtils.PREF_MUSIC));
        vibrateSwitch.setChecked(PreferenceUtils.isEnabled(getContext(), PreferenceUtils.PREF_VIBRATE));
        musicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                PreferenceUtils.setEnabled(getContext(), PreferenceUtils.PREF_MUSIC, checked);
            }
        });
        vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                PreferenceUtils.setEnabled(getContext(), PreferenceUtils.PREF_VIBRATE, checked);
            }
        });
    }

    @Override
    public final void onClick(View view) {
        // Starting needs no running session, so it returns before the lookup below.
        if (view.getId() == R.id.btn_start) {
            start();
            return;
        }
        RoundTimer timer = Glossary.getInstance().currentTimer;
        // After a restart the running session is only in the database.
        if (timer == null) {
            timer = SessionLoader.loadActiveTimer(getContext());
        }
        // With no session in memory or in storage, pause and stop do nothing.
        if (timer == null) {
            return;
        } else if (view.getId() == R.id.btn_pause) {
            // The recorded event flips the current state: pausing records STOPPED and relabels the
            // button as resume, while resuming records STARTED and restores the pause label.
            boolean pausing = !timer.isPaused();
            addEvent(timer, pausing ? TimeEvent.STOPPED : TimeEvent.STARTED);
            pauseButton.setText(pausing ? R.string.resume : R.string.pause);
        } else {
            // Any other id is stop. It records FINISHED and clears the shared timer, so a later
            // pause or stop goes through SessionLoader, which treats a session whose latest event
            // is FINISHED as over.
            addEvent(timer, TimeEvent.FINISHED);
            pauseButton.setText(R.string.pause);
            Glossary.getInstance().currentTimer = null;
        }
    }

    /**
     * Stores a new session with a STARTED event, keeps it in memory and starts the service.
     */
    public final void start() {
        RoundTimer timer = new RoundTimer();
        timer.minutes = number(workMinutes);
        timer.seconds = number(workSeconds);
        timer.restMinutes = number(restMinutes);
        timer.restSeconds = number(restSeconds);
        // Only the work time is checked, and rest may be zero. Example: work fields "0" and ""
        // give 0 * 60 + 0 = 0, so the error shows on workMinutes and nothing is stored.
        if (timer.minutes * 60 + timer.seconds <= 0) {
            workMinutes.setError(getResources().getString(R.string.error_work_time));
            return;
        }
        DatabaseHelper helper = new DatabaseHelper(getContext());
        // The session row is inserted first so that its id exists before the STARTED event is
        // stored against it.
        timer.id = new TabataDao(new DatabaseHandle(helper.getWritableDatabase())).insert(timer);
        helper.close();
        addEvent(timer, TimeEvent.STARTED);
        Glossary.getInstance().currentTimer = timer;
        getContext().startService(new Intent(getContext(), TimerWorkoutService.class));
    }

    /**
     * The event goes to the database before it joins the in-memory list, which keeps the stored
     * session and the live one in step.
     */
    public final void addEvent(RoundTimer timer, int type) {
        TimeEvent event = new TimeEvent(type);
        TimeEventDao.insert(getContext(), event, timer.id);
        timer.events.add(event);
    }

    /**
     * Empty text counts as 0. Any other text goes to Integer.parseInt, which throws
     * NumberFormatException on text that is not an int, such as a value too large for int.
     */
    public static int number(EditText field) {
        String text = field.getText().toString();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the title while another screen takes over; onResume shows the timer title again.
        toolbarHandler.setTitle(null, true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        toolbarHandler.setTitle(getResources().getString(R.string.menu_timer), true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timer, container, false);
        initView(view);
        return view;
    }
}
