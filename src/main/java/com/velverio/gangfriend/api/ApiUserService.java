/*
 * Declares the Retrofit contract the app uses to reach the server for users, friends, groups
 * (tuan), wishes, shops, collections, messages and payments. A Retrofit instance turns each
 * annotated method into an HTTP request, and each relative path is resolved against that
 * instance's base URL. Arguments travel as URL query parameters even on POST; only
 * postCreateMessageOrder sends a request body. Every method returns an RxJava 1 Observable of
 * Result, so the Retrofit instance needs an RxJava 1 call adapter, and the request is made on
 * subscription rather than when the method is called. Several features pair a creating call that
 * yields an Integer or a bean with separate wx, alipay and account pay calls that take an int
 * order or apply id.
 */
package com.velverio.gangfriend.api;

import com.velverio.gangfriend.bean.AssessBean;
import com.velverio.gangfriend.bean.BankBean;
import com.velverio.gangfriend.bean.BaoMingBean;
import com.velverio.gangfriend.bean.BillBean;
import com.velverio.gangfriend.bean.BillNewBean;
import com.velverio.gangfriend.bean.CitysBean;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.CodeBean;
import com.velverio.gangfriend.bean.CouponBean;
import com.velverio.gangfriend.bean.DynamicBean;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.bean.HomeEBean;
import com.velverio.gangfriend.bean.HotBean;
import com.velverio.gangfriend.bean.JudgeFriendBean;
import com.velverio.gangfriend.bean.MessageHelpBean;
import com.velverio.gangfriend.bean.MessageSuccessBean;
import com.velverio.gangfriend.bean.MoneyLog;
import com.velverio.gangfriend.bean.NearByBean;
import com.velverio.gangfriend.bean.PBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.PayBean;
import com.velverio.gangfriend.bean.PointBean;
import com.velverio.gangfriend.bean.ReplyAllBean;
import com.velverio.gangfriend.bean.SignBean;
import com.velverio.gangfriend.bean.SignGoods;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.bean.StoreBean;
import com.velverio.gangfriend.bean.StoreItemBean;
import com.velverio.gangfriend.bean.SystemMessageBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.bean.TeamStatusBean;
import com.velverio.gangfriend.bean.TextBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.bean.UserOrderBean;
import com.velverio.gangfriend.bean.UserOrderInfo;
import com.velverio.gangfriend.bean.VipCardBean;
import com.velverio.gangfriend.bean.VipServicesBean;
import com.velverio.gangfriend.bean.WallBean;
import com.velverio.gangfriend.bean.WxPay;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 用户相关api
 */
public interface ApiUserService {

    /**
     * Paged fetch: current and size are ints, so both are always sent, 0 included. Page base and
     * size limits are whatever the server expects. The data comes back wrapped in PageData rather
     * than as a plain list.
     */
    @GET("user/getUserInNewForAbc")
    Observable<Result<PageData<UserBean>>> getUserList(@Query("userId") int userId,
                                                @Query("current") int current,
                                                @Query("size") int size);

    @GET("user/getMyFriendsList")
    Observable<Result<ArrayList<FriendAllBean>>> getFriendList(@Query("userId") int userId,
                                                        @Query("type") int type,
                                                        @Query("nickName") String nickName);

    /**
     * Uses the same user/getFindUser path as getFindFriendList but sends only userId, type and
     * nickName, so the two differ only in which query keys appear.
     */
    @GET("user/getFindUser")
    Observable<Result<ArrayList<FriendAllBean>>> getFriendUserList(@Query("userId") int userId,
                                                            @Query("type") int type,
                                                            @Query("nickName") String nickName);

    /**
     * Declared as a GET with only userId, despite the post prefix in its name.
     */
    @GET("user/getMyFriendsApplyList")
    Observable<Result<ArrayList<FriendAllBean>>> postAddFriendList(@Query("userId") int userId);

    /**
     * Filter search: every filter is a String, so each filter passed as null is left out of the
     * URL, while userId, current and size are ints and always present. Example: gender "1" with
     * the other filters null gives userId, gender, current and size and nothing else.
     */
    @GET("user/getFindUser")
    Observable<Result<ArrayList<FriendAllBean>>> getFindFriendList(@Query("userId") int userId,
                                                            @Query("phone") String phone,
                                                            @Query("gender") String gender,
                                                            @Query("ageMax") String ageMax,
                                                            @Query("ageMin") String ageMin,
                                                            @Query("occupation") String occupation,
                                                            @Query("address") String address,
                                                            @Query("hobby") String hobby,
                                                            @Query("current") int current,
                                                            @Query("size") int size);

