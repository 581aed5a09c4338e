/*
 * Reads schedule items from the event database and pairs each with its time slot and stage as
 * ScheduleItemTimeSlotStage values. Every finder runs a join query and walks the cursor twice. The
 * first pass collects schedule item ids into timeSlots and non-null stage ids into stages.
 * loadTimeSlots and loadStages then fill both with one extra IN query each, and the second pass
 * builds one result per row, looking the relations up by id. The three fixed finders call db.b()
 * and db.c() first and db.l() in a finally block, while findByQuery only calls db.b().
 */
package event.schedule;

import D6.v_2;

import E.a0_2;

import android.database.Cursor;

import com.google.android.gms.internal.measurement.f0_2;
import com.allevan.event.dao.EventDatabase;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import lambdas.MergedLambda;

import m3.l_2;
import m3.n_2;

import scheduleitem.ScheduleItem2;

import stage.Stage2;

import timeslot.TimeSlotEntity;

import app.utils.AppUtils;

import w.r_2;

public final class ScheduleItemTimeSlotDaoImpl implements ScheduleItemTimeSlotDao {
    /**
     * The EventDatabase passed in, held through its l_2 type; every cursor in this class is opened
     * on it.
     */
    public final l_2 database;
    public final AppUtils converters = new AppUtils();

    public ScheduleItemTimeSlotDaoImpl(EventDatabase database) {
        this.database = database;
    }

