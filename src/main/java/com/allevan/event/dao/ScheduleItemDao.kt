/*
 * Replaces the event's schedule in one transaction. replaceAll empties the item, stage and time
 * slot tables, writes each item's stage and the item itself, then gives the flattened time slots
 * to the database's TimeSlotDao.
 */
package com.allevan.event.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.utils.AppUtils
import scheduleitems.ScheduleItem
import timeslot.TimeSlotEntity

/** Writes the content's schedule items, their stages and their time slots. */
class ScheduleItemDao(private val database: EventDatabase) {
    /** Replaces every schedule item, stage and time slot with those of [items], in one transaction. */
    fun replaceAll(items: List<ScheduleItem>) {
        // The time slot insert at the end runs inside this same block.
        database.runInTransaction {
            val db = database.openHelper.writableDatabase
            // The schema declares no foreign keys, so the order of these deletes does not matter.
            for (table in listOf("ScheduleItemEntity", "StageEntity", "TimeSlotEntity")) db.delete(table, null, null)
            for (item in items) {
                item.stage?.let { stage ->
                    db.insert("StageEntity", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                        put("id", stage.id)
                        put("name", stage.name)
                        put("subtitle", stage.subtitle)
                        put("photos", AppUtils.toJsonList(stage.photos))
                        put("tags", AppUtils.toJsonList(stage.tags))
                        put("stageDetailLink", stage.stageDetailLink)
                        put("stageOrder", stage.stageOrder)
                    })
                }
                // A duplicate item id throws here and rolls back all three tables.
                db.insert("ScheduleItemEntity", SQLiteDatabase.CONFLICT_ABORT, ContentValues().apply {
                    put("id", item.id)
                    put("activityId", item.activityId)
                    // Null when the item has no stage, matching the nullable column.
                    put("stageId", item.stage?.id)
                    put("name", item.name)
                    put("subtitle", item.subtitle)
                    put("description", item.description)
                    put("photos", AppUtils.toJsonList(item.photos))
                    put("tags", AppUtils.toJsonList(item.tags))
                    put("performerIds", AppUtils.toJsonList(item.performerIds))
                })
            }
            // Each slot keeps its own id and takes its item's id: item 5 with two slots gives two
            // rows whose scheduleItemId is 5.
            database.timeSlotDao().insertAll(items.flatMap { item ->
                item.timeSlots.map { TimeSlotEntity(it.id, item.id, it.dayOfEvent, it.startDate, it.endDate) }
            })
        }
    }
}
