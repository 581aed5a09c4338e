/*
 * Stores and reads time slots through the __db object given to the constructor. insertAll hands
 * the whole list to the insertion adapter between __db calls kept in a try/finally.
 * getTimeSlotsForScheduleItem binds the id into one SELECT and maps each cursor row into a new
 * TimeSlotEntity. The adapter is built on the same __db, so both methods work against one
 * database.
 */
package timeslot;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import m3.l_2;
import m3.n_2;

import o3.a_2;
import o3.b_2;

public final class TimeSlotDaoImpl implements TimeSlotDao {
  public final l_2 __db;

  public final TimeSlotInsertionAdapter __insertionAdapterOfTimeSlotEntity;

  public TimeSlotDaoImpl(l_2 __db) {
    this.__db = __db;
    // The adapter is built once per DAO and reused for every insertAll call.
    this.__insertionAdapterOfTimeSlotEntity = new TimeSlotInsertionAdapter(__db);
  }

  @Override
  public final void insertAll(List<TimeSlotEntity> timeSlots) {
    __db.b();
    __db.c();
    try {
      // If f throws partway through the list, p is skipped and control goes straight to the
      // finally block.
      __insertionAdapterOfTimeSlotEntity.f(timeSlots);
      __db.p();
    } finally {
      // l() runs whether or not f or p threw, so every c() here is matched by an l().
      __db.l();
    }
  }

  @Override
  public final ArrayList<TimeSlotEntity> getTimeSlotsForScheduleItem(long scheduleId) {
    // The single placeholder gets the scheduleId at index 1; placeholder indexes start at 1, not
    // 0.
    final String _sql = "SELECT * FROM TimeSlotEntity WHERE scheduleItemId LIKE ?";
    final n_2 _statement = n_2.g(1, _sql);
    int _argIndex = 1;
    _statement.G(_argIndex, scheduleId);
    __db.b();
    final Cursor _cursor = b_2.b(__db, _statement, false);
    try {
      // Column indexes are looked up once, by name, before the loop, so the column order that
      // SELECT * returns does not matter.
      final int _cursorIndexOfId = a_2.b(_cursor, "id");
      final int _cursorIndexOfScheduleItemId = a_2.b(_cursor, "scheduleItemId");
      final int _cursorIndexOfDayOfEventText = a_2.b(_cursor, "dayOfEvent");
      final int _cursorIndexOfStartDateText = a_2.b(_cursor, "startDate");
      final int _cursorIndexOfEndDateText = a_2.b(_cursor, "endDate");
      // Capacity comes from the row count; when no row matches, an empty list is returned, never
      // null.
      final ArrayList<TimeSlotEntity> _result = new ArrayList<TimeSlotEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TimeSlotEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpScheduleItemId;
        _tmpScheduleItemId = _cursor.getLong(_cursorIndexOfScheduleItemId);
        final String _tmpDayOfEventText;
        // dayOfEvent is read without an isNull check, unlike the start and end columns below.
        _tmpDayOfEventText = _cursor.getString(_cursorIndexOfDayOfEventText);
        final String _tmpStartDateText;
        // A NULL column becomes a null field instead of being passed to getString.
        if (_cursor.isNull(_cursorIndexOfStartDateText)) {
          _tmpStartDateText = null;
        } else {
          _tmpStartDateText = _cursor.getString(_cursorIndexOfStartDateText);
        }
        final String _tmpEndDateText;
        if (_cursor.isNull(_cursorIndexOfEndDateText)) {
          _tmpEndDateText = null;
        } else {
          _tmpEndDateText = _cursor.getString(_cursorIndexOfEndDateText);
        }
        _item = new TimeSlotEntity(_tmpId,_tmpScheduleItemId,_tmpDayOfEventText,_tmpStartDateText,_tmpEndDateText);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and k() is called on the statement even when mapping a row throws.
      _cursor.close();
      _statement.k();
    }
  }
}
