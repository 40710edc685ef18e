/*
 * Room queries over the cached messages table: per-conversation reads as a live Flow or in pages,
 * targeted updates of the revoke, edit and status fields, a keyword search, and deletes. Both
 * inserts replace any row that clashes on the primary key or on the unique clientMessageId index.
 */
package com.fenmetia.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao {
    /**
     * Returns rows newest first, and the Flow re-emits when the table changes; createdAt is text,
     * so ordering follows string comparison.
     */
    @Query("SELECT * FROM messages WHERE conversationId = :conversationId ORDER BY createdAt DESC LIMIT :limit")
    fun getMessages(conversationId: Int, limit: Int = 50): Flow<List<CachedMessage>>

    /**
     * With limit 50 and offset 50, this returns the 51st to 100th newest rows.
     */
    @Query("SELECT * FROM messages WHERE conversationId = :conversationId ORDER BY createdAt DESC LIMIT :limit OFFSET :offset")
    suspend fun getMessagesPaged(conversationId: Int, limit: Int = 50, offset: Int = 0): List<CachedMessage>

    @Query("SELECT COUNT(*) FROM messages WHERE conversationId = :conversationId")
    suspend fun getMessageCount(conversationId: Int): Int

    @Query("DELETE FROM messages WHERE id = :messageId")
    suspend fun deleteById(messageId: Int)

    @Query("DELETE FROM messages WHERE id IN (:messageIds)")
    suspend fun deleteByIds(messageIds: List<Int>)

    @Query("UPDATE messages SET isRevoked = 1 WHERE id = :messageId")
    suspend fun markRevoked(messageId: Int)

    @Query("UPDATE messages SET content = :content, editedAt = :editedAt WHERE id = :messageId")
    suspend fun updateContent(messageId: Int, content: String, editedAt: String? = null)

    @Query("UPDATE messages SET status = :status WHERE id = :messageId")
    suspend fun updateStatus(messageId: Int, status: String)

    /**
     * Searches across all conversations and skips system messages, oldest first; rows with null
     * content never match.
     */
    @Query("SELECT * FROM messages WHERE type != 'system' AND content LIKE '%' || :keyword || '%' ORDER BY createdAt ASC LIMIT :limit")
    suspend fun searchMessages(keyword: String, limit: Int = 50): List<CachedMessage>

    /**
     * Returns null when the conversation has no rows or every seq in it is null.
     */
    @Query("SELECT MAX(seq) FROM messages WHERE conversationId = :conversationId")
    suspend fun getMaxSeq(conversationId: Int): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(message: CachedMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(messages: List<CachedMessage>)

    @Query("DELETE FROM messages WHERE conversationId = :conversationId")
    suspend fun deleteByConversation(conversationId: Int)

    @Query("DELETE FROM messages")
    suspend fun clearAll()
}
