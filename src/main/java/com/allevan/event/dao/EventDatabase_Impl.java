/*
 * The event database as Room's annotation processor would generate it: its tables, and the
 * invalidation tracker over them.
 */
package com.allevan.event.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Creates the tables, drops them, empties them and tracks their changes, all through the table
 * names in TABLES.
 */
public final class EventDatabase_Impl extends EventDatabase {
    /**
     * The drop, the clear and the invalidation tracker all use this array; a new table needs an
     * entry here besides its CREATE statement.
     */
    static final String[] TABLES = {"ScheduleItemEntity", "TimeSlotEntity", "StageEntity", "PerformerEntity", "ContentActivityEntity"};

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Passes schema version 1, and "event-1" as both the identity hash and its legacy form.
        RoomOpenHelper helper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // photos, tags and performerIds hold JSON lists as text; stageId stays null for
                // items without a stage.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ScheduleItemEntity` (`id` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `stageId` INTEGER, `name` TEXT NOT NULL, `subtitle` TEXT, `description` TEXT, `photos` TEXT NOT NULL, `tags` TEXT NOT NULL, `performerIds` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `TimeSlotEntity` (`id` INTEGER NOT NULL, `scheduleItemId` INTEGER NOT NULL, `dayOfEvent` TEXT NOT NULL, `startDate` TEXT, `endDate` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `StageEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT, `photos` TEXT NOT NULL, `tags` TEXT NOT NULL, `stageDetailLink` TEXT, `stageOrder` INTEGER, PRIMARY KEY(`id`))");
                // Unlike the other tables, performers are keyed by text ids.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PerformerEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT, `description` TEXT, `photos` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ContentActivityEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT, `description` TEXT, `photos` TEXT NOT NULL, `tags` TEXT NOT NULL, `activityOrder` INTEGER, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS keeps the drop from failing when a table is absent.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the tracker is set up on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Every existing schema is accepted as it is; no columns are compared.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "event-1", "event-1");
        // The file name comes from the configuration, and the open helper above is its callback.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(helper).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Watches the same tables; PerformerDao's flows re-query when this reports PerformerEntity
        // changed.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Opens the writable database before the transaction begins.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            for (String table : TABLES) {
                // DELETE keeps the tables and their schema; if any statement throws, the
                // transaction ends unmarked and every table keeps its rows.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