    @GET("user/getPicInfo")
    Observable<Result<WallBean>> getPhotoWall(@Query("userId") int userId);

    /**
     * Coordinates are Strings, so the caller controls their format and precision, and a null
     * coordinate is dropped rather than sent as zero.
     */
    @GET("user/getFindUserNearby")
    Observable<Result<ArrayList<NearByBean>>> getNearByList(@Query("userId") int userId,
                                                     @Query("longitude") String longitude,
                                                     @Query("latitude") String latitude,
                                                     @Query("current") int current,
                                                     @Query("size") int size);

    /**
     * rank and status are ints and are always sent, while gender and the age bounds are Strings
     * that can be left out with null.
     */
    @GET("user/getFindTuanNearby")
    Observable<Result<ArrayList<NearByBean>>> getNearByTeamList(@Query("userId") int userId,
                                                         @Query("longitude") String longitude,
                                                         @Query("latitude") String latitude,
                                                         @Query("rank") int rank,
                                                         @Query("gender") String gender,
                                                         @Query("ageMax") String ageMax,
                                                         @Query("ageMin") String ageMin,
                                                         @Query("status") int status,
                                                         @Query("current") int current,
                                                         @Query("size") int size);

    /**
     * Both user ids go in the query string of a POST with no form fields; the raw Result carries
     * no typed data.
     */
    @POST("user/addFriends")
    Observable<Result> postAddFriend(@Query("userOneId") int userOneId,
                              @Query("userTwoId") int userTwoId);

    /**
     * status is passed straight through as an int, so its allowed values are set by the server,
     * not checked here.
     */
    @POST("user/editFriendsStatus")
    Observable<Result> postCheckFriend(@Query("friendsId") int friendsId,
                                @Query("status") int status);

    @POST("user/delFriends")
    Observable<Result> delFriend(@Query("userId") int userId,
                          @Query("friendsId") int friendsId);


    /**
     * Sends the pair under the same userOneId and userTwoId keys used by postAddFriend.
     */
    @GET("user/selectIsFriends")
    Observable<Result<JudgeFriendBean>> getJudgeIsFriend(@Query("userOneId") int userOneId,
                                                  @Query("userTwoId") int userTwoId);

    /**
     * Identity images are plain Strings, so the caller must supply them already in text form; this
     * call transmits no file content.
     */
    @POST("user/userReal")
    Observable<Result> postEditIdenUser(@Query("userId") int userId,
                                 @Query("realName") String realName,
                                 @Query("idCard") String idCard,
                                 @Query("shouchiImg") String shouchiImg,
                                 @Query("zhengImg") String zhengImg,
                                 @Query("fanImg") String fanImg);

    /**
     * First of five postEditUser overloads. Together with three differently named methods, they
     * all POST to user/edit. Each sends id plus only its own parameters, so a field an overload
     * does not declare is not touched by that request. This overload is picked by its ten-argument
     * shape ending in birthday.
     */
    @POST("user/edit")
    Observable<Result> postEditUser(@Query("id") int id,
                             @Query("headImg") String headImg,
                             @Query("nickName") String nickName,
                             @Query("age") String age,
                             @Query("address") String address,
                             @Query("gender") int gender,
                             @Query("isDog") int isDog,
                             @Query("occupation") String occupation,
                             @Query("hobby") String hobby,
                             @Query("birthday") String birthday);

    /**
     * Region variant: province, city and area ids are Strings, so any of them can be omitted with
     * null, while gender is an int and is always sent.
     */
    @POST("user/edit")
    Observable<Result> postEditUser(@Query("id") int id,
                             @Query("headImg") String headImg,
                             @Query("nickName") String nickName,
                             @Query("age") String age,
                             @Query("address") String address,
                             @Query("provincesId") String provincesId,
                             @Query("cityId") String cityId,
                             @Query("areaId") String areaId,
                             @Query("gender") int gender);

    /**
     * Picked by the (int, int, String, String, String) signature. isDog is always sent;
     * occupation, hobby and signature are sent only when non-null.
     */
    @POST("user/edit")
    Observable<Result> postEditUser(@Query("id") int id,
                             @Query("isDog") int isDog,
                             @Query("occupation") String occupation,
                             @Query("hobby") String hobby,
                             @Query("signature") String signature);

    /**
     * The (int, String) overload sends only signature. Passing an int as the second argument
     * resolves instead to the (int, int) overload, which sets isDontDisturb.
     */
    @POST("user/edit")
    Observable<Result> postEditUser(@Query("id") int id,
                             @Query("signature") String signature);

