/*
 * Turns layout resource ids and view tags into typed binding objects for the Android data binding
 * library, and turns numeric binding-variable ids back into their names. getDataBinder checks that
 * a root view carries the exact tag string expected for the requested layout, then builds that
 * layout's binding class. It throws when the tag is missing or different. getLayoutId does the
 * reverse lookup, turning such a tag string back into its layout id, or 0 when the tag is null or
 * unknown. The tag strings in the two methods must stay identical for a layout to round-trip.
 */
package android.databinding;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityAboutMeBinding;
import com.velverio.gangfriend.databinding.ActivityAddAddressBinding;
import com.velverio.gangfriend.databinding.ActivityAddressListBinding;
import com.velverio.gangfriend.databinding.ActivityAssessLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityAttendSignTeamBinding;
import com.velverio.gangfriend.databinding.ActivityAttendTeamLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityAttendTeamOrderDetailLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityBankAddLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityBuyBinding;
import com.velverio.gangfriend.databinding.ActivityBuyCardBinding;
import com.velverio.gangfriend.databinding.ActivityCashBinding;
import com.velverio.gangfriend.databinding.ActivityChargeBinding;
import com.velverio.gangfriend.databinding.ActivityChatLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityChatManagerLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityCircleBinding;
import com.velverio.gangfriend.databinding.ActivityCollectLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityComplainLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityCreateOrderBinding;
import com.velverio.gangfriend.databinding.ActivityEatHotLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityFriendAddLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityFriendSignLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityGangFriendDetailLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityGoodsClassifyBinding;
import com.velverio.gangfriend.databinding.ActivityGoodsDetailBinding;
import com.velverio.gangfriend.databinding.ActivityGoodsListLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityGoodsOrderListBinding;
import com.velverio.gangfriend.databinding.ActivityHeaderApplyLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityHotLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityIdentifyNameBinding;
import com.velverio.gangfriend.databinding.ActivityImageBinding;
import com.velverio.gangfriend.databinding.ActivityInfoEditBinding;
import com.velverio.gangfriend.databinding.ActivityInviteLayoiutBinding;
import com.velverio.gangfriend.databinding.ActivityLoginLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityLuncherBinding;
import com.velverio.gangfriend.databinding.ActivityMainBinding;
import com.velverio.gangfriend.databinding.ActivityMapBinding;
import com.velverio.gangfriend.databinding.ActivityMessageFilterBinding;
import com.velverio.gangfriend.databinding.ActivityMessagePeopleBinding;
import com.velverio.gangfriend.databinding.ActivityMoreInfoBinding;
import com.velverio.gangfriend.databinding.ActivityMyBalanceBinding;
import com.velverio.gangfriend.databinding.ActivityMyChatBinding;
import com.velverio.gangfriend.databinding.ActivityMyInfoLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityMyShareBinding;
import com.velverio.gangfriend.databinding.ActivityNearByLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityNewFriendLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityOrderDetailBinding;
import com.velverio.gangfriend.databinding.ActivityPayResultBinding;
import com.velverio.gangfriend.databinding.ActivityPhotoWallLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityPublishFriendLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityPublishTeamBinding;
import com.velverio.gangfriend.databinding.ActivityRecommendListLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityRegisterLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityReportLayoutBinding;
import com.velverio.gangfriend.databinding.ActivitySearchBinding;
import com.velverio.gangfriend.databinding.ActivitySelectPeopleLayoutBinding;
import com.velverio.gangfriend.databinding.ActivitySettingBinding;
import com.velverio.gangfriend.databinding.ActivitySingleSignLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityStoreApplyBinding;
import com.velverio.gangfriend.databinding.ActivityStoreDetailLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityStoreHomeBinding;
import com.velverio.gangfriend.databinding.ActivitySurePayLayoutBinding;
import com.velverio.gangfriend.databinding.ActivitySystemMessageDetailBinding;
import com.velverio.gangfriend.databinding.ActivityTeamHeaderLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityTeamManagerLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityTeamManagerOrderDetailLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityTeamPublishBinding;
import com.velverio.gangfriend.databinding.ActivityTextBinding;
import com.velverio.gangfriend.databinding.ActivityTipListLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityVipLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityWebLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityWuLiuBinding;
import com.velverio.gangfriend.databinding.DialogAddressSelectLayoutBinding;
import com.velverio.gangfriend.databinding.DialogAgeSelectLayoutBinding;
import com.velverio.gangfriend.databinding.DialogAllShowLayoutBinding;
import com.velverio.gangfriend.databinding.DialogArgeementBinding;
import com.velverio.gangfriend.databinding.DialogBuySelectABinding;
import com.velverio.gangfriend.databinding.DialogClearBinding;
import com.velverio.gangfriend.databinding.DialogEatBottomLayoutBinding;
import com.velverio.gangfriend.databinding.DialogEatFilterLayoutBinding;
import com.velverio.gangfriend.databinding.DialogEatTypeLayoutBinding;
import com.velverio.gangfriend.databinding.DialogHomeShowBinding;
import com.velverio.gangfriend.databinding.DialogLightBinding;
import com.velverio.gangfriend.databinding.DialogMessageBinding;
import com.velverio.gangfriend.databinding.DialogPayBinding;
import com.velverio.gangfriend.databinding.DialogPhoneBinding;
import com.velverio.gangfriend.databinding.DialogRecyclerBinding;
import com.velverio.gangfriend.databinding.DialogSelectNewUserLayoutBinding;
import com.velverio.gangfriend.databinding.DialogSelectSexBinding;
import com.velverio.gangfriend.databinding.DialogShareLayoutBinding;
import com.velverio.gangfriend.databinding.DialogSingleLayoutBinding;
import com.velverio.gangfriend.databinding.DilogBuySelectBinding;
import com.velverio.gangfriend.databinding.FootCameraCopyLayoutBinding;
import com.velverio.gangfriend.databinding.FootCameraLayoutBinding;
import com.velverio.gangfriend.databinding.FootNewBBinding;
import com.velverio.gangfriend.databinding.FragmentBNewLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentCLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentFriendAddSearchLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentFriendAddTypeLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentHomeDLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentHomeLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentMeLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentNearbyBLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentNewHomeLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentRecommendListLayoutBinding;
import com.velverio.gangfriend.databinding.HeadBannerLayoutBinding;
import com.velverio.gangfriend.databinding.HeadBillLayoutBinding;
import com.velverio.gangfriend.databinding.HeadGandFriendLayoutBinding;
import com.velverio.gangfriend.databinding.HeadGoodsDetailLayoutBinding;
import com.velverio.gangfriend.databinding.HeadHomeDLayoutBinding;
import com.velverio.gangfriend.databinding.HeadHomeNewLayoutBinding;
import com.velverio.gangfriend.databinding.HeadHotLayoutBinding;
import com.velverio.gangfriend.databinding.HeadNearbyLayoutBinding;
import com.velverio.gangfriend.databinding.HeadPhotoWallLayoutBinding;
import com.velverio.gangfriend.databinding.HeadSecondLayoutBinding;
import com.velverio.gangfriend.databinding.HeadStoreDetailLayoutBinding;
import com.velverio.gangfriend.databinding.HeadStoreLayoutBinding;
import com.velverio.gangfriend.databinding.HeadTeamInfoLayoutBinding;
import com.velverio.gangfriend.databinding.HeadUserOrderDetailLayoutBinding;
import com.velverio.gangfriend.databinding.HeadWuliuLayoutBinding;
import com.velverio.gangfriend.databinding.ItemAddFriendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemAddressGoodsLayoutBinding;
import com.velverio.gangfriend.databinding.ItemAddressLayoutBinding;
import com.velverio.gangfriend.databinding.ItemAgeLayoutBinding;
import com.velverio.gangfriend.databinding.ItemAssessLayoutBinding;
import com.velverio.gangfriend.databinding.ItemBankLayoutBinding;
import com.velverio.gangfriend.databinding.ItemBillLayoutBinding;
import com.velverio.gangfriend.databinding.ItemCamareLayoutBinding;
import com.velverio.gangfriend.databinding.ItemChatLayoutBinding;
import com.velverio.gangfriend.databinding.ItemChatTeamLayoutBinding;
import com.velverio.gangfriend.databinding.ItemCityLayoutBinding;
import com.velverio.gangfriend.databinding.ItemClassifyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemCollectLayoutBinding;
import com.velverio.gangfriend.databinding.ItemCouponLayoutBinding;
import com.velverio.gangfriend.databinding.ItemEatLayoutBinding;
import com.velverio.gangfriend.databinding.ItemEatTypeLayoutBinding;
import com.velverio.gangfriend.databinding.ItemFriendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemFriendSignLayoutBinding;
import com.velverio.gangfriend.databinding.ItemGoodsClassifyTextLayoutBinding;
import com.velverio.gangfriend.databinding.ItemGoodsTypeLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHeaderEatLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHelpSecondLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHeplLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHistoryMessageLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHobbyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomeBCopyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomeBLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomeCLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomeClassifyBinding;
import com.velverio.gangfriend.databinding.ItemHomeLastLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomeNewImageLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomtModelLayoutBinding;
import com.velverio.gangfriend.databinding.ItemImageLayoutBinding;
import com.velverio.gangfriend.databinding.ItemImageMyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemInviteLayoutBinding;
import com.velverio.gangfriend.databinding.ItemMessageRecommendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemMoneyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemMoodLayoutBinding;
import com.velverio.gangfriend.databinding.ItemNearbyFriendCopyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemNearbyFriendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemNearbyTeamLayoutBinding;
import com.velverio.gangfriend.databinding.ItemNewFriendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemNewHomeClassifyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemNewStoreLayoutBinding;
import com.velverio.gangfriend.databinding.ItemOrderAttendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemOrderLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPeopleCopyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPeopleLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPhotoLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPintuanTextLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPointLayoutBinding;
import com.velverio.gangfriend.databinding.ItemRecommendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemReplyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemSearchBinding;
import com.velverio.gangfriend.databinding.ItemSearchLayoutBinding;
import com.velverio.gangfriend.databinding.ItemSelectPeopleLayoutBinding;
import com.velverio.gangfriend.databinding.ItemSignGoodsLayoutBinding;
import com.velverio.gangfriend.databinding.ItemStoreAttendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemStoreGoodsLayoutBinding;
import com.velverio.gangfriend.databinding.ItemStoreImageLayoutBinding;
import com.velverio.gangfriend.databinding.ItemSystemMessageLayoutBinding;
import com.velverio.gangfriend.databinding.ItemTeamManagerOrderLayoutBinding;
import com.velverio.gangfriend.databinding.ItemTextLayoutBinding;
import com.velverio.gangfriend.databinding.ItemVideoLayoutBinding;
import com.velverio.gangfriend.databinding.ItemVipCardLayoutBinding;
import com.velverio.gangfriend.databinding.ItemVipServicesLayoutBinding;
import com.velverio.gangfriend.databinding.ItemWuliuLayoutBinding;
import com.velverio.gangfriend.databinding.MyShareMessageLayoutBinding;
import com.velverio.gangfriend.databinding.PopuFilterNearbyLayoutBinding;
import com.velverio.gangfriend.databinding.PopuPublishTeamBinding;
import com.velverio.gangfriend.databinding.RecyclerListBinding;
import com.velverio.gangfriend.databinding.RefreshListBinding;
import com.velverio.gangfriend.databinding.TwinkRecyclerLayoutBinding;
import com.velverio.gangfriend.databinding.VideoFengBinding;

