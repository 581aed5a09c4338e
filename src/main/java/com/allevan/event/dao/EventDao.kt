package com.allevan.event.dao

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import settings.AppSettings

/** The event database of [context], written to one import at a time in [writeScope]. */
class EventDao(private val context: Context, val writeScope: CoroutineScope) : AppSettings {
    override val database: EventDatabase by lazy {
        Room.databaseBuilder(context, EventDatabase::class.java, EventDatabase.NAME).build()
    }

    override val contentReady = CompletableDeferred<Unit>()
}
