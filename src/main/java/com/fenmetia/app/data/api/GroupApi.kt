/*
 * Declares the Retrofit suspend endpoints for group chats, members, announcements, invite links
 * and join requests, check-ins, group events, tasks and roles, all under api/trpc paths named
 * router.procedure. Reads use GET and, apart from list, send their argument as a pre-built JSON
 * string in the input query parameter, so callers must encode it themselves. Writes use POST with
 * a TrpcInput-wrapped body. Every call returns a TrpcResponse: the group, event, task and role
 * creates return IdResult, most other writes return EmptyResult, and several reads return untyped
 * maps instead of model classes.
 */
package com.fenmetia.app.data.api

import com.fenmetia.app.data.model.Group
import com.fenmetia.app.data.model.GroupAnnouncement
import com.fenmetia.app.data.model.GroupEvent
import com.fenmetia.app.data.model.GroupMember
import com.fenmetia.app.data.model.GroupTask
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 群聊 + 签到 + 群日程 + 群任务 + 角色 + 邀请/入群申请 API
 */
interface GroupApi {

    // ── Groups ──
    @GET("api/trpc/groups.list")
    suspend fun list(): TrpcResponse<List<Group>>

    /**
     * The input string is passed through as one query value, and Retrofit URL-encodes it, so it
     * must already be serialized JSON.
     */
    @GET("api/trpc/groups.getById")
    suspend fun getById(@Query("input") input: String): TrpcResponse<Group>

    @POST("api/trpc/groups.create")
    suspend fun create(@Body body: TrpcInput<CreateGroupInput>): TrpcResponse<IdResult>

