/*
 * Holds one time slot as five final fields: a row id, the schedule item it belongs to, the day
 * text, and optional start and end texts. Instances are built by the DAO from cursor rows and read
 * by the insertion adapter when binding, and they provide value-based equality, hashing and a
 * readable form.
 */
package timeslot;

import B0.I_2;

import D7.r_2;

import E6.t_2;

import Xe.m_2;

public final class TimeSlotEntity {
    public final long id;
    public final long scheduleItemId;
    public final String dayOfEventText;
    public final String startDateText;
    public final String endDateText;

    /**
     * dayOfEventText is handed to m_2.e with its parameter name before any field is set;
     * startDateText and endDateText may be null.
     */
    public TimeSlotEntity(long id, long scheduleItemId, String dayOfEventText, String startDateText, String endDateText) {
        m_2.e(dayOfEventText, "dayOfEventText");
        this.id = id;
        this.scheduleItemId = scheduleItemId;
        this.dayOfEventText = dayOfEventText;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
    }

    /**
     * Two slots are equal only when all five fields match: the two ids by value, then the three
     * texts through m_2.a.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeSlotEntity)) {
            return false;
        }
        TimeSlotEntity timeSlotEntity = (TimeSlotEntity) obj;
        if (this.id != timeSlotEntity.id) {
            return false;
        }
        if (this.scheduleItemId != timeSlotEntity.scheduleItemId) {
            return false;
        }
        if (!m_2.a(this.dayOfEventText, timeSlotEntity.dayOfEventText)) {
            return false;
        }
        if (!m_2.a(this.startDateText, timeSlotEntity.startDateText)) {
            return false;
        }
        if (!m_2.a(this.endDateText, timeSlotEntity.endDateText)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are mixed in the same order equals compares them, multiplying by 31 between steps. A
     * null start or end text adds 0, so equal entities always hash equally.
     */
    @Override
    public final int hashCode() {
        long j = this.id;
        int e = r_2.d(this.dayOfEventText, I_2.b(this.scheduleItemId, ((int) (j ^ (j >>> 32))) * 31, 31), 31);
        String str = this.startDateText;
        int hashCode = (e + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.endDateText;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * For id 1, scheduleItemId 7 and a null start text, the output begins "TimeSlotEntity(id=1,
     * scheduleItemId=7, dayOfEventText=", and the null start prints as "startDateText=null".
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TimeSlotEntity(id=");
        sb2.append(this.id);
        sb2.append(", scheduleItemId=");
        sb2.append(this.scheduleItemId);
        sb2.append(", dayOfEventText=");
        sb2.append(this.dayOfEventText);
        sb2.append(", startDateText=");
        sb2.append(this.startDateText);
        sb2.append(", endDateText=");
        return t_2.b(sb2, this.endDateText, ")");
    }
}