    /**
     * Sends only position and lastTime to user/edit; all three are Strings the caller formats, and
     * a null one is skipped.
     */
    @POST("user/edit")
    Observable<Result> postEditUserAddress(@Query("id") int id,
                                    @Query("latitude") String latitude,
                                    @Query("longitude") String longitude,
                                    @Query("lastTime") String lastTime);

    /**
     * The (int, int) overload sends isDontDisturb, always present because it is primitive.
     */
    @POST("user/edit")
    Observable<Result> postEditUser(@Query("id") int id,
                             @Query("isDontDisturb") int isDontDisturb);

    /**
     * Separate name because an (int, int) postEditUser overload already exists for isDontDisturb;
     * Java cannot overload on the same parameter types.
     */
    @POST("user/edit")
    Observable<Result> postEditUserMoodStatus(@Query("id") int id,
                                       @Query("moodStatus") int moodStatus);

    /**
     * photoWall is a single String, so several pictures must be joined by the caller into one
     * value in a form the server parses.
     */
    @POST("user/edit")
    Observable<Result> postEditUserPhotoWall(      @Query("id") int id,
                                            @Query("photoWall") String photoWall);

    /**
     * A null code drops the only parameter from the request.
     */
    @GET("dictionary/noJwt/getByCode")
    Observable<Result<CodeBean>> getCode(@Query("code") String code);

    /**
     * Takes no arguments and returns the whole region list in one response.
     */
    @GET("provinces/allPCAList")
    Observable<Result<ArrayList<CitysBean>>> getCitys();

    @GET("tuan/getSendLogList")
    Observable<Result<ArrayList<MessageSuccessBean>>> getHistoryMessageList(@Query("userId") int userId);

    /**
     * kilometre, ageMax and ageMin are ints and always sent, 0 included; isDog and gender are
     * Strings and can be omitted. The Java parameter len travels under the key kilometre.
     */
    @GET("tuan/getFindUserNearbyForAll")
    Observable<Result<ArrayList<NearByBean>>> getNearByMessage(@Query("longitude") String longitude,
                                                        @Query("latitude") String latitude,
                                                        @Query("kilometre") int len,
                                                        @Query("isDog") String isDog,
                                                        @Query("gender") String gender,
                                                        @Query("ageMax") int ageMax,
                                                        @Query("ageMin") int ageMin);

    /**
     * The only call with a body: the caller builds the RequestBody, and the static header declares
     * JSON in UTF-8, so the body content has to match. The result carries an Integer.
     */
    @POST("tuan/groupSendMsg")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Observable<Result<Integer>> postCreateMessageOrder(@Body RequestBody body);

    /**
     * One of three pay calls for the same orderId: wx yields a WxPay bean, alipay yields a String,
     * and account payment yields a raw Result and also needs userId.
     */
    @POST("tuan/wxPayForGroupSend")
    Observable<Result<WxPay>> postPayMessageWx(@Query("orderId") int orderId);

    @POST("tuan/alipayForGroupSend")
    Observable<Result<String>> postPayMessageZFB(@Query("orderId") int orderId);

    /**
     * Unlike the wx and alipay variants, the account variant also takes userId before orderId;
     * both are ints, so swapping them still compiles.
     */
    @POST("tuan/accountPayForGroupSend")
    Observable<Result> postPayMessageYE(@Query("userId") int userId, @Query("orderId") int orderId);

    /**
     * money is a String, so the amount is sent exactly as formatted, for example "10.00", with no
     * numeric rounding here. The result carries an Integer.
     */
    @POST("userRechargeLog/createTopAccountLog")
    Observable<Result<Integer>> postUserCreateOrder(@Query("userId") int userId,
                                             @Query("money") String money);

    @POST("userRechargeLog/wxPay")
    Observable<Result<WxPay>> postPayWx(@Query("orderId") int orderId);

    @POST("userRechargeLog/alipay")
    Observable<Result<String>> postZfb(@Query("orderId") int orderId);

    /**
     * getBillList overloads are chosen by argument count. Three ints call getUserMoneyLog and
     * yield a PageData. The five-argument form calls getUserMoneyLogForNew and yields a
     * BillNewBean.
     */
    @GET("user/getUserMoneyLog")
    Observable<Result<PageData<BillBean>>> getBillList(@Query("userId") int userId,
                                                @Query("current") int current,
                                                @Query("size") int size);

    /**
     * startTime and endTime are Strings, so passing null leaves that bound out of the query.
     */
    @GET("user/getUserMoneyLogForNew")
    Observable<Result<BillNewBean>> getBillList(@Query("userId") int userId,
                                         @Query("startTime") String startTime,
                                         @Query("endTime") String endTime,
                                         @Query("current") int current,
                                         @Query("size") int size);

