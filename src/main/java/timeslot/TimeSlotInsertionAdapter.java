/*
 * Writes TimeSlotEntity rows for the DAO: c supplies a five-column insert, and e binds one
 * entity's fields to its placeholders in that same column order.
 */
package timeslot;

import m3.e_2;
import m3.l_2;

import r3.f_2;

public final class TimeSlotInsertionAdapter extends e_2 {
  public TimeSlotInsertionAdapter(l_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    // With OR ABORT, a row whose id conflicts with an existing row makes the statement fail rather
    // than replacing the row.
    return "INSERT OR ABORT INTO `TimeSlotEntity` (`id`,`scheduleItemId`,`dayOfEvent`,`startDate`,`endDate`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void e(final f_2 statement, final Object item) {
    final TimeSlotEntity entity = (TimeSlotEntity) item;
    int _argIndex = 1;
    statement.G(_argIndex, entity.id);
    _argIndex = 2;
    statement.G(_argIndex, entity.scheduleItemId);
    _argIndex = 3;
    statement.r(_argIndex, entity.dayOfEventText);
    _argIndex = 4;
    // A null start text takes the g0 branch instead of r; the end text at index 5 is handled the
    // same way, while dayOfEventText has no null branch.
    if (entity.startDateText == null) {
      statement.g0(_argIndex);
    } else {
      statement.r(_argIndex, entity.startDateText);
    }
    _argIndex = 5;
    if (entity.endDateText == null) {
      statement.g0(_argIndex);
    } else {
      statement.r(_argIndex, entity.endDateText);
    }
  }
}
