/*
 * Immutable value pairing one schedule item with its time slot and its optional stage;
 * ScheduleItemTimeSlotDaoImpl builds one per result row. Equality, hashing and the string form all
 * combine the three fields.
 */
package event.schedule;

import Xe.m_2;

import scheduleitem.ScheduleItem2;

import stage.Stage2;

import timeslot.TimeSlotEntity;

public final class ScheduleItemTimeSlotStage {
    public final ScheduleItem2 scheduleItem;
    public final TimeSlotEntity timeSlot;
    public final Stage2 stage;

    /**
     * Only timeSlot is passed to m_2.e; stage may be null, which stands for an item with no stage.
     */
    public ScheduleItemTimeSlotStage(ScheduleItem2 scheduleitem, TimeSlotEntity timeSlot, Stage2 stage) {
        m_2.e(timeSlot, "timeSlot");
        this.scheduleItem = scheduleitem;
        this.timeSlot = timeSlot;
        this.stage = stage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleItemTimeSlotStage)) {
            return false;
        }
        ScheduleItemTimeSlotStage scheduleItemTimeSlotStage = (ScheduleItemTimeSlotStage) obj;
        ScheduleItem2 scheduleitem = scheduleItemTimeSlotStage.scheduleItem;
        if (!m_2.a(this.scheduleItem, scheduleitem)) {
            return false;
        }
        if (!m_2.a(timeSlot, scheduleItemTimeSlotStage.timeSlot)) {
            return false;
        }
        if (!m_2.a(stage, scheduleItemTimeSlotStage.stage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix: for hashes s and t and a null stage the result is
        // (s*31 + t)*31 + 0, in step with equals comparing all three fields.
        int hashCode = ((scheduleItem.hashCode() * 31) + timeSlot.hashCode()) * 31;
        Stage2 stageVar = stage;
        return hashCode + (stageVar == null ? 0 : stageVar.hashCode());
    }

    @Override
    public final String toString() {
        return "ScheduleItemTimeSlotStageJoined(scheduleItem=" + scheduleItem + ", timeSlot=" + timeSlot + ", stage=" + stage + ")";
    }
}