    /**
     * Needs the group id together with the owner's id, sent as tuanUserId.
     */
    @POST("tuan/qdissolutionTuan")
    Observable<Result> postJieSanTeam(@Query("tuanId") int tuanId,
                               @Query("tuanUserId") int tuanUserId);

    @POST("tuan/userTuanClock")
    Observable<Result> postArrive(@Query("userId") int userId,
                           @Query("tuanId") int tuanId);

    /**
     * userId, tuanId and orderId are all ints, so each is always sent.
     */
    @POST("tuan/quitTuan")
    Observable<Result> postExitTeam(@Query("userId") int userId,
                             @Query("tuanId") int tuanId,
                             @Query("orderId") int orderId);

    @POST("tuan/startTuan")
    Observable<Result> postTeamStart(@Query("tuanId") int tuanId);

    /**
     * Both this method and getUserCheckStatus yield a HomeEBean, from different paths.
     */
    @GET("user/getInfo")
    Observable<Result<HomeEBean>> getUserHomeInfo(@Query("userId") int userId);

    /**
     * Paged list filtered by an int type that is always sent.
     */
    @GET("bank/list")
    Observable<Result<PageData<BankBean>>> getBankList(@Query("userId") int userId,
                                                @Query("type") int type,
                                                @Query("current") int current,
                                                @Query("size") int size);

    /**
     * Add and edit share their first five parameters in the same order; edit appends the record id
     * last, and both send type as an int.
     */
    @POST("bank/add")
    Observable<Result> postAddBank(@Query("userId") int userId,
                            @Query("accountNumber") String accountNumber,
                            @Query("bankName") String bankName,
                            @Query("name") String name,
                            @Query("type") int type);

    @POST("bank/edit")
    Observable<Result> postEditBank(@Query("userId") int userId,
                             @Query("accountNumber") String accountNumber,
                             @Query("bankName") String bankName,
                             @Query("name") String name,
                             @Query("type") int type,
                             @Query("id") int id);

    /**
     * Takes no arguments; this method and getTeamPriceList both yield TextBean lists from
     * different paths.
     */
    @GET("user/noJwt/getTuanTextList")
    Observable<Result<ArrayList<TextBean>>> getTeamText();

    @GET("user/noJwt/getTuanDepositList")
    Observable<Result<ArrayList<TextBean>>> getTeamPriceList();

    @GET("user/getUserRealNameStatus")
    Observable<Result<HomeEBean>> getUserCheckStatus(@Query("userId") int userId);

    @GET("user/getUserTuanApplyStatus")
    Observable<Result<TeamStatusBean>> getTeamStatus(@Query("userId") int userId);

    @GET("user/noJwt/getQianyueServiceList")
    Observable<Result<ArrayList<VipServicesBean>>> getSignVipService();

    @GET("user/noJwt/getTuanGoodsList")
    Observable<Result<ArrayList<SignGoods>>> getSignVipGoodsListService();

    /**
     * All four ids are ints and always sent; the BaoMingBean returned feeds nothing here by
     * itself, and the pay calls below take an int applyId.
     */
    @POST("user/addQianyueTuan")
    Observable<Result<BaoMingBean>> postCommitSign(@Query("priceId") int priceId,
                                            @Query("userId") int userId,
                                            @Query("goodsId") int goodsId,
                                            @Query("addressId") int addressId);

    /**
     * postPaySignVipWx, ZFB and Ye use exactly the same paths and parameters as postPayTeamWx, ZFB
     * and YE, so both sets send identical requests for the same applyId.
     */
    @POST("pay/wxPayForTuan")
    Observable<Result<WxPay>> postPaySignVipWx(@Query("applyId") int applyId);

    @POST("pay/alipayForTuan")
    Observable<Result<String>> postPaySignVipZFB(@Query("applyId") int applyId);

    @POST("pay/payForAccountForTuan")
    Observable<Result> postPaySignVipYe(@Query("userId") int userId,
                                 @Query("applyId") int applyId);

    /**
     * couponId is a String, so passing null sends the request with no coupon parameter at all;
     * tuanId and userId are always sent.
     */
    @POST("tuan/participateTuan")
    Observable<Result<BaoMingBean>> postAttendTeam(@Query("tuanId") int tuanId,
                                            @Query("userId") int userId,
                                            @Query("couponId") String couponId);

    /**
     * Order-based pay trio on the pay/...ForOrder paths, taking orderId rather than applyId.
     */
    @POST("pay/wxPayForOrder")
    Observable<Result<WxPay>> postPayAttendWx(@Query("orderId") int orderId);

