/*
 * Wraps each group-related call on GroupApi in a suspend function that returns a Result, so any
 * exception thrown by the call or by the unwrapping ends up as a failure instead of propagating.
 * Queries pass their parameters as a pre-serialized JSON string built by toInputJson. Mutations
 * pass a TrpcInput object. Payloads are read from result.data.json, and a missing payload becomes
 * an empty collection, a null, or, for getById only, a failure. The single Gson instance is the
 * only state the class holds.
 */
package com.fenmetia.app.data.repository

import com.google.gson.Gson
import com.fenmetia.app.data.api.CreateGroupInput
import com.fenmetia.app.data.api.EmptyResult
import com.fenmetia.app.data.api.GroupApi
import com.fenmetia.app.data.api.IdResult
import com.fenmetia.app.data.api.InviteLinkInput
import com.fenmetia.app.data.api.TrpcInput
import com.fenmetia.app.data.api.TrpcResponse
import com.fenmetia.app.data.model.Group
import com.fenmetia.app.data.model.GroupAnnouncement
import com.fenmetia.app.data.model.GroupEvent
import com.fenmetia.app.data.model.GroupMember
import com.fenmetia.app.data.model.GroupTask
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GroupRepository @Inject constructor(
    private val api: GroupApi
) {
    /**
     * Serializer used only by toInputJson; the methods that send TrpcInput leave serialization to
     * GroupApi.
     */
    private val gson = Gson()

    /**
     * Builds the envelope by string template around Gson's output, so mapOf("conversationId" to 5)
     * becomes {"json":{"conversationId":5}}.
     */
    private fun toInputJson(map: Map<String, Any?>): String =
        """{"json":${gson.toJson(map)}}"""

    suspend fun create(
        name: String,
        memberIds: List<Int>,
        description: String? = null
    ): Result<IdResult?> = runCatching {
        val response = api.create(TrpcInput(CreateGroupInput(name, memberIds, description)))
        // Yields a successful null, not a failure, when the response carries no data.
        response.result?.data?.json
    }

    suspend fun list(): Result<List<Group>> = runCatching {
        val response = api.list()
        // A missing payload and a group-less user both produce an empty list, so callers cannot
        // tell them apart.
        response.result?.data?.json ?: emptyList()
    }

    suspend fun getById(conversationId: Int): Result<Group> = runCatching {
        val response = api.getById(toInputJson(mapOf("conversationId" to conversationId)))
        // The only method here that turns an absent payload into an error; runCatching wraps the
        // thrown exception, and its message becomes the failure message.
        response.result?.data?.json ?: throw Exception("群组不存在")
    }

    suspend fun update(
        conversationId: Int,
        name: String? = null,
        avatar: String? = null,
        description: String? = null
    ): Result<TrpcResponse<EmptyResult>> = runCatching {
        // Only the optional arguments that are non-null are added, so update(7, name = "A") sends
        // just conversationId and name. Passing null leaves a field out of the request rather than
        // clearing it.
        val input = mutableMapOf<String, Any?>("conversationId" to conversationId)
        name?.let { input["name"] = it }
        avatar?.let { input["avatar"] = it }
        description?.let { input["description"] = it }
        // The raw response is returned unchanged; a failure arises only when api.update throws.
        api.update(TrpcInput(input))
    }

    suspend fun members(conversationId: Int): Result<List<GroupMember>> = runCatching {
        val response = api.members(toInputJson(mapOf("conversationId" to conversationId)))
        response.result?.data?.json ?: emptyList()
    }

    suspend fun invite(conversationId: Int, userId: Int): Result<TrpcResponse<EmptyResult>> = runCatching {
        // Like the other mutations below, the result holds the full TrpcResponse and does not
        // inspect its contents.
        api.invite(TrpcInput(mapOf("conversationId" to conversationId, "userId" to userId)))
    }

    suspend fun remove(conversationId: Int, userId: Int): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.remove(TrpcInput(mapOf("conversationId" to conversationId, "userId" to userId)))
    }

    suspend fun leave(conversationId: Int): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.leave(TrpcInput(mapOf("conversationId" to conversationId)))
    }

    suspend fun dissolve(conversationId: Int): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.dissolve(TrpcInput(mapOf("conversationId" to conversationId)))
    }

    suspend fun transferOwnership(conversationId: Int, newOwnerId: Int): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.transfer(TrpcInput(mapOf("conversationId" to conversationId, "newOwnerId" to newOwnerId)))
    }

    suspend fun getAnnouncement(conversationId: Int): Result<GroupAnnouncement?> = runCatching {
        val response = api.getAnnouncement(toInputJson(mapOf("conversationId" to conversationId)))
        // A group without an announcement gives a successful null.
        response.result?.data?.json
    }

    suspend fun publishAnnouncement(conversationId: Int, content: String): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.announce(TrpcInput(mapOf("conversationId" to conversationId, "content" to content)))
    }

    suspend fun setRole(conversationId: Int, userId: Int, role: String): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.setRole(TrpcInput(mapOf("conversationId" to conversationId, "userId" to userId, "role" to role)))
    }

    suspend fun muteMember(conversationId: Int, userId: Int, duration: Int): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.muteMember(TrpcInput(mapOf("conversationId" to conversationId, "userId" to userId, "duration" to duration)))
    }

    suspend fun updateSettings(
        conversationId: Int,
        inviteMode: String? = null,
        joinApproval: Boolean? = null
    ): Result<TrpcResponse<EmptyResult>> = runCatching {
        // Follows the same omit-when-null rule as update, so a call with only conversationId sends
        // no setting changes.
        val input = mutableMapOf<String, Any?>("conversationId" to conversationId)
        inviteMode?.let { input["inviteMode"] = it }
        joinApproval?.let { input["joinApproval"] = it }
        api.updateSettings(TrpcInput(input))
    }

    /**
     * The default of 168 hours is seven days; maxUses is forwarded as given.
     */
    suspend fun createInviteLink(
        conversationId: Int,
        expiresInHours: Int = 168,
        maxUses: Int = 0
    ): Result<Map<String, String>?> = runCatching {
        val response = api.createInviteLink(TrpcInput(InviteLinkInput(conversationId, expiresInHours, maxUses)))
        response.result?.data?.json
    }

    suspend fun checkin(groupId: Int, conversationId: Int, note: String? = null): Result<Map<String, Any?>?> = runCatching {
        val input = mutableMapOf<String, Any?>("groupId" to groupId, "conversationId" to conversationId)
        note?.let { input["note"] = it }
        // Unlike create, a missing payload is replaced with an empty map, so a successful result
        // from here is never null.
        api.checkin(TrpcInput(input)).result?.data?.json ?: emptyMap()
    }

    suspend fun listTasks(groupId: Int, status: String? = null): Result<List<GroupTask>> = runCatching {
        val input = mutableMapOf<String, Any?>("groupId" to groupId)
        // The status filter is sent only when given; without it the request carries just groupId.
        status?.let { input["status"] = it }
        val response = api.listTasks(toInputJson(input))
        response.result?.data?.json ?: emptyList()
    }

    /**
     * The caller's map is sent as-is, so its keys must already match what createTask expects on
     * the API side.
     */
    suspend fun createTask(data: Map<String, Any?>): Result<IdResult?> = runCatching {
        api.createTask(TrpcInput(data)).result?.data?.json
    }

    suspend fun listEvents(groupId: Int): Result<List<GroupEvent>> = runCatching {
        val response = api.listEvents(toInputJson(mapOf("groupId" to groupId)))
        response.result?.data?.json ?: emptyList()
    }

    suspend fun createEvent(data: Map<String, Any?>): Result<IdResult?> = runCatching {
        // Same pass-through as createTask; a response without data yields a successful null.
        api.createEvent(TrpcInput(data)).result?.data?.json
    }

    suspend fun rsvp(eventId: Int, status: String): Result<TrpcResponse<EmptyResult>> = runCatching {
        // The status string is forwarded without local validation.
        api.rsvp(TrpcInput(mapOf("eventId" to eventId, "status" to status)))
    }

    suspend fun getInviteLink(conversationId: Int): Result<Map<String, String>> = runCatching {
        val response = api.getInviteLink(toInputJson(mapOf("conversationId" to conversationId)))
        // Returns an empty map when nothing comes back, whereas createInviteLink returns null in
        // that case.
        response.result?.data?.json ?: emptyMap()
    }

    suspend fun revokeInviteLink(conversationId: Int): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.revokeInviteLink(TrpcInput(mapOf("conversationId" to conversationId)))
    }

    suspend fun joinByCode(code: String): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.joinByCode(TrpcInput(mapOf("code" to code)))
    }

    suspend fun getJoinRequests(conversationId: Int): Result<List<Map<String, Any?>>> = runCatching {
        val response = api.getJoinRequests(toInputJson(mapOf("conversationId" to conversationId)))
        // Each request stays an untyped map, so callers read fields by key.
        response.result?.data?.json ?: emptyList()
    }

    suspend fun reviewJoinRequest(requestId: Int, approved: Boolean): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.reviewJoinRequest(TrpcInput(mapOf("requestId" to requestId, "approved" to approved)))
    }

    suspend fun checkinRanking(groupId: Int, limit: Int = 20): Result<List<Map<String, Any?>>> = runCatching {
        // The limit is always included, defaulting to 20 when the caller omits it.
        val response = api.checkinRanking(toInputJson(mapOf("groupId" to groupId, "limit" to limit)))
        response.result?.data?.json ?: emptyList()
    }

    suspend fun updateTaskStatus(taskId: Int, status: String): Result<TrpcResponse<EmptyResult>> = runCatching {
        // Like rsvp, the status string goes to the API unchecked.
        api.updateTaskStatus(TrpcInput(mapOf("taskId" to taskId, "status" to status)))
    }
}
