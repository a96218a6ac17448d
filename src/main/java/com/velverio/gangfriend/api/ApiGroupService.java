/*
 * Declares the group-chat and related HTTP endpoints as a Retrofit interface, and Apis turns it
 * into a working client. Each method returns an RxJava Observable, and its request is made when
 * something subscribes to it. Every argument is sent as a URL query parameter, including on the
 * POST calls. The server reply is parsed into Result, typed with the bean it carries where one is
 * expected.
 */
package com.velverio.gangfriend.api;

import com.velverio.gangfriend.bean.GroupChatBean;
import com.velverio.gangfriend.bean.UserBean;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiGroupService {

    @GET("groupChat/getGroupInfo")
    Observable<Result<GroupChatBean>> getGroupInfo(@Query("groupId")String groupId);

    /**
     * Returns the group's members as a list of UserBean, whereas getGroupInfo returns the group
     * itself.
     */
    @GET("groupChat/getGroupUserList")
    Observable<Result<ArrayList<UserBean>>> getGroupUserInfo(@Query("groupId")String groupId);

    /**
     * userIds is a single string, so the caller must already have joined several member ids into
     * it; the reply carries the created group.
     */
    @POST("groupChat/createGroup")
    Observable<Result<GroupChatBean>> postCreateGroup(@Query("createUserId")String createUserId,
                                                      @Query("userIds")String userIds,
                                                      @Query("groupName")String groupName);

    @POST("groupChat/invitationsForGroup")
    Observable<Result> postAdd(@Query("groupId")String groupId,
                          @Query("userIds")String userIds,
                          @Query("groupName")String groupName);

    @POST("groupChat/outUserGroup")
    Observable<Result> postDelete(@Query("groupId")String groupId,
                          @Query("userIds")String userIds);



    /**
     * postEditQunTouXiang and postEditQunName share this endpoint, and each sends only its own
     * field beside groupId.
     */
    @POST("groupChat/updateGroup")
    Observable<Result> postEditQunTouXiang(@Query("groupId")String groupId,
                              @Query("groupImg")String groupImg);

    @POST("groupChat/updateGroup")
    Observable<Result> postEditQunName(@Query("groupId")String groupId,
                                       @Query("groupName")String groupName);


    @POST("groupChat/editGroupUser")
    Observable<Result> postEditQunNickName(@Query("groupId")String groupId,
                                       @Query("name")String name,
                                       @Query("userId")String userId);
    @POST("groupChat/dismissGroup")
    Observable<Result> postJiesanQunzu(@Query("groupId")String groupId,
                                       @Query("userId")String userId);
    @POST("feedback/feedbackAdd")
    Observable<Result> postJubao(@Query("content")String content,
                                        @Query("title")String title,
                                        @Query("type")int type,
                                        @Query("relevantId")String relevantId,
                                        @Query("img")String img);

    @POST("groupChat/setMute")
    Observable<Result> postSetMian(@Query("conversationType")int conversationType,
                                  @Query("userId")String userId,
                                  @Query("targetId")String targetId,
                                  @Query("isMuted")int isMuted);
}