    @POST("pay/alipayForOrder")
    Observable<Result<String>> postPayAttendZFB(@Query("orderId") int orderId);

    @POST("pay/payForAccountForOrder")
    Observable<Result> postPayAttendYE(@Query("userId") int userId,
                                @Query("orderId") int orderId);


    @POST("pay/wxPayForTuan")
    Observable<Result<WxPay>> postPayTeamWx(@Query("applyId") int applyId);

    @POST("pay/alipayForTuan")
    Observable<Result<String>> postPayTeamZFB(@Query("applyId") int applyId);

    @POST("pay/payForAccountForTuan")
    Observable<Result> postPayTeamYE(@Query("userId") int userId,
                              @Query("applyId") int applyId);

    /**
     * The Other variants form their own applyId-based pay trio on separate paths from the tuan
     * ones above.
     */
    @POST("pay/wxPayForTuanOther")
    Observable<Result<WxPay>> postPayArgenWx(@Query("applyId") int applyId);

    @POST("pay/alipayForTuanOther")
    Observable<Result<String>> postPayArgenZFB(@Query("applyId") int applyId);

    @POST("pay/payForAccountForTuanOther")
    Observable<Result> postPayArgenYE(@Query("userId") int userId,
                               @Query("applyId") int applyId);

    /**
     * Goods pay trio; as elsewhere, only the account variant needs userId.
     */
    @POST("pay/wxPayForGoods")
    Observable<Result<WxPay>> postPayGoodsWx(@Query("orderId") int orderId);

    @POST("pay/alipayForGoods")
    Observable<Result<String>> postPayGoodsZFB(@Query("orderId") int orderId);

    @POST("pay/payForAccountForGoods")
    Observable<Result> postPayGoodsYE(@Query("userId") int userId,
                               @Query("orderId") int orderId);

    /**
     * Declared as POST, although it only takes orderId and yields a UserOrderInfo.
     */
    @POST("tuan/getOrderInfo")
    Observable<Result<UserOrderInfo>> postOrderInfo(@Query("orderId") int orderId);

    /**
     * userIds is one String, so several recipients must be joined by the caller into a single
     * value; sharUserId carries the sharer.
     */
    @POST("tuanMsg/sharTuan")
    Observable<Result> postTuanShare(@Query("userIds") String userIds,
                              @Query("tuanId") int tuanId,
                              @Query("sharUserId") int sharUserId);

    /**
     * Identity images, money and phone are all Strings and are omitted when null; only userId is
     * always sent. Yields a BaoMingBean.
     */
    @POST("user/addTuanApply")
    Observable<Result<BaoMingBean>> postTeamCommit(@Query("userId") int userId,
                                            @Query("shouchiImg") String shouchiImg,
                                            @Query("zhengImg") String zhengImg,
                                            @Query("fanImg") String fanImg,
                                            @Query("idCard") String idCard,
                                            @Query("realName") String realName,
                                            @Query("money") String money,
                                            @Query("phone") String phone);

    /**
     * Twenty positional parameters. Adjacent Strings such as ageMax and ageMin can be swapped and
     * still compile, sending each value under the other key. The Java name price travels as
     * avgPrice. Yields an Integer.
     */
    @POST("tuan/createTuan")
    Observable<Result<Integer>> postPublishCommit(@Query("userId") int userId,
                                           @Query("oneTypeId") int oneTypeId,
                                           @Query("twoTypeId") int twoTypeId,
                                           @Query("title") String title,
                                           @Query("content") String content,
                                           @Query("img") String img,
                                           @Query("userMax") String userMax,
                                           @Query("assembleTime") String assembleTime,
                                           @Query("assembleAddress") String assembleAddress,
                                           @Query("longitude") String longitude,
                                           @Query("latitude") String latitude,
                                           @Query("ageMax") String ageMax,
                                           @Query("ageMin") String ageMin,
                                           @Query("genderLimit") int genderLimit,
                                           @Query("isJingpin") int isJingpin,
                                           @Query("isReal") int isReal,
                                           @Query("priceType") int priceType,
                                           @Query("avgPrice") String price,
                                           @Query("desc") String desc,
                                           @Query("shopId") int shopId);