/**
 * The mapper keeps no instance state: every method works only from its arguments and from static
 * tables, so results never depend on call order and one instance can answer any number of lookups.
 * In getDataBinder each case validates a tag and builds a binding. getLayoutId lists tag strings
 * of the same form in the opposite direction, and convertBrIdToString reads the nested name array.
 */
class k extends DataBinderMapper {
  // Binding variable names, indexed by BR id.
  private static class a {
    /**
     * Position is the lookup key, so inserting or removing a name shifts the name returned for
     * every later id. For example, index 0 is "_all", index 1 is "a", index 5 is "activity" and
     * index 19 is "b". Because the array sits in a private static nested class, Java initialises
     * it when that class is first used, which within this class happens on the first
     * convertBrIdToString call.
     */
    static String[] a = {"_all", "a", "a_String", "account", "accountNumber", "activity", "addTuanNum", "address", "addressBean", "addressName", "address_a", "address_b", "age", "all", "allNum", "allPrice", "area_name", "argee", "arrName", "b", "b_String", "bankName", "bean", "birthday", "bitmap", "bottom_status", "bottom_type", "buttonString", "c", "c_String", "canPoint", "card", "cardBean", "chaOne", "city", "cityName", "code", "collect", "collectNum", "com", "comcontact", "content", "contentSearch", "contentString", "context", "countLick", "countReply", "couponNum", "createTuanNum", "d", "d_String", "data", "dataAll", "datas", "desc", "distance", "edit", "editAge", "editSex", "editString", "enable", "endTime", "fanliA", "fanliAmoney", "fanliB", "fanliBmoney", "fanliC", "fanliCmoney", "filter", "first", "friend", "gender", "goods", "goodsBean", "headImg", "header", "headerName", "hintString", "hobby", "home", "homeNum", "icon", "image", "imageNum", "inputContent", "inputMoney", "inputString", "isDefault", "isDel", "isDog", "isDontDisturb", "isLick", "isMianfei", "isReal", "isSignIn", "isYue", "item", "jingpin", "job", "last", "latitude", "left", "location", "longitude", "maxAge", "message", "mian", "mianDaRao", "minAge", "model", "monday", "money", "moneyA", "moneyB", "moneyC", "moneyType", "money_a", "money_b", "money_c", "my", "name", "newType", "nickName", "nu", "num", "occupation", "one", "onePrice", "order", "orderNum", "orderTypeString", "p", "password", "payMoney", "payType", "peopleB", "phone", "photo", "photoNum", "photo_a", "photo_b", "photo_c", "pinyinVisible", "play", "price", "priceA", "priceB", "priceC", "priceString", "priceTypeString", "price_a", "price_b", "publishTime", "qunName", "rank", "ranlk", "regal", "save", "scroe", "select", "selectAll", "selectMoney", "selectMoodBean", "selectName", "selectType", "self", "sex", "share", "shopName", "show", "showMoney", "showName", "sign", "signTeamNum", "signature", "simpleMoney", "single", "singleString", "size", "spread", "startTime", "status", "statusString", "storeName", "te", "teamNum", "text", "time", "timeString", "tip", "tipA", "tipB", "title", "titleString", "trace", "tuan", "tuanTitle", "tuhao", "twoTypeId", "type", "typeName", "typeString", "url", "user", "userBean", "userId", "userNum", "version", "yj", "yun", "zhiDing", "zhiye"};
  }

  /**
   * Takes no arguments and sets nothing, because the mapper has no fields; separate instances
   * behave identically.
   */
  public k() {}