    /**
     * The body is a map of integer fields whose key names the caller chooses, so a wrong key is
     * only caught by the server.
     */
    @POST("api/trpc/groups.dissolve")
    suspend fun dissolve(@Body body: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    @POST("api/trpc/groups.updateInfo")
    suspend fun update(@Body body: TrpcInput<Map<String, @JvmSuppressWildcards Any?>>): TrpcResponse<EmptyResult>

    /**
     * This takes the same loose map shape as update but calls a separate procedure, so the server
     * decides which keys each procedure accepts.
     */
    @POST("api/trpc/groups.updateSettings")
    suspend fun updateSettings(@Body body: TrpcInput<Map<String, @JvmSuppressWildcards Any?>>): TrpcResponse<EmptyResult>

    // ── Members ──
    @GET("api/trpc/groups.getMembers")
    suspend fun members(@Query("input") input: String): TrpcResponse<List<GroupMember>>

    @POST("api/trpc/groups.inviteMember")
    suspend fun invite(@Body body: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    @POST("api/trpc/groups.removeMember")
    suspend fun remove(@Body body: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    @POST("api/trpc/groups.leave")
    suspend fun leave(@Body body: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    /**
     * The values are non-null Any, so integers and strings can share one body, but a null value is
     * rejected at compile time.
     */
    @POST("api/trpc/groups.setMemberRole")
    suspend fun setRole(@Body body: TrpcInput<Map<String, @JvmSuppressWildcards Any>>): TrpcResponse<EmptyResult>

    @POST("api/trpc/groups.transferOwnership")
    suspend fun transfer(@Body body: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    @POST("api/trpc/groups.muteMember")
    suspend fun muteMember(@Body body: TrpcInput<Map<String, @JvmSuppressWildcards Any>>): TrpcResponse<EmptyResult>

    // ── Announcement ──
    @GET("api/trpc/groups.getAnnouncement")
    suspend fun getAnnouncement(@Query("input") input: String): TrpcResponse<GroupAnnouncement?>

    @POST("api/trpc/groups.publishAnnouncement")
    suspend fun announce(@Body body: TrpcInput<Map<String, @JvmSuppressWildcards Any>>): TrpcResponse<EmptyResult>

    // ── Invite / Join Requests / Approvals ──
    @GET("api/trpc/groups.getInviteLink")
    suspend fun getInviteLink(@Query("input") input: String): TrpcResponse<Map<String, String>>

    /**
     * Fields left out of InviteLinkInput take its defaults, and the link data comes back as a
     * string-to-string map rather than a model.
     */
    @POST("api/trpc/groups.createInviteLink")
    suspend fun createInviteLink(@Body body: TrpcInput<InviteLinkInput>): TrpcResponse<Map<String, String>>

    @POST("api/trpc/groups.revokeInviteLink")
    suspend fun revokeInviteLink(@Body body: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    /**
     * This is the only join call whose map values are strings, because the code is sent as text.
     */
    @POST("api/trpc/groups.joinByInviteCode")
    suspend fun joinByCode(@Body body: TrpcInput<Map<String, String>>): TrpcResponse<EmptyResult>

    @POST("api/trpc/groups.requestJoin")
    suspend fun joinRequest(@Body body: TrpcInput<Map<String, @JvmSuppressWildcards Any>>): TrpcResponse<EmptyResult>

    /**
     * Each request comes back as a raw map, so callers must cast its entries to the types they
     * expect.
     */
    @GET("api/trpc/groups.getJoinRequests")
    suspend fun getJoinRequests(@Query("input") conversationIdJson: String): TrpcResponse<List<Map<String, @JvmSuppressWildcards Any>>>

    @POST("api/trpc/groups.reviewJoinRequest")
    suspend fun reviewJoinRequest(@Body body: TrpcInput<Map<String, @JvmSuppressWildcards Any>>): TrpcResponse<EmptyResult>

    // ── Checkin ──
    @POST("api/trpc/checkin.checkin")
    suspend fun checkin(@Body body: TrpcInput<Map<String, @JvmSuppressWildcards Any?>>): TrpcResponse<Map<String, @JvmSuppressWildcards Any>>

    /**
     * Ranking rows are untyped maps like the join requests, and each field is read by key.
     */
    @GET("api/trpc/checkin.ranking")
    suspend fun checkinRanking(@Query("input") conversationIdJson: String): TrpcResponse<List<Map<String, @JvmSuppressWildcards Any>>>

    // ── GroupEvent ──
    @GET("api/trpc/groupEvent.list")
    suspend fun listEvents(@Query("input") conversationIdJson: String): TrpcResponse<List<GroupEvent>>

    /**
     * The new event's identifier arrives in IdResult, whose fields are all nullable, so callers
     * must null-check it.
     */
    @POST("api/trpc/groupEvent.create")
    suspend fun createEvent(@Body body: TrpcInput<Map<String, @JvmSuppressWildcards Any?>>): TrpcResponse<IdResult>

    @POST("api/trpc/groupEvent.rsvp")
    suspend fun rsvp(@Body body: TrpcInput<Map<String, @JvmSuppressWildcards Any>>): TrpcResponse<EmptyResult>

    // ── GroupTask ──
    @GET("api/trpc/groupTask.list")
    suspend fun listTasks(@Query("input") conversationIdJson: String): TrpcResponse<List<GroupTask>>

    @POST("api/trpc/groupTask.create")
    suspend fun createTask(@Body body: TrpcInput<Map<String, @JvmSuppressWildcards Any?>>): TrpcResponse<IdResult>

    /**
     * The status is sent inside an Any-valued map, so any value the server rejects only fails at
     * runtime.
     */
    @POST("api/trpc/groupTask.updateStatus")
    suspend fun updateTaskStatus(@Body body: TrpcInput<Map<String, @JvmSuppressWildcards Any>>): TrpcResponse<EmptyResult>

    // ── Roles ──
    @GET("api/trpc/groupRoles.list")
    suspend fun listRoles(@Query("input") conversationIdJson: String): TrpcResponse<List<Map<String, @JvmSuppressWildcards Any>>>

    @POST("api/trpc/groupRoles.create")
    suspend fun createRole(@Body body: TrpcInput<Map<String, @JvmSuppressWildcards Any>>): TrpcResponse<IdResult>

    @POST("api/trpc/groupRoles.update")
    suspend fun updateRole(@Body body: TrpcInput<Map<String, @JvmSuppressWildcards Any>>): TrpcResponse<EmptyResult>

    /**
     * A role is deleted with an integer-only map, unlike create and update, which allow mixed
     * value types.
     */
    @POST("api/trpc/groupRoles.delete")
    suspend fun deleteRole(@Body body: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>
}