    /**
     * Same parameters, keys and order as postPublishCommit, but posts to createTuanNew and yields
     * a PBean instead of an Integer.
     */
    @POST("tuan/createTuanNew")
    Observable<Result<PBean>> postPublishCommitNew(@Query("userId") int userId,
                                            @Query("oneTypeId") int oneTypeId,
                                            @Query("twoTypeId") int twoTypeId,
                                            @Query("title") String title,
                                            @Query("content") String content,
                                            @Query("img") String img,
                                            @Query("userMax") String userMax,
                                            @Query("assembleTime") String assembleTime,
                                            @Query("assembleAddress") String assembleAddress,
                                            @Query("longitude") String longitude,
                                            @Query("latitude") String latitude,
                                            @Query("ageMax") String ageMax,
                                            @Query("ageMin") String ageMin,
                                            @Query("genderLimit") int genderLimit,
                                            @Query("isJingpin") int isJingpin,
                                            @Query("isReal") int isReal,
                                            @Query("priceType") int priceType,
                                            @Query("avgPrice") String price,
                                            @Query("desc") String desc,
                                            @Query("shopId") int shopId);

    /**
     * Sends tuanId with a content String that is dropped when null.
     */
    @POST("tuan/publishTuan")
    Observable<Result> postPointLight(@Query("tuanId") int tuanId,
                               @Query("content") String content);

    @POST("tuan/delTuan")
    Observable<Result> postTeamDelete(@Query("userId") int userId,
                               @Query("tuanId") int tuanId);

    /**
     * Takes only orderId; the raw Result carries no data.
     */
    @POST("tuan/delOrder")
    Observable<Result> postDeleteOrder(@Query("orderId") int orderId);

    /**
     * Declared as GET despite its post prefix.
     */
    @GET("tuan/getSignUserList")
    Observable<Result<ArrayList<SignBean>>> postTeamUserSignList(@Query("tuanId") int tuanId);

    @GET("tuan/nowTuan")
    Observable<Result<UserOrderBean>> postUserNowTuan(@Query("userId") int userId);

    /**
     * status is a String, so null removes the filter while current and size still go out;
     * postTeamOrderList below follows the same pattern but yields TeamBean pages.
     */
    @GET("tuan/getTuanListFroUser")
    Observable<Result<PageData<UserOrderBean>>> postUserOrderList(@Query("userId") int userId,
                                                           @Query("status") String status,
                                                           @Query("current") int current,
                                                           @Query("size") int size);

    @GET("tuan/getTuanListFroTuan")
    Observable<Result<PageData<TeamBean>>> postTeamOrderList(@Query("userId") int userId,
                                                      @Query("status") String status,
                                                      @Query("current") int current,
                                                      @Query("size") int size);

    /**
     * postEndTeam and postEndBaoMing both take only tuanId but hit different paths, closingTuan
     * and closingApplication.
     */
    @POST("tuan/closingTuan")
    Observable<Result> postEndTeam(@Query("tuanId") int tuanId);

    @POST("tuan/closingApplication")
    Observable<Result> postEndBaoMing(@Query("tuanId") int tuanId);

    /**
     * money is a String sent as formatted; yields a BaoMingBean.
     */
    @POST("user/addTuanApplyOther")
    Observable<Result<BaoMingBean>> postAddYajin(@Query("userId") int userId,
                                          @Query("money") String money);

    /**
     * Two postTuiYajin overloads are chosen by argument count. This four-argument form posts to
     * userApply/add with a bankId and applyDesc. The (String, int) form posts to applyForAccount.
     */
    @POST("userApply/add")
    Observable<Result> postTuiYajin(@Query("money") String money,
                             @Query("bankId") int bankId,
                             @Query("userId") int userId,
                             @Query("applyDesc") String applyDesc);

    @POST("userApply/applyForAccount")
    Observable<Result> postTuiYajin(@Query("money") String money,
                             @Query("userId") int userId);

    /**
     * The Integer in Result is the collected state for this tuan and user; getJudgeStoreCollect
     * does the same by shopId.
     */
    @GET("collect/isCollectForTuan")
    Observable<Result<Integer>> getJudgeCollect(@Query("tuanId") int tuanId,
                                         @Query("userId") int userId);

    @GET("collect/isCollectForShop")
    Observable<Result<Integer>> getJudgeStoreCollect(@Query("shopId") int shopId,
                                              @Query("userId") int userId);

    /**
     * getAddCollect and getAddStoreCollect share the GET path collect/add and differ only in
     * sending tuanId or shopId. Both are (int, int), so Java needs distinct names rather than
     * overloads.
     */
    @GET("collect/add")
    Observable<Result<Integer>> getAddCollect(@Query("tuanId") int tuanId,
                                       @Query("userId") int userId);

    @GET("collect/add")
    Observable<Result<Integer>> getAddStoreCollect(@Query("shopId") int shopId,
                                            @Query("userId") int userId);