  /**
   * Returns the typed binding for a single root view inflated from layoutId. The id selects a
   * case, and that case reads the view's tag. It throws RuntimeException if the tag is null and
   * IllegalArgumentException if it is not exactly "layout/<name>_0"; otherwise it builds the
   * binding from the given component and view. An id that no case lists makes the method return
   * null rather than throw. A null view with a listed id fails with NullPointerException at
   * getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup is spread over many consecutive switch statements on the same layoutId. Each case
    // either returns or throws, so an id that matches a case never reaches a later switch, and an
    // id that matches none passes through every switch to the final return null. Labels within one
    // switch must be distinct constants, so the R.layout fields have to be compile-time constant
    // ints for this to compile.
    switch(layoutId) {
                // Worked path: with layoutId R.layout.activity_about_me and a view tagged
                // "layout/activity_about_me_0", both checks pass and an ActivityAboutMeBinding
                // comes back. The same view tagged "layout/activity_about_me_1" throws
                // IllegalArgumentException, and the message names the received tag.
                case R.layout.activity_about_me: {
          // The tag is read as a plain Object and nothing here casts it, so a tag of any type
          // reaches the checks below.
          Object tag = view.getTag();
          // A missing tag is reported first and separately, with a message that does not name the
          // layout, so when this fires the layout has to be identified from the stack trace or the
          // caller.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The literal is the receiver of equals, so the comparison works for any tag type: a
          // non-String tag such as an Integer never matches and is rejected here instead of
          // causing a ClassCastException.
          if (!"layout/activity_about_me_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
          }
                // Construction happens only after both checks pass, so a wrongly tagged view never
                // gets a binding object; component is passed on unchanged, with no check here.
                return new ActivityAboutMeBinding(component, view);
        }
                // Accepts only "layout/activity_add_address_0"; getLayoutId maps that string back
                // to R.layout.activity_add_address, so tag and id round-trip through this mapper.
                case R.layout.activity_add_address: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_add_address_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
          }
                return new ActivityAddAddressBinding(component, view);
        }
                // Separate from activity_add_address above: a view tagged
                // "layout/activity_add_address_0" passed with this layoutId fails the equality
                // check and throws IllegalArgumentException.
                case R.layout.activity_address_list: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_address_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
          }
                return new ActivityAddressListBinding(component, view);
        }
                // Builds ActivityAssessLayoutBinding; item_assess_layout has its own case further
                // down with its own tag, so the two layouts never share a binding class.
                case R.layout.activity_assess_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_assess_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_assess_layout is invalid. Received: " + tag);
          }
                return new ActivityAssessLayoutBinding(component, view);
        }
                // Requires the tag "layout/activity_attend_sign_team_0" exactly; case, spacing and
                // suffix all count, because the check is String.equals with no trimming or
                // lowercasing.
                case R.layout.activity_attend_sign_team: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_attend_sign_team_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_attend_sign_team is invalid. Received: " + tag);
          }
                return new ActivityAttendSignTeamBinding(component, view);
        }
                // Same two-step check as the cases above; the error text built here embeds the
                // name activity_attend_team_layout followed by whatever tag the view actually
                // carries.
                case R.layout.activity_attend_team_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_attend_team_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_attend_team_layout is invalid. Received: " + tag);
          }
                return new ActivityAttendTeamLayoutBinding(component, view);
        }
                // The expected tag is the layout name wrapped as "layout/..._0", and the result is
                // an ActivityAttendTeamOrderDetailLayoutBinding; the shorter
                // activity_attend_team_layout tag above does not match it.
                case R.layout.activity_attend_team_order_detail_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_attend_team_order_detail_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_attend_team_order_detail_layout is invalid. Received: " + tag);
          }
                return new ActivityAttendTeamOrderDetailLayoutBinding(component, view);
        }
                // Only this case builds ActivityBankAddLayoutBinding, so the tag literal here must
                // match the tag that this layout's root view carries, or the layout can no longer
                // be bound.
                case R.layout.activity_bank_add_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_bank_add_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_bank_add_layout is invalid. Received: " + tag);
          }
                return new ActivityBankAddLayoutBinding(component, view);
        }
                // activity_buy and activity_buy_card are separate cases: a view tagged
                // "layout/activity_buy_card_0" with this layoutId throws, because the comparison
                // covers the whole string and never matches on a prefix.
                case R.layout.activity_buy: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_buy_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_buy is invalid. Received: " + tag);
          }
                return new ActivityBuyBinding(component, view);
        }
                // Last of the ten labels in the first switch; if layoutId matched none of them,
                // control leaves this switch and enters the next one instead of returning.
                case R.layout.activity_buy_card: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_buy_card_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_buy_card is invalid. Received: " + tag);
          }
                return new ActivityBuyCardBinding(component, view);
        }
    }
    // Second switch on the same id; it is reached only when the first switch had no matching
    // label, because every case above returns or throws.
    switch(layoutId) {
                // Returns ActivityCashBinding when the view's tag is exactly
                // "layout/activity_cash_0"; getLayoutId has the reverse entry mapping that string
                // to R.layout.activity_cash.
                case R.layout.activity_cash: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_cash_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
          }
                return new ActivityCashBinding(component, view);
        }
                // Worked failure: a view tagged for activity_cash passed here throws
                // IllegalArgumentException with the message "The tag for activity_charge is
                // invalid. Received: layout/activity_cash_0".
                case R.layout.activity_charge: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_charge_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
          }
                return new ActivityChargeBinding(component, view);
        }
                // activity_chat_layout and activity_chat_manager_layout below are separate ids
                // with separate tags; a view of one passed under the other's id is rejected by the
                // equality check.
                case R.layout.activity_chat_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_chat_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_chat_layout is invalid. Received: " + tag);
          }
                return new ActivityChatLayoutBinding(component, view);
        }
                // Builds ActivityChatManagerLayoutBinding only for the tag ending in _0; any other
                // ending, for example _1, throws IllegalArgumentException.
                case R.layout.activity_chat_manager_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_chat_manager_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_chat_manager_layout is invalid. Received: " + tag);
          }
                return new ActivityChatManagerLayoutBinding(component, view);
        }
                // Same rule: a null tag throws RuntimeException, any other tag throws
                // IllegalArgumentException, and exactly "layout/activity_circle_0" yields
                // ActivityCircleBinding.
                case R.layout.activity_circle: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_circle_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_circle is invalid. Received: " + tag);
          }
                return new ActivityCircleBinding(component, view);
        }
                // Separate from item_collect_layout, which has its own case later; both tags start
                // with "layout/" but differ after it, so neither view binds under the other's id.
                case R.layout.activity_collect_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_collect_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_collect_layout is invalid. Received: " + tag);
          }
                return new ActivityCollectLayoutBinding(component, view);
        }
                // The view is handed to ActivityCommonLayoutBinding as received; this case
                // inspects nothing about it except the tag.
                case R.layout.activity_common_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_common_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_common_layout is invalid. Received: " + tag);
          }
                return new ActivityCommonLayoutBinding(component, view);
        }
                // Any text other than "layout/activity_complain_layout_0" is rejected before the
                // constructor runs, so a failed call leaves no partly built binding.
                case R.layout.activity_complain_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_complain_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_complain_layout is invalid. Received: " + tag);
          }
                return new ActivityComplainLayoutBinding(component, view);
        }
                // Maps R.layout.activity_create_order to ActivityCreateOrderBinding; the reverse
                // entry in getLayoutId returns this same id for "layout/activity_create_order_0".
                case R.layout.activity_create_order: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_create_order_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
          }
                return new ActivityCreateOrderBinding(component, view);
        }
                // activity_eat_hot_layout and activity_hot_layout, later in this switch, differ
                // only by the eat_ part, so their tags differ and each view binds only under its
                // own id.
                case R.layout.activity_eat_hot_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_eat_hot_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_eat_hot_layout is invalid. Received: " + tag);
          }
                return new ActivityEatHotLayoutBinding(component, view);
        }
                // Builds ActivityFriendAddLayoutBinding; fragment_friend_add_search_layout and
                // fragment_friend_add_type_layout have their own cases and tags further down.
                case R.layout.activity_friend_add_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_friend_add_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_friend_add_layout is invalid. Received: " + tag);
          }
                return new ActivityFriendAddLayoutBinding(component, view);
        }
                // Checks for "layout/activity_friend_sign_layout_0"; item_friend_sign_layout is a
                // separate case, so a view of that layout passed here is rejected.
                case R.layout.activity_friend_sign_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_friend_sign_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_friend_sign_layout is invalid. Received: " + tag);
          }
                return new ActivityFriendSignLayoutBinding(component, view);
        }
                // Like its neighbours, this case throws before building anything when the tag is
                // null or differs from the expected string, and otherwise returns the
                // detail-layout binding.
                case R.layout.activity_gang_friend_detail_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_gang_friend_detail_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_gang_friend_detail_layout is invalid. Received: " + tag);
          }
                return new ActivityGangFriendDetailLayoutBinding(component, view);
        }
                // Returns ActivityGoodsClassifyBinding; item_goods_classify_text_layout is a
                // separate layout with its own case, tag and class.
                case R.layout.activity_goods_classify: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_goods_classify_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_goods_classify is invalid. Received: " + tag);
          }
                return new ActivityGoodsClassifyBinding(component, view);
        }
                // activity_goods_detail and head_goods_detail_layout are separate ids; the
                // header's tag "layout/head_goods_detail_layout_0" fails here.
                case R.layout.activity_goods_detail: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_goods_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
          }
                return new ActivityGoodsDetailBinding(component, view);
        }
                // Validates the tag, then builds ActivityGoodsListLayoutBinding; a failure message
                // names activity_goods_list_layout, so the log shows which layout got the wrong
                // view.
                case R.layout.activity_goods_list_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_goods_list_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_goods_list_layout is invalid. Received: " + tag);
          }
                return new ActivityGoodsListLayoutBinding(component, view);
        }
                // Requires "layout/activity_goods_order_list_0"; a non-String tag whose toString
                // prints the same text still fails, because String.equals accepts only another
                // String.
                case R.layout.activity_goods_order_list: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_goods_order_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_goods_order_list is invalid. Received: " + tag);
          }
                return new ActivityGoodsOrderListBinding(component, view);
        }
                // Nothing is cached, so two calls with the same view and this id build two
                // separate ActivityHeaderApplyLayoutBinding objects.
                case R.layout.activity_header_apply_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_header_apply_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_header_apply_layout is invalid. Received: " + tag);
          }
                return new ActivityHeaderApplyLayoutBinding(component, view);
        }
                // Counterpart of activity_eat_hot_layout above; the tag
                // "layout/activity_eat_hot_layout_0" passed under this id throws.
                case R.layout.activity_hot_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_hot_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_hot_layout is invalid. Received: " + tag);
          }
                return new ActivityHotLayoutBinding(component, view);
        }
                // On a mismatch, no other layout is tried: the exception ends the call, and only
                // an exact tag match returns ActivityIdentifyNameBinding.
                case R.layout.activity_identify_name: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_identify_name_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identify_name is invalid. Received: " + tag);
          }
                return new ActivityIdentifyNameBinding(component, view);
        }
                // Last label of the second switch; activity_image differs from item_image_layout
                // and item_image_my_layout, which are matched in later switches.
                case R.layout.activity_image: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_image_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
          }
                return new ActivityImageBinding(component, view);
        }
    }
    // Third switch, with only two labels; it is entered only when layoutId matched nothing in the
    // two switches above.
    switch(layoutId) {
                // Accepts "layout/activity_info_edit_0", the same string getLayoutId tests in its
                // first case, and returns ActivityInfoEditBinding.
                case R.layout.activity_info_edit: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_info_edit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_info_edit is invalid. Received: " + tag);
          }
                return new ActivityInfoEditBinding(component, view);
        }
                // The expected tag and the binding class both use the name
                // activity_invite_layoiut, and getLayoutId maps "layout/activity_invite_layoiut_0"
                // back to this id; all three must use identical text.
                case R.layout.activity_invite_layoiut: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_invite_layoiut_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_invite_layoiut is invalid. Received: " + tag);
          }
                return new ActivityInviteLayoiutBinding(component, view);
        }
    }
    // Fourth switch; an id reaching it matched none of the earlier labels.
    switch(layoutId) {
                // Requires "layout/activity_login_layout_0" before returning
                // ActivityLoginLayoutBinding; activity_register_layout has its own tag in a later
                // switch.
                case R.layout.activity_login_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_login_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
          }
                return new ActivityLoginLayoutBinding(component, view);
        }
                // Builds ActivityLuncherBinding when the tag equals "layout/activity_luncher_0";
                // the name matches the R.layout field and the reverse entry in getLayoutId
                // character for character.
                case R.layout.activity_luncher: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_luncher_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_luncher is invalid. Received: " + tag);
          }
                return new ActivityLuncherBinding(component, view);
        }
                // Worked path: getLayoutId("layout/activity_main_0") returns
                // R.layout.activity_main, and passing that id back here with the same view returns
                // an ActivityMainBinding.
                case R.layout.activity_main: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
                return new ActivityMainBinding(component, view);
        }
                // Rejects a view tagged "layout/activity_main_0", even though both are activity
                // layouts; only the full expected string passes.
                case R.layout.activity_map: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_map_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
          }
                return new ActivityMapBinding(component, view);
        }
                // Builds ActivityMessageFilterBinding; dialog_message, item_system_message_layout
                // and activity_message_people each have their own cases and tags.
                case R.layout.activity_message_filter: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_message_filter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_message_filter is invalid. Received: " + tag);
          }
                return new ActivityMessageFilterBinding(component, view);
        }
                // Same null check, then the equality check; the failure message includes
                // activity_message_people, so a mismatch can be traced to this case.
                case R.layout.activity_message_people: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_message_people_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_message_people is invalid. Received: " + tag);
          }
                return new ActivityMessagePeopleBinding(component, view);
        }
                // Returns ActivityMoreInfoBinding for the exact _0 tag; an id with no case, unlike
                // this one, would instead get null at the end of the method.
                case R.layout.activity_more_info: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_more_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_more_info is invalid. Received: " + tag);
          }
                return new ActivityMoreInfoBinding(component, view);
        }
                // Only this case builds ActivityMyBalanceBinding, and only for the tag
                // "layout/activity_my_balance_0".
                case R.layout.activity_my_balance: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_my_balance_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_my_balance is invalid. Received: " + tag);
          }
                return new ActivityMyBalanceBinding(component, view);
        }
                // activity_my_chat and activity_chat_layout are separate ids; the chat-layout tag
                // passed here throws IllegalArgumentException.
                case R.layout.activity_my_chat: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_my_chat_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_my_chat is invalid. Received: " + tag);
          }
                return new ActivityMyChatBinding(component, view);
        }
                // Checks for "layout/activity_my_info_layout_0"; activity_info_edit and
                // activity_more_info are matched elsewhere with their own tags.
                case R.layout.activity_my_info_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_my_info_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_my_info_layout is invalid. Received: " + tag);
          }
                return new ActivityMyInfoLayoutBinding(component, view);
        }
                // activity_my_share differs from my_share_message_layout, which is matched in the
                // last switch; the tags differ, so neither view binds under the other's id.
                case R.layout.activity_my_share: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_my_share_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_my_share is invalid. Received: " + tag);
          }
                return new ActivityMyShareBinding(component, view);
        }
                // Builds ActivityNearByLayoutBinding for "layout/activity_near_by_layout_0";
                // head_nearby_layout and fragment_nearby_b_layout have separate cases, so their
                // tags fail here.
                case R.layout.activity_near_by_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_near_by_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_near_by_layout is invalid. Received: " + tag);
          }
                return new ActivityNearByLayoutBinding(component, view);
        }
                // Last label of the fourth switch; item_new_friend_layout is a separate id,
                // checked in a later switch against its own tag.
                case R.layout.activity_new_friend_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_new_friend_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_new_friend_layout is invalid. Received: " + tag);
          }
                return new ActivityNewFriendLayoutBinding(component, view);
        }
    }
    // Fifth switch, with three labels: order detail, pay result and photo wall.
    switch(layoutId) {
                // Returns ActivityOrderDetailBinding; head_user_order_detail_layout and the team
                // order detail layouts carry other tags and are rejected here.
                case R.layout.activity_order_detail: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_order_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
          }
                return new ActivityOrderDetailBinding(component, view);
        }
                // Requires "layout/activity_pay_result_0"; dialog_pay and activity_sure_pay_layout
                // are separate layouts with separate cases.
                case R.layout.activity_pay_result: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_pay_result_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
          }
                return new ActivityPayResultBinding(component, view);
        }
                // activity_photo_wall_layout and head_photo_wall_layout are different ids; only
                // this case's literal is accepted before ActivityPhotoWallLayoutBinding is built.
                case R.layout.activity_photo_wall_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_photo_wall_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_photo_wall_layout is invalid. Received: " + tag);
          }
                return new ActivityPhotoWallLayoutBinding(component, view);
        }
    }
    // Sixth switch, reached only by ids missing from the five above; its labels run from
    // publish_friend to team_manager_order_detail.
    switch(layoutId) {
                // Builds ActivityPublishFriendLayoutBinding after an exact tag match; nothing
                // about the view besides its tag is inspected.
                case R.layout.activity_publish_friend_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_publish_friend_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_publish_friend_layout is invalid. Received: " + tag);
          }
                return new ActivityPublishFriendLayoutBinding(component, view);
        }
                // activity_publish_team and activity_team_publish, in the next switch, use the
                // same words in a different order; their tags differ, so a view of one passed
                // under the other's id throws.
                case R.layout.activity_publish_team: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_publish_team_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_publish_team is invalid. Received: " + tag);
          }
                return new ActivityPublishTeamBinding(component, view);
        }
                // Separate from fragment_recommend_list_layout; the fragment's tag
                // "layout/fragment_recommend_list_layout_0" fails this comparison.
                case R.layout.activity_recommend_list_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_recommend_list_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_recommend_list_layout is invalid. Received: " + tag);
          }
                return new ActivityRecommendListLayoutBinding(component, view);
        }
                // An exact match on "layout/activity_register_layout_0" returns
                // ActivityRegisterLayoutBinding; any other tag ends the call with an exception.
                case R.layout.activity_register_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_register_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_register_layout is invalid. Received: " + tag);
          }
                return new ActivityRegisterLayoutBinding(component, view);
        }
                // A null tag throws RuntimeException before any comparison, so a view without a
                // tag never reaches the IllegalArgumentException branch.
                case R.layout.activity_report_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_report_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_report_layout is invalid. Received: " + tag);
          }
                return new ActivityReportLayoutBinding(component, view);
        }
                // activity_search differs from item_search and item_search_layout; each of the
                // three has its own tag literal and binding class.
                case R.layout.activity_search: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_search_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
          }
                return new ActivitySearchBinding(component, view);
        }
                // Builds ActivitySelectPeopleLayoutBinding; item_select_people_layout is matched
                // later against a different tag.
                case R.layout.activity_select_people_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_select_people_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_select_people_layout is invalid. Received: " + tag);
          }
                return new ActivitySelectPeopleLayoutBinding(component, view);
        }
                // Only "layout/activity_setting_0" is accepted; a trailing space or a different
                // suffix fails String.equals.
                case R.layout.activity_setting: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_setting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
                return new ActivitySettingBinding(component, view);
        }
                // Same structure as its neighbours; dialog_single_layout is a different layout,
                // with its own case in the dialog switch.
                case R.layout.activity_single_sign_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_single_sign_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_single_sign_layout is invalid. Received: " + tag);
          }
                return new ActivitySingleSignLayoutBinding(component, view);
        }
                // Requires "layout/activity_store_apply_0"; getLayoutId maps that string back to
                // R.layout.activity_store_apply.
                case R.layout.activity_store_apply: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_store_apply_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_store_apply is invalid. Received: " + tag);
          }
                return new ActivityStoreApplyBinding(component, view);
        }
                // activity_store_detail_layout and head_store_detail_layout are separate ids; the
                // header's tag fails here.
                case R.layout.activity_store_detail_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_store_detail_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_store_detail_layout is invalid. Received: " + tag);
          }
                return new ActivityStoreDetailLayoutBinding(component, view);
        }
                // Returns ActivityStoreHomeBinding after the tag check; no state is kept between
                // calls, so every call for this id builds a new binding.
                case R.layout.activity_store_home: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_store_home_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_store_home is invalid. Received: " + tag);
          }
                return new ActivityStoreHomeBinding(component, view);
        }
                // Checks "layout/activity_sure_pay_layout_0", then builds
                // ActivitySurePayLayoutBinding with the caller's component.
                case R.layout.activity_sure_pay_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_sure_pay_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_sure_pay_layout is invalid. Received: " + tag);
          }
                return new ActivitySurePayLayoutBinding(component, view);
        }
                // activity_system_message_detail and item_system_message_layout are separate; each
                // binding class can be reached only from its own case.
                case R.layout.activity_system_message_detail: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_system_message_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_system_message_detail is invalid. Received: " + tag);
          }
                return new ActivitySystemMessageDetailBinding(component, view);
        }
                // Builds ActivityTeamHeaderLayoutBinding; head_team_info_layout is a different id
                // with a different tag.
                case R.layout.activity_team_header_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_team_header_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_team_header_layout is invalid. Received: " + tag);
          }
                return new ActivityTeamHeaderLayoutBinding(component, view);
        }
                // Exact tag check, then ActivityTeamManagerLayoutBinding; the order-detail layout
                // below has a longer tag that does not equal this one.
                case R.layout.activity_team_manager_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_team_manager_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_team_manager_layout is invalid. Received: " + tag);
          }
                return new ActivityTeamManagerLayoutBinding(component, view);
        }
                // Last label of the sixth switch; ids that match nothing here continue to the
                // seventh switch.
                case R.layout.activity_team_manager_order_detail_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_team_manager_order_detail_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_team_manager_order_detail_layout is invalid. Received: " + tag);
          }
                return new ActivityTeamManagerOrderDetailLayoutBinding(component, view);
        }
    }
    // Seventh switch, covering activity layouts from team_publish to wu_liu.
    switch(layoutId) {
                // Counterpart of activity_publish_team above; "layout/activity_publish_team_0"
                // passed under this id throws IllegalArgumentException.
                case R.layout.activity_team_publish: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_team_publish_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_team_publish is invalid. Received: " + tag);
          }
                return new ActivityTeamPublishBinding(component, view);
        }
                // activity_text differs from item_text_layout; the expected tag here is
                // "layout/activity_text_0".
                case R.layout.activity_text: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_text_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
          }
                return new ActivityTextBinding(component, view);
        }
                // Builds ActivityTipListLayoutBinding when the tag matches; a null tag stops the
                // call with RuntimeException first.
                case R.layout.activity_tip_list_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_tip_list_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_tip_list_layout is invalid. Received: " + tag);
          }
                return new ActivityTipListLayoutBinding(component, view);
        }
                // Exact match on "layout/activity_vip_layout_0"; item_vip_card_layout and
                // item_vip_services_layout have their own cases.
                case R.layout.activity_vip_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_vip_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_vip_layout is invalid. Received: " + tag);
          }
                return new ActivityVipLayoutBinding(component, view);
        }
                // Returns ActivityWebLayoutBinding; the component argument goes to the constructor
                // as received.
                case R.layout.activity_web_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_web_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_web_layout is invalid. Received: " + tag);
          }
                return new ActivityWebLayoutBinding(component, view);
        }
                // Requires "layout/activity_wu_liu_0"; head_wuliu_layout and item_wuliu_layout are
                // separate ids whose tags fail here.
                case R.layout.activity_wu_liu: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_wu_liu_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wu_liu is invalid. Received: " + tag);
          }
                return new ActivityWuLiuBinding(component, view);
        }
    }
    // Eighth switch, holding the dialog layouts; every case follows the same check-then-construct
    // pattern.
    switch(layoutId) {
                // Builds DialogAddressSelectLayoutBinding for
                // "layout/dialog_address_select_layout_0"; activity_add_address and
                // item_address_layout are other ids.
                case R.layout.dialog_address_select_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_address_select_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_address_select_layout is invalid. Received: " + tag);
          }
                return new DialogAddressSelectLayoutBinding(component, view);
        }
                // dialog_age_select_layout differs from item_age_layout; the item's tag fails this
                // comparison.
                case R.layout.dialog_age_select_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_age_select_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_age_select_layout is invalid. Received: " + tag);
          }
                return new DialogAgeSelectLayoutBinding(component, view);
        }
                // Exact tag check, then DialogAllShowLayoutBinding; a view tagged for
                // dialog_home_show is rejected.
                case R.layout.dialog_all_show_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_all_show_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_all_show_layout is invalid. Received: " + tag);
          }
                return new DialogAllShowLayoutBinding(component, view);
        }
                // The tag literal and the getLayoutId entry both use dialog_argeement as written,
                // so the string here must stay identical to that entry.
                case R.layout.dialog_argeement: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_argeement_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_argeement is invalid. Received: " + tag);
          }
                return new DialogArgeementBinding(component, view);
        }
                // dialog_buy_select_a and dilog_buy_select, at the end of this switch, are
                // separate ids; their tags differ at both the start and the end, so neither view
                // binds under the other's id.
                case R.layout.dialog_buy_select_a: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_buy_select_a_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_buy_select_a is invalid. Received: " + tag);
          }
                return new DialogBuySelectABinding(component, view);
        }
                // Returns DialogClearBinding only for "layout/dialog_clear_0"; no other case
                // builds this class.
                case R.layout.dialog_clear: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_clear_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_clear is invalid. Received: " + tag);
          }
                return new DialogClearBinding(component, view);
        }
                // The first of three eat dialogs; dialog_eat_filter_layout and
                // dialog_eat_type_layout follow with their own tags.
                case R.layout.dialog_eat_bottom_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_eat_bottom_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_eat_bottom_layout is invalid. Received: " + tag);
          }
                return new DialogEatBottomLayoutBinding(component, view);
        }
                // Rejects the eat_bottom and eat_type tags; only
                // "layout/dialog_eat_filter_layout_0" passes.
                case R.layout.dialog_eat_filter_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_eat_filter_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_eat_filter_layout is invalid. Received: " + tag);
          }
                return new DialogEatFilterLayoutBinding(component, view);
        }
                // dialog_eat_type_layout differs from item_eat_type_layout; each has its own case
                // and binding class.
                case R.layout.dialog_eat_type_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_eat_type_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_eat_type_layout is invalid. Received: " + tag);
          }
                return new DialogEatTypeLayoutBinding(component, view);
        }
                // Builds DialogHomeShowBinding after the two checks; failure messages name
                // dialog_home_show.
                case R.layout.dialog_home_show: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_home_show_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_home_show is invalid. Received: " + tag);
          }
                return new DialogHomeShowBinding(component, view);
        }
                // Requires the exact tag "layout/dialog_light_0" and returns DialogLightBinding.
                case R.layout.dialog_light: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_light_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_light is invalid. Received: " + tag);
          }
                return new DialogLightBinding(component, view);
        }
                // dialog_message is separate from the message activity and item layouts; its
                // expected tag is "layout/dialog_message_0".
                case R.layout.dialog_message: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_message_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
          }
                return new DialogMessageBinding(component, view);
        }
                // Returns DialogPayBinding; a view tagged "layout/activity_pay_result_0" under
                // this id throws.
                case R.layout.dialog_pay: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_pay_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
          }
                return new DialogPayBinding(component, view);
        }
                // Checks for "layout/dialog_phone_0" before building DialogPhoneBinding.
                case R.layout.dialog_phone: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_phone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_phone is invalid. Received: " + tag);
          }
                return new DialogPhoneBinding(component, view);
        }
                // dialog_recycler differs from recycler_list and twink_recycler_layout, which are
                // matched in later switches.
                case R.layout.dialog_recycler: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_recycler_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_recycler is invalid. Received: " + tag);
          }
                return new DialogRecyclerBinding(component, view);
        }
                // Builds DialogSelectNewUserLayoutBinding for its exact tag; a null tag throws
                // RuntimeException first.
                case R.layout.dialog_select_new_user_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_select_new_user_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_select_new_user_layout is invalid. Received: " + tag);
          }
                return new DialogSelectNewUserLayoutBinding(component, view);
        }
                // Requires "layout/dialog_select_sex_0"; getLayoutId maps that string back to this
                // id.
                case R.layout.dialog_select_sex: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_select_sex_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_select_sex is invalid. Received: " + tag);
          }
                return new DialogSelectSexBinding(component, view);
        }
                // dialog_share_layout differs from activity_my_share and my_share_message_layout;
                // the tags are compared in full.
                case R.layout.dialog_share_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_share_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_share_layout is invalid. Received: " + tag);
          }
                return new DialogShareLayoutBinding(component, view);
        }
                // Returns DialogSingleLayoutBinding; activity_single_sign_layout is a separate
                // case.
                case R.layout.dialog_single_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_single_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_single_layout is invalid. Received: " + tag);
          }
                return new DialogSingleLayoutBinding(component, view);
        }
                // Last label of the dialog switch; the tag literal uses the dilog_ start exactly
                // as the R.layout field does, and getLayoutId maps "layout/dilog_buy_select_0"
                // back to it.
                case R.layout.dilog_buy_select: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dilog_buy_select_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dilog_buy_select is invalid. Received: " + tag);
          }
                return new DilogBuySelectBinding(component, view);
        }
    }
    // Ninth switch, covering the foot layouts and the first fragment layouts.
    switch(layoutId) {
                // foot_camera_copy_layout and foot_camera_layout, next, are separate ids; the
                // copy's tag passed under foot_camera_layout, or the reverse, throws.
                case R.layout.foot_camera_copy_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/foot_camera_copy_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for foot_camera_copy_layout is invalid. Received: " + tag);
          }
                return new FootCameraCopyLayoutBinding(component, view);
        }
                // Builds FootCameraLayoutBinding only for "layout/foot_camera_layout_0".
                case R.layout.foot_camera_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/foot_camera_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for foot_camera_layout is invalid. Received: " + tag);
          }
                return new FootCameraLayoutBinding(component, view);
        }
                // Requires "layout/foot_new_b_0" and returns FootNewBBinding.
                case R.layout.foot_new_b: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/foot_new_b_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for foot_new_b is invalid. Received: " + tag);
          }
                return new FootNewBBinding(component, view);
        }
                // Builds FragmentBNewLayoutBinding; fragment_nearby_b_layout and foot_new_b carry
                // other tags.
                case R.layout.fragment_b_new_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_b_new_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_b_new_layout is invalid. Received: " + tag);
          }
                return new FragmentBNewLayoutBinding(component, view);
        }
                // Exact match on "layout/fragment_c_layout_0"; getLayoutId maps that string back
                // to this id.
                case R.layout.fragment_c_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_c_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_c_layout is invalid. Received: " + tag);
          }
                return new FragmentCLayoutBinding(component, view);
        }
                // The first of two friend-add fragments; fragment_friend_add_type_layout follows
                // with its own tag.
                case R.layout.fragment_friend_add_search_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_friend_add_search_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_friend_add_search_layout is invalid. Received: " + tag);
          }
                return new FragmentFriendAddSearchLayoutBinding(component, view);
        }
                // Rejects the search fragment's tag; only
                // "layout/fragment_friend_add_type_layout_0" passes.
                case R.layout.fragment_friend_add_type_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_friend_add_type_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_friend_add_type_layout is invalid. Received: " + tag);
          }
                return new FragmentFriendAddTypeLayoutBinding(component, view);
        }
                // fragment_home_d_layout and head_home_d_layout are separate ids with separate
                // tags; the header view fails here.
                case R.layout.fragment_home_d_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_home_d_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_home_d_layout is invalid. Received: " + tag);
          }
                return new FragmentHomeDLayoutBinding(component, view);
        }
                // Last label of the ninth switch; fragment_new_home_layout, a different id, is
                // matched in the next switch.
                case R.layout.fragment_home_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_home_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
          }
                return new FragmentHomeLayoutBinding(component, view);
        }
    }
    // Tenth switch, covering the remaining fragments and most of the header layouts.
    switch(layoutId) {
                // Builds FragmentMeLayoutBinding for "layout/fragment_me_layout_0", which
                // getLayoutId maps back to this id.
                case R.layout.fragment_me_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_me_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_me_layout is invalid. Received: " + tag);
          }
                return new FragmentMeLayoutBinding(component, view);
        }
                // Requires its exact tag; head_nearby_layout and activity_near_by_layout are other
                // cases.
                case R.layout.fragment_nearby_b_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_nearby_b_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_nearby_b_layout is invalid. Received: " + tag);
          }
                return new FragmentNearbyBLayoutBinding(component, view);
        }
                // fragment_new_home_layout differs from fragment_home_layout and
                // head_home_new_layout; each tag is checked in full.
                case R.layout.fragment_new_home_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_new_home_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_new_home_layout is invalid. Received: " + tag);
          }
                return new FragmentNewHomeLayoutBinding(component, view);
        }
                // Counterpart of activity_recommend_list_layout; the activity's tag passed under
                // this id throws.
                case R.layout.fragment_recommend_list_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_recommend_list_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_recommend_list_layout is invalid. Received: " + tag);
          }
                return new FragmentRecommendListLayoutBinding(component, view);
        }
                // The first header layout; builds HeadBannerLayoutBinding after the tag check.
                case R.layout.head_banner_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/head_banner_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_banner_layout is invalid. Received: " + tag);
          }
                return new HeadBannerLayoutBinding(component, view);
        }
                // head_bill_layout differs from item_bill_layout; the item's tag fails here.
                case R.layout.head_bill_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/head_bill_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_bill_layout is invalid. Received: " + tag);
          }
                return new HeadBillLayoutBinding(component, view);
        }
                // A header case with the same null and equality checks; the expected tag and the
                // binding class both use the layout name as written in the R.layout field.
                case R.layout.head_gand_friend_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/head_gand_friend_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_gand_friend_layout is invalid. Received: " + tag);
          }
                return new HeadGandFriendLayoutBinding(component, view);
        }
                // Counterpart of activity_goods_detail; the activity's tag passed under this id
                // throws.
                case R.layout.head_goods_detail_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/head_goods_detail_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_goods_detail_layout is invalid. Received: " + tag);
          }
                return new HeadGoodsDetailLayoutBinding(component, view);
        }
                // Requires "layout/head_home_d_layout_0"; fragment_home_d_layout is matched in the
                // previous switch.
                case R.layout.head_home_d_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/head_home_d_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_home_d_layout is invalid. Received: " + tag);
          }
                return new HeadHomeDLayoutBinding(component, view);
        }
                // Builds HeadHomeNewLayoutBinding; fragment_new_home_layout uses a different tag.
                case R.layout.head_home_new_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/head_home_new_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_home_new_layout is invalid. Received: " + tag);
          }
                return new HeadHomeNewLayoutBinding(component, view);
        }
                // head_hot_layout differs from activity_hot_layout; each has its own literal.
                case R.layout.head_hot_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/head_hot_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_hot_layout is invalid. Received: " + tag);
          }
                return new HeadHotLayoutBinding(component, view);
        }
                // Exact tag check, then HeadNearbyLayoutBinding is returned with the caller's
                // component.
                case R.layout.head_nearby_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/head_nearby_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_nearby_layout is invalid. Received: " + tag);
          }
                return new HeadNearbyLayoutBinding(component, view);
        }
                // Counterpart of activity_photo_wall_layout; only the head_ tag passes here.
                case R.layout.head_photo_wall_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/head_photo_wall_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_photo_wall_layout is invalid. Received: " + tag);
          }
                return new HeadPhotoWallLayoutBinding(component, view);
        }
                // Requires "layout/head_second_layout_0"; item_help_second_layout is a separate
                // case.
                case R.layout.head_second_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/head_second_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_second_layout is invalid. Received: " + tag);
          }
                return new HeadSecondLayoutBinding(component, view);
        }
                // head_store_detail_layout and head_store_layout, next, are separate ids; the
                // shorter tag does not equal this longer one.
                case R.layout.head_store_detail_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/head_store_detail_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_store_detail_layout is invalid. Received: " + tag);
          }
                return new HeadStoreDetailLayoutBinding(component, view);
        }
                // Builds HeadStoreLayoutBinding; because equality covers the whole string,
                // "layout/head_store_detail_layout_0" is rejected even though it shares the same
                // start.
                case R.layout.head_store_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/head_store_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_store_layout is invalid. Received: " + tag);
          }
                return new HeadStoreLayoutBinding(component, view);
        }
                // Last label of the tenth switch; returns HeadTeamInfoLayoutBinding for its exact
                // tag.
                case R.layout.head_team_info_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/head_team_info_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_team_info_layout is invalid. Received: " + tag);
          }
                return new HeadTeamInfoLayoutBinding(component, view);
        }
    }
    // Eleventh switch: the last two header layouts, then item layouts from add_friend to bill.
    switch(layoutId) {
                // Builds HeadUserOrderDetailLayoutBinding; the order detail activities have
                // different tags.
                case R.layout.head_user_order_detail_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/head_user_order_detail_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_user_order_detail_layout is invalid. Received: " + tag);
          }
                return new HeadUserOrderDetailLayoutBinding(component, view);
        }
                // Requires "layout/head_wuliu_layout_0"; item_wuliu_layout is a separate case in a
                // later switch.
                case R.layout.head_wuliu_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/head_wuliu_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for head_wuliu_layout is invalid. Received: " + tag);
          }
                return new HeadWuliuLayoutBinding(component, view);
        }
                // The first item layout; item_friend_layout and item_new_friend_layout are
                // separate ids.
                case R.layout.item_add_friend_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_add_friend_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_add_friend_layout is invalid. Received: " + tag);
          }
                return new ItemAddFriendLayoutBinding(component, view);
        }
                // item_address_goods_layout and item_address_layout, next, differ after
                // item_address_; each tag is compared in full.
                case R.layout.item_address_goods_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_address_goods_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_address_goods_layout is invalid. Received: " + tag);
          }
                return new ItemAddressGoodsLayoutBinding(component, view);
        }
                // Rejects "layout/item_address_goods_layout_0"; only
                // "layout/item_address_layout_0" passes.
                case R.layout.item_address_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_address_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_address_layout is invalid. Received: " + tag);
          }
                return new ItemAddressLayoutBinding(component, view);
        }
                // Counterpart of dialog_age_select_layout; the dialog's tag passed here throws.
                case R.layout.item_age_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_age_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_age_layout is invalid. Received: " + tag);
          }
                return new ItemAgeLayoutBinding(component, view);
        }
                // Counterpart of activity_assess_layout; returns ItemAssessLayoutBinding for the
                // item_ tag only.
                case R.layout.item_assess_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_assess_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_assess_layout is invalid. Received: " + tag);
          }
                return new ItemAssessLayoutBinding(component, view);
        }
                // Builds ItemBankLayoutBinding; activity_bank_add_layout is matched in the first
                // switch.
                case R.layout.item_bank_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_bank_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_bank_layout is invalid. Received: " + tag);
          }
                return new ItemBankLayoutBinding(component, view);
        }
                // Last label of the eleventh switch; head_bill_layout uses a different tag.
                case R.layout.item_bill_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_bill_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_bill_layout is invalid. Received: " + tag);
          }
                return new ItemBillLayoutBinding(component, view);
        }
    }
    // Twelfth switch, covering item layouts from camare to goods_classify_text.
    switch(layoutId) {
                // The tag literal, the R.layout field and the binding class all use the name
                // item_camare_layout, and getLayoutId maps "layout/item_camare_layout_0" back to
                // this id.
                case R.layout.item_camare_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_camare_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_camare_layout is invalid. Received: " + tag);
          }
                return new ItemCamareLayoutBinding(component, view);
        }
                // item_chat_layout and item_chat_team_layout, next, are separate ids; the team
                // layout's tag fails here.
                case R.layout.item_chat_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_chat_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_chat_layout is invalid. Received: " + tag);
          }
                return new ItemChatLayoutBinding(component, view);
        }
                // Builds ItemChatTeamLayoutBinding only for its exact tag.
                case R.layout.item_chat_team_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_chat_team_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_chat_team_layout is invalid. Received: " + tag);
          }
                return new ItemChatTeamLayoutBinding(component, view);
        }
                // Requires "layout/item_city_layout_0" and returns ItemCityLayoutBinding.
                case R.layout.item_city_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_city_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_city_layout is invalid. Received: " + tag);
          }
                return new ItemCityLayoutBinding(component, view);
        }
                // item_classify_layout differs from item_home_classify,
                // item_new_home_classify_layout and item_goods_classify_text_layout, each matched
                // in its own case.
                case R.layout.item_classify_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_classify_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_classify_layout is invalid. Received: " + tag);
          }
                return new ItemClassifyLayoutBinding(component, view);
        }
                // Counterpart of activity_collect_layout; only the item_ tag passes.
                case R.layout.item_collect_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_collect_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_collect_layout is invalid. Received: " + tag);
          }
                return new ItemCollectLayoutBinding(component, view);
        }
                // Exact tag check, then ItemCouponLayoutBinding.
                case R.layout.item_coupon_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_coupon_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_coupon_layout is invalid. Received: " + tag);
          }
                return new ItemCouponLayoutBinding(component, view);
        }
                // item_eat_layout differs from item_eat_type_layout, next, and from
                // item_header_eat_layout later on.
                case R.layout.item_eat_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_eat_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_eat_layout is invalid. Received: " + tag);
          }
                return new ItemEatLayoutBinding(component, view);
        }
                // Rejects the item_eat_layout tag and returns ItemEatTypeLayoutBinding for its own
                // tag.
                case R.layout.item_eat_type_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_eat_type_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_eat_type_layout is invalid. Received: " + tag);
          }
                return new ItemEatTypeLayoutBinding(component, view);
        }
                // Builds ItemFriendLayoutBinding; item_friend_sign_layout, next, has a longer tag.
                case R.layout.item_friend_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_friend_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_friend_layout is invalid. Received: " + tag);
          }
                return new ItemFriendLayoutBinding(component, view);
        }
                // Counterpart of activity_friend_sign_layout; only
                // "layout/item_friend_sign_layout_0" passes.
                case R.layout.item_friend_sign_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_friend_sign_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_friend_sign_layout is invalid. Received: " + tag);
          }
                return new ItemFriendSignLayoutBinding(component, view);
        }
                // Last label of the twelfth switch; activity_goods_classify uses another tag.
                case R.layout.item_goods_classify_text_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_goods_classify_text_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_goods_classify_text_layout is invalid. Received: " + tag);
          }
                return new ItemGoodsClassifyTextLayoutBinding(component, view);
        }
    }
    // Thirteenth switch, covering item layouts from goods_type to home_classify.
    switch(layoutId) {
                // Builds ItemGoodsTypeLayoutBinding for its exact tag.
                case R.layout.item_goods_type_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_goods_type_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_goods_type_layout is invalid. Received: " + tag);
          }
                return new ItemGoodsTypeLayoutBinding(component, view);
        }
                // item_header_eat_layout differs from item_eat_layout; each tag is checked as a
                // whole.
                case R.layout.item_header_eat_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_header_eat_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_header_eat_layout is invalid. Received: " + tag);
          }
                return new ItemHeaderEatLayoutBinding(component, view);
        }
                // Requires "layout/item_help_second_layout_0"; item_hepl_layout, next, is a
                // separate id.
                case R.layout.item_help_second_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_help_second_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_help_second_layout is invalid. Received: " + tag);
          }
                return new ItemHelpSecondLayoutBinding(component, view);
        }
                // The name item_hepl_layout appears identically in the tag literal, the binding
                // class and the getLayoutId entry.
                case R.layout.item_hepl_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_hepl_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_hepl_layout is invalid. Received: " + tag);
          }
                return new ItemHeplLayoutBinding(component, view);
        }
                // Builds ItemHistoryMessageLayoutBinding; item_system_message_layout has its own
                // case.
                case R.layout.item_history_message_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_history_message_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_history_message_layout is invalid. Received: " + tag);
          }
                return new ItemHistoryMessageLayoutBinding(component, view);
        }
                // Exact tag check, then ItemHobbyLayoutBinding.
                case R.layout.item_hobby_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_hobby_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_hobby_layout is invalid. Received: " + tag);
          }
                return new ItemHobbyLayoutBinding(component, view);
        }
                // item_home_b_copy_layout and item_home_b_layout, next, are separate ids; the
                // copy's tag fails under item_home_b_layout, and the reverse fails too.
                case R.layout.item_home_b_copy_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_home_b_copy_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_home_b_copy_layout is invalid. Received: " + tag);
          }
                return new ItemHomeBCopyLayoutBinding(component, view);
        }
                // Requires "layout/item_home_b_layout_0" exactly; the copy layout's tag is
                // rejected.
                case R.layout.item_home_b_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_home_b_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_home_b_layout is invalid. Received: " + tag);
          }
                return new ItemHomeBLayoutBinding(component, view);
        }
                // Builds ItemHomeCLayoutBinding; fragment_c_layout is a different id.
                case R.layout.item_home_c_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_home_c_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_home_c_layout is invalid. Received: " + tag);
          }
                return new ItemHomeCLayoutBinding(component, view);
        }
                // The expected tag has no _layout part: "layout/item_home_classify_0";
                // item_new_home_classify_layout is matched later.
                case R.layout.item_home_classify: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_home_classify_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_home_classify is invalid. Received: " + tag);
          }
                return new ItemHomeClassifyBinding(component, view);
        }
    }
    // Fourteenth switch, covering item layouts from home_last to mood.
    switch(layoutId) {
                // Builds ItemHomeLastLayoutBinding for its exact tag.
                case R.layout.item_home_last_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_home_last_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_home_last_layout is invalid. Received: " + tag);
          }
                return new ItemHomeLastLayoutBinding(component, view);
        }
                // item_home_new_image_layout differs from item_image_layout; each is checked
                // against its own literal.
                case R.layout.item_home_new_image_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_home_new_image_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_home_new_image_layout is invalid. Received: " + tag);
          }
                return new ItemHomeNewImageLayoutBinding(component, view);
        }
                // The name item_homt_model_layout is used identically in the tag literal, the
                // binding class and getLayoutId, where it is the last case.
                case R.layout.item_homt_model_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_homt_model_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_homt_model_layout is invalid. Received: " + tag);
          }
                return new ItemHomtModelLayoutBinding(component, view);
        }
                // item_image_layout and item_image_my_layout, next, differ;
                // "layout/item_image_my_layout_0" fails here.
                case R.layout.item_image_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_image_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_image_layout is invalid. Received: " + tag);
          }
                return new ItemImageLayoutBinding(component, view);
        }
                // Returns ItemImageMyLayoutBinding for its exact tag only.
                case R.layout.item_image_my_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_image_my_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_image_my_layout is invalid. Received: " + tag);
          }
                return new ItemImageMyLayoutBinding(component, view);
        }
                // Counterpart of activity_invite_layoiut; the item_ tag is the only one accepted.
                case R.layout.item_invite_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_invite_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_invite_layout is invalid. Received: " + tag);
          }
                return new ItemInviteLayoutBinding(component, view);
        }
                // Builds ItemMessageRecommendLayoutBinding; item_recommend_layout is a separate
                // case.
                case R.layout.item_message_recommend_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_message_recommend_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_message_recommend_layout is invalid. Received: " + tag);
          }
                return new ItemMessageRecommendLayoutBinding(component, view);
        }
                // Exact tag check, then ItemMoneyLayoutBinding.
                case R.layout.item_money_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_money_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_money_layout is invalid. Received: " + tag);
          }
                return new ItemMoneyLayoutBinding(component, view);
        }
                // Last label of the fourteenth switch; returns ItemMoodLayoutBinding for
                // "layout/item_mood_layout_0".
                case R.layout.item_mood_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_mood_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_mood_layout is invalid. Received: " + tag);
          }
                return new ItemMoodLayoutBinding(component, view);
        }
    }
    // Fifteenth switch, covering item layouts from nearby_friend_copy to photo.
    switch(layoutId) {
                // item_nearby_friend_copy_layout and item_nearby_friend_layout are separate ids;
                // neither tag passes under the other's id.
                case R.layout.item_nearby_friend_copy_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_nearby_friend_copy_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_nearby_friend_copy_layout is invalid. Received: " + tag);
          }
                return new ItemNearbyFriendCopyLayoutBinding(component, view);
        }
                // Builds ItemNearbyFriendLayoutBinding for its exact tag.
                case R.layout.item_nearby_friend_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_nearby_friend_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_nearby_friend_layout is invalid. Received: " + tag);
          }
                return new ItemNearbyFriendLayoutBinding(component, view);
        }
                // Requires "layout/item_nearby_team_layout_0", which getLayoutId maps back to this
                // id.
                case R.layout.item_nearby_team_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_nearby_team_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_nearby_team_layout is invalid. Received: " + tag);
          }
                return new ItemNearbyTeamLayoutBinding(component, view);
        }
                // Counterpart of activity_new_friend_layout; only the item_ tag passes.
                case R.layout.item_new_friend_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_new_friend_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_new_friend_layout is invalid. Received: " + tag);
          }
                return new ItemNewFriendLayoutBinding(component, view);
        }
                // Differs from item_home_classify; the new_ part and the _layout ending make the
                // tags unequal.
                case R.layout.item_new_home_classify_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_new_home_classify_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_new_home_classify_layout is invalid. Received: " + tag);
          }
                return new ItemNewHomeClassifyLayoutBinding(component, view);
        }
                // Builds ItemNewStoreLayoutBinding; the store item layouts later on have other
                // tags.
                case R.layout.item_new_store_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_new_store_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_new_store_layout is invalid. Received: " + tag);
          }
                return new ItemNewStoreLayoutBinding(component, view);
        }
                // item_order_attend_layout and item_order_layout, next, differ; the longer tag
                // fails under the shorter layout's id.
                case R.layout.item_order_attend_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_order_attend_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_attend_layout is invalid. Received: " + tag);
          }
                return new ItemOrderAttendLayoutBinding(component, view);
        }
                // Returns ItemOrderLayoutBinding for "layout/item_order_layout_0" only.
                case R.layout.item_order_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_order_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_layout is invalid. Received: " + tag);
          }
                return new ItemOrderLayoutBinding(component, view);
        }
                // item_people_copy_layout and item_people_layout, next, are separate ids with
                // separate tags.
                case R.layout.item_people_copy_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_people_copy_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_people_copy_layout is invalid. Received: " + tag);
          }
                return new ItemPeopleCopyLayoutBinding(component, view);
        }
                // Rejects the copy layout's tag and builds ItemPeopleLayoutBinding.
                case R.layout.item_people_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_people_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_people_layout is invalid. Received: " + tag);
          }
                return new ItemPeopleLayoutBinding(component, view);
        }
                // Last label of the fifteenth switch; returns ItemPhotoLayoutBinding.
                case R.layout.item_photo_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_photo_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_photo_layout is invalid. Received: " + tag);
          }
                return new ItemPhotoLayoutBinding(component, view);
        }
    }
    // Sixteenth switch, covering the remaining item layouts, from pintuan_text to wuliu.
    switch(layoutId) {
                // Builds ItemPintuanTextLayoutBinding for its exact tag.
                case R.layout.item_pintuan_text_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_pintuan_text_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_pintuan_text_layout is invalid. Received: " + tag);
          }
                return new ItemPintuanTextLayoutBinding(component, view);
        }
                // Requires "layout/item_point_layout_0" and returns ItemPointLayoutBinding.
                case R.layout.item_point_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_point_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_point_layout is invalid. Received: " + tag);
          }
                return new ItemPointLayoutBinding(component, view);
        }
                // Counterpart of item_message_recommend_layout; each tag is compared as a whole.
                case R.layout.item_recommend_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_recommend_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_recommend_layout is invalid. Received: " + tag);
          }
                return new ItemRecommendLayoutBinding(component, view);
        }
                // Builds ItemReplyLayoutBinding; getLayoutId maps "layout/item_reply_layout_0"
                // back to this id.
                case R.layout.item_reply_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_reply_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_reply_layout is invalid. Received: " + tag);
          }
                return new ItemReplyLayoutBinding(component, view);
        }
                // Worked contrast with the next case: a view tagged "layout/item_search_layout_0"
                // passed here throws "The tag for item_search is invalid. Received:
                // layout/item_search_layout_0".
                case R.layout.item_search: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_search_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
          }
                return new ItemSearchBinding(component, view);
        }
                // getLayoutId returns this id for "layout/item_search_layout_0" and item_search's
                // id for "layout/item_search_0", so the two layouts round-trip separately.
                case R.layout.item_search_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_search_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_search_layout is invalid. Received: " + tag);
          }
                return new ItemSearchLayoutBinding(component, view);
        }
                // Counterpart of activity_select_people_layout; only the item_ tag passes.
                case R.layout.item_select_people_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_select_people_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_select_people_layout is invalid. Received: " + tag);
          }
                return new ItemSelectPeopleLayoutBinding(component, view);
        }
                // Builds ItemSignGoodsLayoutBinding after the tag check.
                case R.layout.item_sign_goods_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_sign_goods_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_sign_goods_layout is invalid. Received: " + tag);
          }
                return new ItemSignGoodsLayoutBinding(component, view);
        }
                // item_store_attend_layout differs from item_order_attend_layout; each has its own
                // literal.
                case R.layout.item_store_attend_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_store_attend_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_store_attend_layout is invalid. Received: " + tag);
          }
                return new ItemStoreAttendLayoutBinding(component, view);
        }
                // Requires "layout/item_store_goods_layout_0" and returns
                // ItemStoreGoodsLayoutBinding.
                case R.layout.item_store_goods_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_store_goods_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_store_goods_layout is invalid. Received: " + tag);
          }
                return new ItemStoreGoodsLayoutBinding(component, view);
        }
                // Builds ItemStoreImageLayoutBinding; item_image_layout is a different id.
                case R.layout.item_store_image_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_store_image_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_store_image_layout is invalid. Received: " + tag);
          }
                return new ItemStoreImageLayoutBinding(component, view);
        }
                // Counterpart of activity_system_message_detail; only the item_ tag passes.
                case R.layout.item_system_message_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_system_message_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_system_message_layout is invalid. Received: " + tag);
          }
                return new ItemSystemMessageLayoutBinding(component, view);
        }
                // Builds ItemTeamManagerOrderLayoutBinding;
                // activity_team_manager_order_detail_layout uses a different tag.
                case R.layout.item_team_manager_order_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_team_manager_order_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_team_manager_order_layout is invalid. Received: " + tag);
          }
                return new ItemTeamManagerOrderLayoutBinding(component, view);
        }
                // Counterpart of activity_text; returns ItemTextLayoutBinding.
                case R.layout.item_text_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_text_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_text_layout is invalid. Received: " + tag);
          }
                return new ItemTextLayoutBinding(component, view);
        }
                // item_video_layout differs from video_feng, which is matched in the last switch.
                case R.layout.item_video_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_video_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_video_layout is invalid. Received: " + tag);
          }
                return new ItemVideoLayoutBinding(component, view);
        }
                // item_vip_card_layout and item_vip_services_layout, next, are separate ids.
                case R.layout.item_vip_card_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_vip_card_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_vip_card_layout is invalid. Received: " + tag);
          }
                return new ItemVipCardLayoutBinding(component, view);
        }
                // Builds ItemVipServicesLayoutBinding for its exact tag.
                case R.layout.item_vip_services_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_vip_services_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_vip_services_layout is invalid. Received: " + tag);
          }
                return new ItemVipServicesLayoutBinding(component, view);
        }
                // Last label of the sixteenth switch; head_wuliu_layout and activity_wu_liu are
                // other ids.
                case R.layout.item_wuliu_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_wuliu_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_wuliu_layout is invalid. Received: " + tag);
          }
                return new ItemWuliuLayoutBinding(component, view);
        }
    }
    // Seventeenth switch, holding the two popu layouts.
    switch(layoutId) {
                // Builds PopuFilterNearbyLayoutBinding for "layout/popu_filter_nearby_layout_0".
                case R.layout.popu_filter_nearby_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/popu_filter_nearby_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for popu_filter_nearby_layout is invalid. Received: " + tag);
          }
                return new PopuFilterNearbyLayoutBinding(component, view);
        }
                // popu_publish_team differs from activity_publish_team; each tag is compared as a
                // whole.
                case R.layout.popu_publish_team: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/popu_publish_team_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for popu_publish_team is invalid. Received: " + tag);
          }
                return new PopuPublishTeamBinding(component, view);
        }
    }
    // Eighteenth switch, holding the two list layouts.
    switch(layoutId) {
                // Builds RecyclerListBinding; dialog_recycler and twink_recycler_layout are other
                // ids.
                case R.layout.recycler_list: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/recycler_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for recycler_list is invalid. Received: " + tag);
          }
                return new RecyclerListBinding(component, view);
        }
                // Requires "layout/refresh_list_0", which getLayoutId maps back to this id.
                case R.layout.refresh_list: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/refresh_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for refresh_list is invalid. Received: " + tag);
          }
                return new RefreshListBinding(component, view);
        }
    }
    // Last switch; an id that matches nothing here falls through to return null.
    switch(layoutId) {
                // Counterpart of activity_my_share; returns MyShareMessageLayoutBinding.
                case R.layout.my_share_message_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/my_share_message_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for my_share_message_layout is invalid. Received: " + tag);
          }
                return new MyShareMessageLayoutBinding(component, view);
        }
                // getLayoutId also maps "layout/twink_recycler_layout_0" back to this id.
                case R.layout.twink_recycler_layout: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/twink_recycler_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for twink_recycler_layout is invalid. Received: " + tag);
          }
                return new TwinkRecyclerLayoutBinding(component, view);
        }
                // Final case; it requires "layout/video_feng_0", which getLayoutId maps back to
                // this id.
                case R.layout.video_feng: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/video_feng_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for video_feng is invalid. Received: " + tag);
          }
                return new VideoFengBinding(component, view);
        }
    }
    // Reached by any layoutId that has no case, including the 0 that getLayoutId returns for
    // unknown tags; the caller gets null instead of an exception, and the view is never read on
    // this path.
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout id, the inverse of the tag checks in getDataBinder.
   * Matching is exact String equality on the whole tag, and anything else, including null, returns
   * 0. Worked values: "layout/activity_main_0" gives R.layout.activity_main, while
   * "layout/activity_main_1" and "activity_main" both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because a Java switch on a null String throws NullPointerException; returning
    // 0 here gives null tags the same result as unknown ones.
    if (tag == null) {
      return 0;
    }
    // A switch on a String compares by hashCode and then equals, so the order of the cases never
    // decides which one matches; a tag must equal one literal exactly to get a nonzero id.
    switch (tag) {
      // The entries follow no alphabetical order; since matching does not depend on order, a new
      // tag can go anywhere in this switch.
      case "layout/activity_info_edit_0":
        return R.layout.activity_info_edit;
      case "layout/twink_recycler_layout_0":
        return R.layout.twink_recycler_layout;
      case "layout/dialog_share_layout_0":
        return R.layout.dialog_share_layout;
      case "layout/activity_store_detail_layout_0":
        return R.layout.activity_store_detail_layout;
      case "layout/activity_add_address_0":
        return R.layout.activity_add_address;
      case "layout/dialog_eat_bottom_layout_0":
        return R.layout.dialog_eat_bottom_layout;
      case "layout/item_reply_layout_0":
        return R.layout.item_reply_layout;
      case "layout/head_user_order_detail_layout_0":
        return R.layout.head_user_order_detail_layout;
      case "layout/dialog_pay_0":
        return R.layout.dialog_pay;
      case "layout/item_chat_layout_0":
        return R.layout.item_chat_layout;
      case "layout/activity_message_people_0":
        return R.layout.activity_message_people;
      case "layout/activity_friend_add_layout_0":
        return R.layout.activity_friend_add_layout;
      case "layout/dialog_argeement_0":
        return R.layout.dialog_argeement;
      case "layout/item_nearby_team_layout_0":
        return R.layout.item_nearby_team_layout;
      case "layout/activity_gang_friend_detail_layout_0":
        return R.layout.activity_gang_friend_detail_layout;
      case "layout/fragment_me_layout_0":
        return R.layout.fragment_me_layout;
      case "layout/activity_buy_card_0":
        return R.layout.activity_buy_card;
      case "layout/head_store_detail_layout_0":
        return R.layout.head_store_detail_layout;
      case "layout/activity_my_info_layout_0":
        return R.layout.activity_my_info_layout;
      case "layout/item_store_goods_layout_0":
        return R.layout.item_store_goods_layout;
      case "layout/activity_buy_0":
        return R.layout.activity_buy;
      case "layout/head_gand_friend_layout_0":
        return R.layout.head_gand_friend_layout;
      case "layout/activity_map_0":
        return R.layout.activity_map;
      case "layout/item_image_layout_0":
        return R.layout.item_image_layout;
      case "layout/activity_goods_classify_0":
        return R.layout.activity_goods_classify;
      case "layout/activity_photo_wall_layout_0":
        return R.layout.activity_photo_wall_layout;
      case "layout/activity_single_sign_layout_0":
        return R.layout.activity_single_sign_layout;
      case "layout/item_assess_layout_0":
        return R.layout.item_assess_layout;
      case "layout/item_message_recommend_layout_0":
        return R.layout.item_message_recommend_layout;
      case "layout/item_history_message_layout_0":
        return R.layout.item_history_message_layout;
      case "layout/item_photo_layout_0":
        return R.layout.item_photo_layout;
      case "layout/item_friend_sign_layout_0":
        return R.layout.item_friend_sign_layout;
      case "layout/activity_setting_0":
        return R.layout.activity_setting;
      case "layout/head_wuliu_layout_0":
        return R.layout.head_wuliu_layout;
      case "layout/item_sign_goods_layout_0":
        return R.layout.item_sign_goods_layout;
      case "layout/activity_assess_layout_0":
        return R.layout.activity_assess_layout;
      case "layout/item_text_layout_0":
        return R.layout.item_text_layout;
      case "layout/item_new_store_layout_0":
        return R.layout.item_new_store_layout;
      case "layout/fragment_b_new_layout_0":
        return R.layout.fragment_b_new_layout;
      case "layout/refresh_list_0":
        return R.layout.refresh_list;
      case "layout/activity_register_layout_0":
        return R.layout.activity_register_layout;
      case "layout/activity_more_info_0":
        return R.layout.activity_more_info;
      case "layout/fragment_home_d_layout_0":
        return R.layout.fragment_home_d_layout;
      case "layout/item_people_layout_0":
        return R.layout.item_people_layout;
      case "layout/item_order_attend_layout_0":
        return R.layout.item_order_attend_layout;
      case "layout/recycler_list_0":
        return R.layout.recycler_list;
      case "layout/activity_header_apply_layout_0":
        return R.layout.activity_header_apply_layout;
      case "layout/activity_luncher_0":
        return R.layout.activity_luncher;
      case "layout/head_banner_layout_0":
        return R.layout.head_banner_layout;
      case "layout/activity_goods_list_layout_0":
        return R.layout.activity_goods_list_layout;
      case "layout/activity_invite_layoiut_0":
        return R.layout.activity_invite_layoiut;
      case "layout/item_hobby_layout_0":
        return R.layout.item_hobby_layout;
      case "layout/item_camare_layout_0":
        return R.layout.item_camare_layout;
      case "layout/popu_publish_team_0":
        return R.layout.popu_publish_team;
      case "layout/item_home_classify_0":
        return R.layout.item_home_classify;
      case "layout/dialog_buy_select_a_0":
        return R.layout.dialog_buy_select_a;
      case "layout/item_video_layout_0":
        return R.layout.item_video_layout;
      case "layout/activity_goods_order_list_0":
        return R.layout.activity_goods_order_list;
      case "layout/activity_my_chat_0":
        return R.layout.activity_my_chat;
      case "layout/activity_team_header_layout_0":
        return R.layout.activity_team_header_layout;
      case "layout/item_goods_classify_text_layout_0":
        return R.layout.item_goods_classify_text_layout;
      case "layout/dialog_phone_0":
        return R.layout.dialog_phone;
      case "layout/activity_create_order_0":
        return R.layout.activity_create_order;
      case "layout/activity_recommend_list_layout_0":
        return R.layout.activity_recommend_list_layout;
      case "layout/dialog_recycler_0":
        return R.layout.dialog_recycler;
      case "layout/item_header_eat_layout_0":
        return R.layout.item_header_eat_layout;
      case "layout/item_goods_type_layout_0":
        return R.layout.item_goods_type_layout;
      case "layout/dialog_address_select_layout_0":
        return R.layout.dialog_address_select_layout;
      case "layout/item_order_layout_0":
        return R.layout.item_order_layout;
      case "layout/item_home_last_layout_0":
        return R.layout.item_home_last_layout;
      case "layout/item_eat_layout_0":
        return R.layout.item_eat_layout;
      case "layout/item_coupon_layout_0":
        return R.layout.item_coupon_layout;
      case "layout/head_second_layout_0":
        return R.layout.head_second_layout;
      case "layout/dialog_single_layout_0":
        return R.layout.dialog_single_layout;
      case "layout/activity_wu_liu_0":
        return R.layout.activity_wu_liu;
      case "layout/activity_hot_layout_0":
        return R.layout.activity_hot_layout;
      case "layout/item_people_copy_layout_0":
        return R.layout.item_people_copy_layout;
      case "layout/item_home_new_image_layout_0":
        return R.layout.item_home_new_image_layout;
      case "layout/activity_attend_team_layout_0":
        return R.layout.activity_attend_team_layout;
      case "layout/activity_new_friend_layout_0":
        return R.layout.activity_new_friend_layout;
      case "layout/item_help_second_layout_0":
        return R.layout.item_help_second_layout;
      case "layout/foot_camera_copy_layout_0":
        return R.layout.foot_camera_copy_layout;
      case "layout/head_team_info_layout_0":
        return R.layout.head_team_info_layout;
      case "layout/fragment_nearby_b_layout_0":
        return R.layout.fragment_nearby_b_layout;
      case "layout/item_team_manager_order_layout_0":
        return R.layout.item_team_manager_order_layout;
      case "layout/item_age_layout_0":
        return R.layout.item_age_layout;
      case "layout/item_mood_layout_0":
        return R.layout.item_mood_layout;
      case "layout/activity_login_layout_0":
        return R.layout.activity_login_layout;
      case "layout/activity_store_apply_0":
        return R.layout.activity_store_apply;
      case "layout/item_chat_team_layout_0":
        return R.layout.item_chat_team_layout;
      case "layout/item_friend_layout_0":
        return R.layout.item_friend_layout;
      case "layout/item_add_friend_layout_0":
        return R.layout.item_add_friend_layout;
      case "layout/head_photo_wall_layout_0":
        return R.layout.head_photo_wall_layout;
      case "layout/item_vip_card_layout_0":
        return R.layout.item_vip_card_layout;
      case "layout/item_collect_layout_0":
        return R.layout.item_collect_layout;
      case "layout/activity_search_0":
        return R.layout.activity_search;
      case "layout/activity_my_share_0":
        return R.layout.activity_my_share;
      case "layout/item_pintuan_text_layout_0":
        return R.layout.item_pintuan_text_layout;
      case "layout/activity_cash_0":
        return R.layout.activity_cash;
      case "layout/activity_pay_result_0":
        return R.layout.activity_pay_result;
      case "layout/activity_store_home_0":
        return R.layout.activity_store_home;
      case "layout/dialog_light_0":
        return R.layout.dialog_light;
      case "layout/activity_friend_sign_layout_0":
        return R.layout.activity_friend_sign_layout;
      case "layout/activity_sure_pay_layout_0":
        return R.layout.activity_sure_pay_layout;
      case "layout/item_nearby_friend_layout_0":
        return R.layout.item_nearby_friend_layout;
      case "layout/activity_vip_layout_0":
        return R.layout.activity_vip_layout;
      case "layout/activity_select_people_layout_0":
        return R.layout.activity_select_people_layout;
      case "layout/dialog_home_show_0":
        return R.layout.dialog_home_show;
      case "layout/item_vip_services_layout_0":
        return R.layout.item_vip_services_layout;
      case "layout/item_home_c_layout_0":
        return R.layout.item_home_c_layout;
      case "layout/foot_new_b_0":
        return R.layout.foot_new_b;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      // item_search_0 and item_search_layout_0 are separate literals and neither matches as a
      // prefix of the other, so each returns its own id.
      case "layout/item_search_0":
        return R.layout.item_search;
      case "layout/fragment_friend_add_search_layout_0":
        return R.layout.fragment_friend_add_search_layout;
      case "layout/item_new_home_classify_layout_0":
        return R.layout.item_new_home_classify_layout;
      case "layout/activity_attend_team_order_detail_layout_0":
        return R.layout.activity_attend_team_order_detail_layout;
      case "layout/item_nearby_friend_copy_layout_0":
        return R.layout.item_nearby_friend_copy_layout;
      case "layout/item_system_message_layout_0":
        return R.layout.item_system_message_layout;
      case "layout/popu_filter_nearby_layout_0":
        return R.layout.popu_filter_nearby_layout;
      case "layout/item_home_b_layout_0":
        return R.layout.item_home_b_layout;
      case "layout/item_select_people_layout_0":
        return R.layout.item_select_people_layout;
      case "layout/activity_team_manager_layout_0":
        return R.layout.activity_team_manager_layout;
      case "layout/head_goods_detail_layout_0":
        return R.layout.head_goods_detail_layout;
      case "layout/activity_text_0":
        return R.layout.activity_text;
      case "layout/dialog_age_select_layout_0":
        return R.layout.dialog_age_select_layout;
      case "layout/item_address_goods_layout_0":
        return R.layout.item_address_goods_layout;
      case "layout/activity_charge_0":
        return R.layout.activity_charge;
      case "layout/dialog_eat_filter_layout_0":
        return R.layout.dialog_eat_filter_layout;
      case "layout/activity_team_publish_0":
        return R.layout.activity_team_publish;
      case "layout/activity_eat_hot_layout_0":
        return R.layout.activity_eat_hot_layout;
      case "layout/dialog_all_show_layout_0":
        return R.layout.dialog_all_show_layout;
      case "layout/item_image_my_layout_0":
        return R.layout.item_image_my_layout;
      case "layout/head_home_d_layout_0":
        return R.layout.head_home_d_layout;
      case "layout/item_invite_layout_0":
        return R.layout.item_invite_layout;
      case "layout/activity_report_layout_0":
        return R.layout.activity_report_layout;
      case "layout/item_wuliu_layout_0":
        return R.layout.item_wuliu_layout;
      case "layout/item_new_friend_layout_0":
        return R.layout.item_new_friend_layout;
      case "layout/activity_goods_detail_0":
        return R.layout.activity_goods_detail;
      case "layout/dialog_clear_0":
        return R.layout.dialog_clear;
      case "layout/fragment_new_home_layout_0":
        return R.layout.fragment_new_home_layout;
      case "layout/dialog_select_new_user_layout_0":
        return R.layout.dialog_select_new_user_layout;
      case "layout/activity_bank_add_layout_0":
        return R.layout.activity_bank_add_layout;
      case "layout/item_hepl_layout_0":
        return R.layout.item_hepl_layout;
      case "layout/fragment_home_layout_0":
        return R.layout.fragment_home_layout;
      case "layout/item_home_b_copy_layout_0":
        return R.layout.item_home_b_copy_layout;
      // Returns the id that getDataBinder's first case tests; the tag string here and the literal
      // checked there must be identical.
      case "layout/activity_about_me_0":
        return R.layout.activity_about_me;
      case "layout/head_home_new_layout_0":
        return R.layout.head_home_new_layout;
      case "layout/head_bill_layout_0":
        return R.layout.head_bill_layout;
      case "layout/item_classify_layout_0":
        return R.layout.item_classify_layout;
      case "layout/activity_my_balance_0":
        return R.layout.activity_my_balance;
      case "layout/dilog_buy_select_0":
        return R.layout.dilog_buy_select;
      case "layout/head_hot_layout_0":
        return R.layout.head_hot_layout;
      case "layout/dialog_message_0":
        return R.layout.dialog_message;
      case "layout/foot_camera_layout_0":
        return R.layout.foot_camera_layout;
      case "layout/head_store_layout_0":
        return R.layout.head_store_layout;
      case "layout/item_address_layout_0":
        return R.layout.item_address_layout;
      case "layout/item_point_layout_0":
        return R.layout.item_point_layout;
      case "layout/video_feng_0":
        return R.layout.video_feng;
      case "layout/activity_attend_sign_team_0":
        return R.layout.activity_attend_sign_team;
      case "layout/activity_collect_layout_0":
        return R.layout.activity_collect_layout;
      case "layout/activity_image_0":
        return R.layout.activity_image;
      case "layout/my_share_message_layout_0":
        return R.layout.my_share_message_layout;
      case "layout/activity_message_filter_0":
        return R.layout.activity_message_filter;
      case "layout/item_money_layout_0":
        return R.layout.item_money_layout;
      case "layout/activity_system_message_detail_0":
        return R.layout.activity_system_message_detail;
      case "layout/activity_chat_layout_0":
        return R.layout.activity_chat_layout;
      case "layout/activity_order_detail_0":
        return R.layout.activity_order_detail;
      case "layout/item_eat_type_layout_0":
        return R.layout.item_eat_type_layout;
      case "layout/item_recommend_layout_0":
        return R.layout.item_recommend_layout;
      case "layout/activity_identify_name_0":
        return R.layout.activity_identify_name;
      case "layout/activity_near_by_layout_0":
        return R.layout.activity_near_by_layout;
      case "layout/dialog_eat_type_layout_0":
        return R.layout.dialog_eat_type_layout;
      case "layout/activity_chat_manager_layout_0":
        return R.layout.activity_chat_manager_layout;
      case "layout/item_bank_layout_0":
        return R.layout.item_bank_layout;
      case "layout/activity_tip_list_layout_0":
        return R.layout.activity_tip_list_layout;
      case "layout/activity_web_layout_0":
        return R.layout.activity_web_layout;
      case "layout/fragment_recommend_list_layout_0":
        return R.layout.fragment_recommend_list_layout;
      case "layout/activity_common_layout_0":
        return R.layout.activity_common_layout;
      case "layout/item_city_layout_0":
        return R.layout.item_city_layout;
      case "layout/activity_publish_team_0":
        return R.layout.activity_publish_team;
      case "layout/item_bill_layout_0":
        return R.layout.item_bill_layout;
      case "layout/activity_team_manager_order_detail_layout_0":
        return R.layout.activity_team_manager_order_detail_layout;
      case "layout/item_search_layout_0":
        return R.layout.item_search_layout;
      case "layout/fragment_friend_add_type_layout_0":
        return R.layout.fragment_friend_add_type_layout;
      case "layout/activity_publish_friend_layout_0":
        return R.layout.activity_publish_friend_layout;
      case "layout/head_nearby_layout_0":
        return R.layout.head_nearby_layout;
      case "layout/fragment_c_layout_0":
        return R.layout.fragment_c_layout;
      case "layout/dialog_select_sex_0":
        return R.layout.dialog_select_sex;
      case "layout/item_store_image_layout_0":
        return R.layout.item_store_image_layout;
      case "layout/activity_circle_0":
        return R.layout.activity_circle;
      case "layout/item_store_attend_layout_0":
        return R.layout.item_store_attend_layout;
      case "layout/activity_address_list_0":
        return R.layout.activity_address_list;
      case "layout/activity_complain_layout_0":
        return R.layout.activity_complain_layout;
      case "layout/item_homt_model_layout_0":
        return R.layout.item_homt_model_layout;
      // Unknown tags break out instead of returning, so the single return 0 below is the only
      // result for a miss.
      default:
        break;
    }
    // 0 stands for no layout; passing it to getDataBinder gives null, because no case there uses
    // it.
    return 0;
  }

  /**
   * Overload for layouts with several root views; it ignores component, view and layoutId and
   * returns null on every call, so this mapper never produces a multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] view, int layoutId) {
    return null;
  }

  /**
   * Turns a binding variable id into its name by indexing the static array; ids outside 0 to
   * length minus 1 give null. Worked values: 0 gives "_all", 1 gives "a", 5 gives "activity", and
   * -1 gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are needed: without them, a negative id or one equal to the array length would
    // throw ArrayIndexOutOfBoundsException instead of returning null.
    if (id < 0 || id >= a.a.length) {
      return null;
    }
    // Returns the array element itself; Java Strings are immutable, so a caller cannot change the
    // table through the returned name.
    return a.a[id];
  }
}
