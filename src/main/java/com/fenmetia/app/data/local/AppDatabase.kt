/*
 * Room database holding the messages table at schema version 2, reached through messageDao.
 */
package com.fenmetia.app.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [CachedMessage::class],
    version = 2,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao
}