    /**
     * getTeamInfo and postTeamInfo call the same GET path; the second omits userId entirely.
     */
    @GET("tuan/getTuanInfo")
    Observable<Result<HotBean>> getTeamInfo(@Query("userId") int userId,
                                     @Query("tuanId") int tuanId);

    @GET("tuan/getTuanInfo")
    Observable<Result<HotBean>> postTeamInfo(@Query("tuanId") int tuanId);

    /**
     * Calls getCollectListForShop and yields StoreItemBean items; getStoreCollectList below calls
     * getCollectListForTuan and yields StoreAllBean.
     */
    @GET("collect/getCollectListForShop")
    Observable<Result<ArrayList<StoreItemBean>>> postUserCollectList(@Query("userId") int userId);

    /**
     * VIP card pay trio taking orderId; as in the other trios, only the account variant also takes
     * userId.
     */
    @POST("pay/wxPayForVipCard")
    Observable<Result<WxPay>> postPayCardWx(@Query("orderId") int orderId);

    @POST("pay/alipayForVipCard")
    Observable<Result<String>> postPayCardZFB(@Query("orderId") int orderId);

    @POST("pay/payForAccountForVipCard")
    Observable<Result> postPayCardYE(@Query("userId") int userId,
                              @Query("orderId") int orderId);

    /**
     * Takes current and size but yields a plain ArrayList, so no total or page info comes back.
     */
    @GET("wish/noJwt/list")
    Observable<Result<ArrayList<DynamicBean>>> getDynamicList(@Query("userId") int userId,
                                                       @Query("current") int current,
                                                       @Query("size") int size);

    @GET("wish/listByUserId")
    Observable<Result<ArrayList<DynamicBean>>> getMyDynamicList(@Query("userId") int userId,
                                                         @Query("current") int current,
                                                         @Query("size") int size);

    @GET("wish/noJwt/wishInfo")
    Observable<Result<DynamicBean>> getDetailWish(@Query("userId") int userId,
                                           @Query("wishId") int wishId);

    /**
     * A GET that only passes wishId; the raw Result carries no data.
     */
    @GET("wish/noJwt/addReadNum")
    Observable<Result> getAddWishNum(@Query("wishId") int wishId);

    @GET("wish/noJwt/replyList")
    Observable<Result<ArrayList<ReplyAllBean>>> getDetailWishReply(@Query("wishId") int wishId,
                                                            @Query("current") int current,
                                                            @Query("size") int size);

    /**
     * Deletion and the like call below both go through GET with query parameters.
     */
    @GET("wish/del")
    Observable<Result> getDeleteWish(@Query("wishId") int wishId);

    @GET("wish/fabulous")
    Observable<Result> getZanWish(@Query("userId") int userId,
                           @Query("wishId") int wishId);

    /**
     * wishId and replyWishId are Strings, so either can be left out with null; userId is an int
     * and always sent, after all the String fields.
     */
    @POST("wish/add")
    Observable<Result> postDynamic(@Query("title") String title,
                            @Query("content") String content,
                            @Query("photo") String photo,
                            @Query("address") String address,
                            @Query("wishTime") String wishTime,
                            @Query("wishId") String wishId,
                            @Query("replyWishId") String replyWishId,
                            @Query("thumbnail") String thumbnail,
                            @Query("userId") int userId);

    @GET("user/getUserAddMoney")
    Observable<Result<MoneyLog>> getUserMoney(@Query("userId") int userId);

    @GET("tuan/noJwt/getIndexOneTypeAll")
    Observable<Result<ArrayList<ClassifyBean>>> getAllTypeList();

    /**
     * typeId selects which first-level entry's second-level list is returned.
     */
    @GET("tuan/noJwt/getIndexTwoTypeByOneType")
    Observable<Result<ArrayList<ClassifyBean>>> getSecondTypeList(@Query("typeId") int typeId);

    @GET("collect/getCollectListForTuan")
    Observable<Result<ArrayList<StoreAllBean>>> getStoreCollectList(@Query("userId") int userId);

    @GET("shop/noJwt/getShopInfo")
    Observable<Result<StoreAllBean>> getStoreInfo(@Query("shopId") int shopId);

    /**
     * getStoreList is overloaded: this eight-argument form is paged and filtered, while the
     * no-argument form yields a List of StoreBean. Type ids and key are Strings omitted when null;
     * rank, current and size are always sent.
     */
    @GET("shop/noJwt/getShopList")
    Observable<Result<PageData<StoreAllBean>>> getStoreList(@Query("longitude") String longitude,
                                                     @Query("latitude") String latitude,
                                                     @Query("oneTypeId") String oneTypeId,
                                                     @Query("twoTypeId") String twoTypeId,
                                                     @Query("key") String key,
                                                     @Query("rank") int rank,
                                                     @Query("current") int current,
                                                     @Query("size") int size);