    /**
     * Matches activityId with LIKE against the bound long; a number carries no wildcards, so this
     * matches that id only. Rows come from the time slot join, so one item can appear once per
     * time slot.
     */
    @Override
    public final ArrayList findByActivityId(long activityid) {
        AppUtils converters = this.converters;
        n_2 acquire = n_2.g(1, "SELECT ScheduleItemEntity.* FROM TimeSlotEntity INNER JOIN ScheduleItemEntity ON TimeSlotEntity.scheduleitemid = ScheduleItemEntity.id LEFT JOIN StageEntity ON ScheduleItemEntity.stageId = StageEntity.id WHERE activityId LIKE ?");
        acquire.G(1, activityid);
        l_2 db = database;
        // db.l() in the outer finally runs whether reading succeeds or throws, while db.p() is
        // reached only after every row has been built.
        db.b();
        db.c();
        try {
            Cursor query = o3.b_2.b(db, acquire, true);
            try {
                // Unlike findByQuery, this method never checks these indexes for -1.
                int columnIndexOrThrow = o3.a_2.b(query, "id");
                int columnIndexOrThrow2 = o3.a_2.b(query, "activityId");
                int columnIndexOrThrow3 = o3.a_2.b(query, "stageId");
                int columnIndexOrThrow4 = o3.a_2.b(query, "name");
                int columnIndexOrThrow5 = o3.a_2.b(query, "subtitle");
                int columnIndexOrThrow6 = o3.a_2.b(query, "description");
                int columnIndexOrThrow7 = o3.a_2.b(query, "photos");
                int columnIndexOrThrow8 = o3.a_2.b(query, "tags");
                int columnIndexOrThrow9 = o3.a_2.b(query, "performerIds");
                // In the first pass each schedule item id becomes a key in timeSlots and each
                // non-null stageId becomes a key in stages, both with no value yet. This lets the
                // helpers load all relations with one IN query each.
                r_2<ArrayDeque<TimeSlotEntity>> timeSlots = new r_2<>();
                r_2<Stage2> stages = new r_2<>();
                while (query.moveToNext()) {
                    timeSlots.i(null, query.getLong(columnIndexOrThrow));
                    Long valueOf = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                    if (valueOf != null) {
                        stages.i(null, valueOf);
                    }
                }
                // Rewinds to before the first row; without it the second loop's moveToNext would
                // return false at once and the result would be empty.
                query.moveToPosition(-1);
                // Both helpers must run before the second pass, which reads the values they
                // stored.
                loadTimeSlots(timeSlots);
                loadStages(stages);
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    long itemId = query.getLong(columnIndexOrThrow);
                    long itemActivityId = query.getLong(columnIndexOrThrow2);
                    // A null stageId stays null in the item and, below, gives a null stage instead
                    // of a lookup.
                    Long valueOf2 = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                    String string = query.getString(columnIndexOrThrow4);
                    String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                    String string3 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                    String string4 = query.getString(columnIndexOrThrow7);
                    converters.getClass();
                    // Time slots are looked up by schedule item id, the key loadTimeSlots stores
                    // them under, each joined row taking the next of its item's slots; photos,
                    // tags and performerIds are JSON text decoded into lists.
                    arrayList.add(new ScheduleItemTimeSlotStage(new ScheduleItem2(itemId, itemActivityId, valueOf2, string, string2, string3, AppUtils.fromJsonList(string4), AppUtils.fromJsonList(query.getString(columnIndexOrThrow8)), AppUtils.fromJsonList(query.getString(columnIndexOrThrow9))), timeSlots.c(query.getLong(columnIndexOrThrow)).poll(), query.isNull(columnIndexOrThrow3) ? null : stages.c(query.getLong(columnIndexOrThrow3))));
                }
                db.p();
                return arrayList;
            } finally {
                // Closing the cursor and calling k() on the statement both sit in this finally, so
                // they run on success and on failure.
                query.close();
                acquire.k();
            }
        } finally {
            db.l();
        }
    }

    /**
     * Same two-pass flow as findByActivityId, but binds a string. LIKE compares against the whole
     * stored performerIds text, so the value must carry % or _ wildcards to match one id inside
     * that list. SQLite's LIKE ignores case for ASCII letters.
     */
    @Override
    public final ArrayList findByPerformerId(String performerId) {
        AppUtils converters = this.converters;
        n_2 acquire = n_2.g(1, "SELECT ScheduleItemEntity.* FROM TimeSlotEntity INNER JOIN ScheduleItemEntity ON TimeSlotEntity.scheduleitemid = ScheduleItemEntity.id LEFT JOIN StageEntity ON ScheduleItemEntity.stageId = StageEntity.id WHERE performerIds LIKE ?");
        acquire.r(1, performerId);
        l_2 db = database;
        db.b();
        db.c();
        try {
            Cursor query = o3.b_2.b(db, acquire, true);
            try {
                int columnIndexOrThrow = o3.a_2.b(query, "id");
                int columnIndexOrThrow2 = o3.a_2.b(query, "activityId");
                int columnIndexOrThrow3 = o3.a_2.b(query, "stageId");
                int columnIndexOrThrow4 = o3.a_2.b(query, "name");
                int columnIndexOrThrow5 = o3.a_2.b(query, "subtitle");
                int columnIndexOrThrow6 = o3.a_2.b(query, "description");
                int columnIndexOrThrow7 = o3.a_2.b(query, "photos");
                int columnIndexOrThrow8 = o3.a_2.b(query, "tags");
                int columnIndexOrThrow9 = o3.a_2.b(query, "performerIds");
                r_2<ArrayDeque<TimeSlotEntity>> timeSlots = new r_2<>();
                r_2<Stage2> stages = new r_2<>();
                while (query.moveToNext()) {
                    timeSlots.i(null, query.getLong(columnIndexOrThrow));
                    Long valueOf = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                    if (valueOf != null) {
                        stages.i(null, valueOf);
                    }
                }
                query.moveToPosition(-1);
                loadTimeSlots(timeSlots);
                // Stage keys come only from non-null stageId values, so items without a stage add
                // nothing to the stage query.
                loadStages(stages);
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    long itemId = query.getLong(columnIndexOrThrow);
                    long itemActivityId = query.getLong(columnIndexOrThrow2);
                    Long valueOf2 = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                    String string = query.getString(columnIndexOrThrow4);
                    String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                    String string3 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                    String string4 = query.getString(columnIndexOrThrow7);
                    converters.getClass();
                    // For a row whose stageId is null the stage field is null and stages is not
                    // consulted.
                    arrayList.add(new ScheduleItemTimeSlotStage(new ScheduleItem2(itemId, itemActivityId, valueOf2, string, string2, string3, AppUtils.fromJsonList(string4), AppUtils.fromJsonList(query.getString(columnIndexOrThrow8)), AppUtils.fromJsonList(query.getString(columnIndexOrThrow9))), timeSlots.c(query.getLong(columnIndexOrThrow)).poll(), query.isNull(columnIndexOrThrow3) ? null : stages.c(query.getLong(columnIndexOrThrow3))));
                }
                db.p();
                return arrayList;
            } finally {
                query.close();
                acquire.k();
            }
        } finally {
            db.l();
        }
    }

    /**
     * Selects items whose id is in the given list of Long values; a null element makes the
     * unboxing in the bind loop throw NullPointerException.
     */
    @Override
    public final ArrayList findByScheduleItemIds(List list) {
        AppUtils converters = this.converters;
        StringBuilder builder = v_2.g("SELECT ScheduleItemEntity.* FROM TimeSlotEntity INNER JOIN ScheduleItemEntity ON TimeSlotEntity.scheduleitemid = ScheduleItemEntity.id LEFT JOIN StageEntity ON ScheduleItemEntity.stageId = StageEntity.id WHERE ScheduleItemEntity.id IN (");
        // size is passed to f0_2.f for the IN list and also used as the statement's parameter
        // count, so both must agree with the bind loop below.
        int size = list.size();
        f0_2.f(builder, size);
        builder.append(")");
        n_2 acquire = n_2.g(size, ((StringBuilder) builder).toString());
        // Parameters are numbered from 1: for ids [7, 9], 7 is bound at 1 and 9 at 2, following
        // list order.
        int i = 1;
        for (Long itemId : (List<Long>) list) {
            acquire.G(i, itemId);
            i++;
        }
        l_2 db = database;
        db.b();
        db.c();
        try {
            Cursor query = o3.b_2.b(db, acquire, true);
            try {
                int columnIndexOrThrow = o3.a_2.b(query, "id");
                int columnIndexOrThrow2 = o3.a_2.b(query, "activityId");
                int columnIndexOrThrow3 = o3.a_2.b(query, "stageId");
                int columnIndexOrThrow4 = o3.a_2.b(query, "name");
                int columnIndexOrThrow5 = o3.a_2.b(query, "subtitle");
                int columnIndexOrThrow6 = o3.a_2.b(query, "description");
                int columnIndexOrThrow7 = o3.a_2.b(query, "photos");
                int columnIndexOrThrow8 = o3.a_2.b(query, "tags");
                int columnIndexOrThrow9 = o3.a_2.b(query, "performerIds");
                r_2<ArrayDeque<TimeSlotEntity>> timeSlots = new r_2<>();
                r_2<Stage2> stages = new r_2<>();
                while (query.moveToNext()) {
                    timeSlots.i(null, query.getLong(columnIndexOrThrow));
                    Long valueOf = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                    if (valueOf != null) {
                        stages.i(null, valueOf);
                    }
                }
                query.moveToPosition(-1);
                loadTimeSlots(timeSlots);
                loadStages(stages);
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    long itemId = query.getLong(columnIndexOrThrow);
                    long itemActivityId = query.getLong(columnIndexOrThrow2);
                    Long valueOf2 = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                    String string = query.getString(columnIndexOrThrow4);
                    String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                    String string3 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                    String string4 = query.getString(columnIndexOrThrow7);
                    converters.getClass();
                    // The IN filter only limits which items appear; each still gives one row per
                    // joined time slot.
                    arrayList.add(new ScheduleItemTimeSlotStage(new ScheduleItem2(itemId, itemActivityId, valueOf2, string, string2, string3, AppUtils.fromJsonList(string4), AppUtils.fromJsonList(query.getString(columnIndexOrThrow8)), AppUtils.fromJsonList(query.getString(columnIndexOrThrow9))), timeSlots.c(query.getLong(columnIndexOrThrow)).poll(), query.isNull(columnIndexOrThrow3) ? null : stages.c(query.getLong(columnIndexOrThrow3))));
                }
                db.p();
                return arrayList;
            } finally {
                query.close();
                acquire.k();
            }
        } finally {
            db.l();
        }
    }

    /**
     * Runs a query supplied by the caller whose result should carry the ScheduleItemEntity
     * columns. It runs without the db.c(), db.p() and db.l() calls the other finders make, and k()
     * is never called on the query here.
     */
    @Override
    public final ArrayList findByQuery(r3.a_2 query) {
        l_2 db = this.database;
        db.b();
        Cursor cursor = o3.b_2.b(db, query, true);
        try {
            // These lookups give -1 for a missing column, and the second pass then uses 0 for the
            // ids and null for text and lists.
            int columnIndex = o3.a_2.a(cursor, "id");
            int columnIndex2 = o3.a_2.a(cursor, "activityId");
            int columnIndex3 = o3.a_2.a(cursor, "stageId");
            int columnIndex4 = o3.a_2.a(cursor, "name");
            int columnIndex5 = o3.a_2.a(cursor, "subtitle");
            int columnIndex6 = o3.a_2.a(cursor, "description");
            int columnIndex7 = o3.a_2.a(cursor, "photos");
            int columnIndex8 = o3.a_2.a(cursor, "tags");
            int columnIndex9 = o3.a_2.a(cursor, "performerIds");
            r_2<ArrayDeque<TimeSlotEntity>> timeSlots = new r_2<>();
            r_2<Stage2> stages = new r_2<>();
            while (cursor.moveToNext()) {
                timeSlots.i(null, cursor.getLong(columnIndex));
                Long valueOf = cursor.isNull(columnIndex3) ? null : Long.valueOf(cursor.getLong(columnIndex3));
                if (valueOf != null) {
                    stages.i(null, valueOf);
                }
            }
            cursor.moveToPosition(-1);
            loadTimeSlots(timeSlots);
            loadStages(stages);
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long itemId = columnIndex == -1 ? 0L : cursor.getLong(columnIndex);
                long itemActivityId = columnIndex2 == -1 ? 0L : cursor.getLong(columnIndex2);
                Long valueOf2 = (columnIndex3 == -1 || cursor.isNull(columnIndex3)) ? null : Long.valueOf(cursor.getLong(columnIndex3));
                String string = columnIndex4 == -1 ? null : cursor.getString(columnIndex4);
                String string2 = (columnIndex5 == -1 || cursor.isNull(columnIndex5)) ? null : cursor.getString(columnIndex5);
                String string3 = (columnIndex6 == -1 || cursor.isNull(columnIndex6)) ? null : cursor.getString(columnIndex6);
                List fromJsonList = columnIndex7 == -1 ? null : AppUtils.fromJsonList(cursor.getString(columnIndex7));
                List fromJsonList2 = columnIndex8 == -1 ? null : AppUtils.fromJsonList(cursor.getString(columnIndex8));
                List fromJsonList3 = columnIndex9 == -1 ? null : AppUtils.fromJsonList(cursor.getString(columnIndex9));
                TimeSlotEntity timeSlot = timeSlots.c(cursor.getLong(columnIndex)).poll();
                // stageId is read again for the stage lookup, which happens only when it is
                // non-null.
                Long valueOf3 = cursor.isNull(columnIndex3) ? null : Long.valueOf(cursor.getLong(columnIndex3));
                arrayList.add(new ScheduleItemTimeSlotStage(new ScheduleItem2(itemId, itemActivityId, valueOf2, string, string2, string3, fromJsonList, fromJsonList2, fromJsonList3), timeSlot, valueOf3 == null ? null : stages.c(valueOf3.longValue())));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills the keys already in stages with Stage2 values from StageEntity; keys with no matching
     * row get no value. Every finder calls it after its first pass, and ScheduleLambda kind 0
     * calls it again.
     */
    public final void loadStages(r_2<Stage2> stages) {
        // With no keys there is nothing to query, and no statement is built.
        if (stages.l() == 0) {
            return;
        }
        // Above 999 keys no single IN statement is built here; the collection goes to a0_2.s with
        // a ScheduleLambda of kind 0, whose body calls loadStages on the collection it receives.
        if (stages.l() > 999) {
            a0_2.s(stages, new ScheduleLambda(this, 0));
            return;
        }
        // The reads below use column positions from this SELECT: 0 id, 1 name, 2 subtitle, 3
        // photos, 4 tags, 5 stageDetailLink, 6 stageOrder. Changing the list means changing those
        // reads.
        StringBuilder builder = v_2.g("SELECT `id`,`name`,`subtitle`,`photos`,`tags`,`stageDetailLink`,`stageOrder` FROM `StageEntity` WHERE `id` IN (");
        int count = stages.l();
        f0_2.f(builder, count);
        builder.append(")");
        n_2 acquire = n_2.g(count, ((StringBuilder) builder).toString());
        int i = 1;
        // i is the 1-based parameter number and i2 the 0-based key position, so the key at
        // position 0 binds to parameter 1.
        for (int i2 = 0; i2 < stages.l(); i2++) {
            acquire.G(i, stages.h(i2));
            i++;
        }
        Cursor query = o3.b_2.b(this.database, acquire, false);
        try {
            int idIndex = o3.a_2.a(query, "id");
            // Without an id column no row can be matched to a key, so the method returns early;
            // the finally still closes the cursor.
            if (idIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                long key = query.getLong(idIndex);
                // Only requested ids are written, so rows for other ids are ignored.
                if (stages.f(key) >= 0) {
                    // Stage2 takes the id, stageOrder (null when the column is null), name,
                    // subtitle and stageDetailLink, then photos and tags decoded from JSON.
                    stages.i(new Stage2(query.getLong(0), query.isNull(6) ? null : Integer.valueOf(query.getInt(6)), query.getString(1), query.isNull(2) ? null : query.getString(2), query.isNull(5) ? null : query.getString(5), AppUtils.fromJsonList(query.getString(3)), AppUtils.fromJsonList(query.getString(4))), key);
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Fills timeSlots, keyed by schedule item id, with the queue of TimeSlotEntity rows whose
     * scheduleItemId is that key.
     */
    public final void loadTimeSlots(r_2<ArrayDeque<TimeSlotEntity>> timeSlots) {
        if (timeSlots.l() == 0) {
            return;
        }
        // Above 999 keys the collection goes to a0_2.s with a MergedLambda of kind 1 instead of
        // one IN query.
        if (timeSlots.l() > 999) {
            a0_2.s(timeSlots, new MergedLambda(this, 1));
            return;
        }
        // Positions used below: 0 id, 1 scheduleItemId, 2 dayOfEvent, 3 startDate, 4 endDate;
        // start and end may be null.
        StringBuilder builder = v_2.g("SELECT `id`,`scheduleItemId`,`dayOfEvent`,`startDate`,`endDate` FROM `TimeSlotEntity` WHERE `scheduleItemId` IN (");
        int count = timeSlots.l();
        f0_2.f(builder, count);
        builder.append(")");
        n_2 acquire = n_2.g(count, ((StringBuilder) builder).toString());
        int i = 1;
        for (int i2 = 0; i2 < timeSlots.l(); i2++) {
            acquire.G(i, timeSlots.h(i2));
            i++;
        }
        Cursor query = o3.b_2.b(this.database, acquire, false);
        try {
            int scheduleItemIdIndex = o3.a_2.a(query, "scheduleItemId");
            // Without a scheduleItemId column no key can be matched, so the method returns early
            // and the cursor is still closed.
            if (scheduleItemIdIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                // Results are queued under scheduleItemId and not under the slot's own id, which
                // is why the finders look time slots up by schedule item id.
                long key = query.getLong(scheduleItemIdIndex);
                if (timeSlots.f(key) >= 0) {
                    if (timeSlots.c(key) == null) {
                        timeSlots.i(new ArrayDeque<>(), key);
                    }
                    timeSlots.c(key).add(new TimeSlotEntity(query.getLong(0), query.getLong(1), query.getString(2), query.isNull(3) ? null : query.getString(3), query.isNull(4) ? null : query.getString(4)));
                }
            }
        } finally {
            query.close();
        }
    }
}
