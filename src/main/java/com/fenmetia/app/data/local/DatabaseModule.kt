/*
 * Provides the Room database in the file im_chat.db and the message DAO taken from it. Both are
 * bound in the singleton component. As a result every DAO user shares one database instance.
 */
package com.fenmetia.app.data.local

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    // Schema version 2 has no migration from 1: an older cache is dropped and rebuilt.
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "im_chat.db")
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Depends on the singleton database, so the DAO comes from that same instance and is itself
     * built once.
     */
    @Provides
    @Singleton
    fun provideMessageDao(db: AppDatabase): MessageDao = db.messageDao()
}
