package com.allevan.event.dao

import app.content.activity.ContentActivityDao
import app.content.activity.ContentActivityDaoImpl
import event.schedule.ScheduleItemTimeSlotDao
import event.schedule.ScheduleItemTimeSlotDaoImpl
import timeslot.TimeSlotDao
import timeslot.TimeSlotDaoImpl

/**
 * The event's local database: schedule items with their time slots and stages, performers and
 * the content's activities. Room builds it as EventDatabase_Impl, which creates the tables.
 */
abstract class EventDatabase : m3.l_2() {
    private val scheduleItems by lazy { ScheduleItemDao(this) }
    private val performers by lazy { PerformerDao(this) }
    private val scheduleItemTimeSlots by lazy { ScheduleItemTimeSlotDaoImpl(this) }
    private val timeSlots by lazy { TimeSlotDaoImpl(this) }
    private val activities by lazy { ContentActivityDaoImpl(this) }

    fun scheduleItemDao(): ScheduleItemDao = scheduleItems

    fun performerDao(): PerformerDao = performers

    fun scheduleItemTimeSlotDao(): ScheduleItemTimeSlotDao = scheduleItemTimeSlots

    fun timeSlotDao(): TimeSlotDao = timeSlots

    fun contentActivityDao(): ContentActivityDao = activities

    companion object {
        const val NAME = "event.db"
    }
}