    @GET("shop/noJwt/getShopListALL")
    Observable<Result<List<StoreBean>>> getStoreList();

    @GET("coupon/listByUserId")
    Observable<Result<ArrayList<CouponBean>>> getCouponList(@Query("userId") int userId);

    @GET("evaluate/showByUserId")
    Observable<Result<ArrayList<AssessBean>>> getAssessList(@Query("userId") int userId);

    @GET("evaluate/showTuanByUserId")
    Observable<Result<ArrayList<AssessBean>>> getTeamAssessList(@Query("userId") int userId);

    @POST("evaluate/delEvaluate")
    Observable<Result> postDeleteAssess(@Query("evaluateId") int evaluateId);

    /**
     * All four score fields are ints and always sent, 0 included; content and img are Strings
     * omitted when null.
     */
    @POST("evaluate/add")
    Observable<Result> postAddAssess(@Query("userId") int userId,
                              @Query("tuanId") int tuanId,
                              @Query("orderId") int orderId,
                              @Query("totalNum") int totalNum,
                              @Query("zhunshiNum") int zhunshiNum,
                              @Query("anpaiNum") int anpaiNum,
                              @Query("zhuanyeNum") int zhuanyeNum,
                              @Query("content") String content,
                              @Query("img") String img);

    @GET("user/noJwt/getVipServiceList")
    Observable<Result<ArrayList<VipServicesBean>>> getVipServices();

    @GET("user/noJwt/getVipCardList")
    Observable<Result<ArrayList<VipCardBean>>> getVipCardList();

    /**
     * Yields a String; setAliScore below sends authCode as an int.
     */
    @GET("user/noJwt/authorizeForAli")
    Observable<Result<String>> getAliId(@Query("userId") int userId);

    @GET("user/noJwt/authorizeUserInfo")
    Observable<Result> setAliScore(@Query("userId") int userId,
                            @Query("authCode") int authCode);

    /**
     * The Java name cardId travels as vipCardId; yields an Integer.
     */
    @POST("user/createUserVipLog")
    Observable<Result<Integer>> getVipcard(@Query("userId") int userId, @Query("vipCardId") int cardId);

    @GET("message/noJwt/list")
    Observable<Result<PageData<SystemMessageBean>>> getSystemList(@Query("userId") int userId,
                                                           @Query("current") int current,
                                                           @Query("size") int size);

    @GET("wishMsg/getNoReadMsg")
    Observable<Result<PageData<PointBean>>> getWishMsgList(@Query("userId") int userId,
                                                    @Query("current") int current,
                                                    @Query("size") int size);

    /**
     * isRead comes first and is a String, so passing null lists messages without that filter.
     */
    @GET("tuanMsg/getNoReadMsg")
    Observable<Result<PageData<MessageHelpBean>>> getTuanMsgList(@Query("isRead") String isRead,
                                                          @Query("userId") int userId,
                                                          @Query("current") int current,
                                                          @Query("size") int size);

    /**
     * Both allSetRead calls take only userId and return no typed data.
     */
    @POST("wishMsg/allSetRead")
    Observable<Result> postWishMsg(@Query("userId") int userId);

    @POST("tuanMsg/allSetRead")
    Observable<Result> postTuanMsgList(@Query("userId") int userId);

    /**
     * getNumber yields the Integer count; setNumber is also a GET with only userId.
     */
    @GET("user/getNoReadMessage")
    Observable<Result<Integer>> getNumber(@Query("userId") int userId);

    @GET("user/setNoReadMessage")
    Observable<Result> setNumber(@Query("userId") int userId);

    /**
     * payMoney is a String sent as formatted; isAccount is an int and always sent. Yields a
     * PayBean.
     */
    @POST("onlinePay/onlinePay")
    Observable<Result<PayBean>> postOnlinePay(@Query("shopId") int shopId,
                                       @Query("userId") int userId,
                                       @Query("payMoney") String payMoney,
                                       @Query("isAccount") int isAccount);

    /**
     * The online pay pair offers only wx and alipay variants, both taking orderId.
     */
    @POST("onlinePay/wxPayForOnlinePay")
    Observable<Result<WxPay>> postPayOnlineWx(@Query("orderId") int orderId);

    @POST("onlinePay/alipayForOnlinePay")
    Observable<Result<String>> postPayOnlineZfb(@Query("orderId") int orderId);


}
