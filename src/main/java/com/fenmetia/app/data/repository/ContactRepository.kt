/*
 * Wraps ContactApi's contact, friend-request, user-lookup and location endpoints in suspend calls
 * that each return a Result, so any exception thrown by the call becomes a failure instead of
 * propagating. Read calls unwrap the result.data.json envelope and replace a missing payload with
 * an empty list or zero. Mutation calls send a TrpcInput body and return the raw API response
 * inside the Result. Lookups that take a String input build the {"json":{...}} wrapper by hand
 * with the shared Gson instance.
 */
package com.fenmetia.app.data.repository

import com.google.gson.Gson
import com.fenmetia.app.data.api.ContactApi
import com.fenmetia.app.data.api.ContactSyncInput
import com.fenmetia.app.data.api.FriendRequestInput
import com.fenmetia.app.data.api.TrpcInput
import com.fenmetia.app.data.model.BlockedUser
import com.fenmetia.app.data.model.Contact
import com.fenmetia.app.data.model.FriendRequest
import com.fenmetia.app.data.model.User
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactRepository @Inject constructor(
    private val api: ContactApi
) {

    /**
     * A null anywhere along result.data.json gives success with an empty list. Only a thrown
     * exception gives failure.
     */
    suspend fun list(): Result<List<Contact>> {
        return runCatching { api.list().result?.data?.json ?: emptyList() }
    }

    suspend fun add(contactId: Int) = runCatching {
        api.add(TrpcInput(json = mapOf("contactId" to contactId)))
    }

    suspend fun delete(contactId: Int) = runCatching {
        api.delete(TrpcInput(json = mapOf("contactId" to contactId)))
    }

    suspend fun block(contactId: Int) = runCatching {
        api.block(TrpcInput(json = mapOf("contactId" to contactId)))
    }

    suspend fun unblock(contactId: Int) = runCatching {
        api.unblock(TrpcInput(json = mapOf("contactId" to contactId)))
    }

    /**
     * The nickname key is always included, even when it is null. updateLocation does the opposite
     * and drops a null city.
     */
    suspend fun setNickname(contactId: Int, nickname: String?) = runCatching {
        api.setNickname(TrpcInput(json = mapOf("contactId" to contactId, "nickname" to nickname)))
    }

    suspend fun sendFriendRequest(toUserId: Int, message: String? = null) = runCatching {
        api.sendFriendRequest(TrpcInput(json = FriendRequestInput(toUserId, message)))
    }

    suspend fun getFriendRequests(): Result<List<FriendRequest>> {
        return runCatching { api.getFriendRequests().result?.data?.json ?: emptyList() }
    }

    /**
     * Defaults to 0 when the envelope carries no count.
     */
    suspend fun getPendingCount(): Result<Int> {
        return runCatching { api.getPendingCount().result?.data?.json ?: 0 }
    }

    suspend fun acceptRequest(requestId: Int) = runCatching {
        api.acceptRequest(TrpcInput(json = mapOf("requestId" to requestId)))
    }

    suspend fun rejectRequest(requestId: Int) = runCatching {
        api.rejectRequest(TrpcInput(json = mapOf("requestId" to requestId)))
    }

    suspend fun search(keyword: String): Result<List<User>> {
        val q = keyword.trim()
        // The keyword is trimmed first, so "  bob " is sent as "bob". A blank keyword returns
        // success with an empty list without calling the API.
        if (q.isBlank()) return Result.success(emptyList())
        // Gson serializes only the inner map, which escapes the keyword. For example, q = "bob"
        // produces {"json":{"keyword":"bob"}}.
        val input = """{"json":${gson.toJson(mapOf("keyword" to q))}}"""
        return runCatching { api.search(input).result?.data?.json ?: emptyList() }
    }

    /**
     * Unlike the list calls, there is no default here. A missing payload gives success holding
     * null, so callers must handle null themselves.
     */
    suspend fun getUserById(userId: Int): Result<User?> {
        val input = """{"json":${gson.toJson(mapOf("userId" to userId))}}"""
        return runCatching { api.getUserById(input).result?.data?.json }
    }

    suspend fun getUserByOpenId(openId: String): Result<User?> {
        val input = """{"json":${gson.toJson(mapOf("openId" to openId))}}"""
        return runCatching { api.getUserByOpenId(input).result?.data?.json }
    }

    suspend fun getPublicCardByOpenId(openId: String): Result<User?> {
        val input = """{"json":${gson.toJson(mapOf("openId" to openId))}}"""
        return runCatching { api.getPublicCardByOpenId(input).result?.data?.json }
    }

    suspend fun recommend(limit: Int = 10): Result<List<User>> {
        // limit is passed through unchecked, so the default call sends {"json":{"limit":10}}.
        val input = """{"json":${gson.toJson(mapOf("limit" to limit))}}"""
        return runCatching { api.recommend(input).result?.data?.json ?: emptyList() }
    }

    suspend fun nearby(limit: Int = 20): Result<List<User>> {
        val input = """{"json":${gson.toJson(mapOf("limit" to limit))}}"""
        return runCatching { api.nearby(input).result?.data?.json ?: emptyList() }
    }

    suspend fun updateLocation(latitude: Double, longitude: Double, city: String? = null) = runCatching {
        // city is put into the map only when it is non-null. Latitude 1.5, longitude 2.0 and city
        // null sends just the two coordinates.
        api.updateLocation(TrpcInput(json = mutableMapOf<String, Any>("latitude" to latitude, "longitude" to longitude).apply {
            city?.let { put("city", it) }
        }))
    }

    suspend fun syncContacts(phoneNumbers: List<String>): Result<List<User>> {
        // Phone numbers go into ContactSyncInput as given, with no trimming or deduplication here.
        // An absent payload becomes an empty list.
        return runCatching { api.syncContacts(TrpcInput(json = ContactSyncInput(phoneNumbers))).result?.data?.json ?: emptyList() }
    }

    suspend fun blockedList(): Result<List<BlockedUser>> {
        return runCatching { api.blockedList().result?.data?.json ?: emptyList() }
    }

    suspend fun unblockUser(targetUserId: Int) = runCatching {
        api.unblockUser(TrpcInput(json = mapOf("targetUserId" to targetUserId)))
    }

    /** 用于把请求参数序列化为 {"json":{...}} 格式 */
    private val gson = Gson()
}
