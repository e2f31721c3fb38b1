/*
 * Maps workout sessions between RoundTimer objects and rows of the Tabata table through the shared
 * database handle. insert writes one session's durations, round count and work flag, and returns
 * the new row id. getAllSessions reads every row back and attaches the events stored under each
 * row's id.
 */
package app.data;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import app.db.DatabaseHandle;
import app.timing.RoundTimer;

import java.util.ArrayList;

public final class TabataDao {
    public DatabaseHandle database;
    public String tableName;


    public TabataDao(DatabaseHandle database) {
        // Both the query and the insert build on this name.
        tableName="Tabata" ;
        this.database=database;
    }

    @SuppressLint("Range")
    public final ArrayList<RoundTimer> getAllSessions(){
        ArrayList<RoundTimer> sessionList=new ArrayList<>();
        Cursor cursor=null;
        try{
            // Rows with higher ids come first in the list.
            String query = "SELECT * FROM " + tableName + " ORDER BY id DESC";
            cursor=database.handle.rawQuery(query,null);
            // On an empty table moveToFirst is false and an empty list is returned.
            if(cursor.moveToFirst()){
                do{
                    RoundTimer session=new RoundTimer();
                    // The row id, which the events lookup below is keyed on.
                    session.id=cursor.getInt(cursor.getColumnIndex("id"));
                    session.minutes=cursor.getInt(cursor.getColumnIndex("work_min"));
                    session.seconds=cursor.getInt(cursor.getColumnIndex("work_sec"));
                    session.restMinutes=cursor.getInt(cursor.getColumnIndex("rest_min"));
                    session.restSeconds=cursor.getInt(cursor.getColumnIndex("rest_sec"));
                    session.roundsDone=cursor.getInt(cursor.getColumnIndex("rounds_done"));
                    // Any stored value other than 1 reads back as false.
                    session.isWork=cursor.getInt(cursor.getColumnIndex("is_work"))==1;
                    // entries stored for this session's id
                    session.events=TimeEventDao.getEvents(database, session.id);
                    sessionList.add(session);
                } while(cursor.moveToNext());
            }
        }

        catch (Exception e){
            // A failure part way ends the loop, and the sessions read so far are still returned.
            e.getMessage();
            e.printStackTrace();
        }
        // Outside the try so it also runs after a caught exception; it is null if rawQuery threw.
        if(cursor!=null)
            cursor.close();
        return sessionList;
    }

    /**
     * Stores a new session and returns its row id, which goes into id as in getAllSessions.
     */
    public final int insert(RoundTimer session){
        ContentValues values=new ContentValues();
        values.put("work_min", session.minutes);
        values.put("work_sec", session.seconds);
        values.put("rest_min", session.restMinutes);
        values.put("rest_sec", session.restSeconds);
        values.put("rounds_done", session.roundsDone);
        values.put("is_work", session.isWork ? 1 : 0);
        // The long row id is narrowed to int to match the id field.
        return (int) database.handle.insert(tableName, null, values);
    }
}
