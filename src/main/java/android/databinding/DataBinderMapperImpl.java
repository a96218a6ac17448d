/*
 * Turns a layout id and the root view inflated from it into the matching binding object, and maps
 * tag strings and integer ids back to layout ids and property names. getDataBinder picks a branch
 * by layout id through a chain of nested switches, reads the view's tag, and constructs the
 * binding only when the tag equals the single string expected for that layout; a missing or
 * different tag throws. getLayoutId does the reverse lookup from a tag string to a layout id and
 * returns 0 when nothing matches. convertBrIdToString indexes the fixed name list in
 * InnerBrLookup, and the overload taking several views returns null. No instance state is kept, so
 * the methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityAboutMeBinding;
import com.velverio.gangfriend.databinding.ActivityAssessLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityAttendTeamLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityAttendTeamOrderDetailLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityBankAddLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityCashBinding;
import com.velverio.gangfriend.databinding.ActivityChatLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityChatManagerLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityComplainLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityEatHotLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityFriendAddLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityFriendSignLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityGangFriendDetailLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityHeaderApplyLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityHotLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityIdentifyNameBinding;
import com.velverio.gangfriend.databinding.ActivityLoginLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityLuncherBinding;
import com.velverio.gangfriend.databinding.ActivityMainBinding;
import com.velverio.gangfriend.databinding.ActivityMapBinding;
import com.velverio.gangfriend.databinding.ActivityMyBalanceBinding;
import com.velverio.gangfriend.databinding.ActivityMyChatBinding;
import com.velverio.gangfriend.databinding.ActivityMyInfoLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityNearByLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityNewFriendLayoutBinding;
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
import com.velverio.gangfriend.databinding.ActivitySurePayLayoutBinding;
import com.velverio.gangfriend.databinding.ActivitySystemMessageDetailBinding;
import com.velverio.gangfriend.databinding.ActivityTeamHeaderLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityTeamManagerLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityTeamManagerOrderDetailLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityTextBinding;
import com.velverio.gangfriend.databinding.ActivityTipListLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityVipLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityWebLayoutBinding;
import com.velverio.gangfriend.databinding.DialogAgeSelectLayoutBinding;
import com.velverio.gangfriend.databinding.DialogClearBinding;
import com.velverio.gangfriend.databinding.DialogEatBottomLayoutBinding;
import com.velverio.gangfriend.databinding.DialogEatFilterLayoutBinding;
import com.velverio.gangfriend.databinding.DialogEatTypeLayoutBinding;
import com.velverio.gangfriend.databinding.DialogHomeShowBinding;
import com.velverio.gangfriend.databinding.DialogLightBinding;
import com.velverio.gangfriend.databinding.DialogPhoneBinding;
import com.velverio.gangfriend.databinding.DialogRecyclerBinding;
import com.velverio.gangfriend.databinding.DialogSelectNewUserLayoutBinding;
import com.velverio.gangfriend.databinding.DialogSelectSexBinding;
import com.velverio.gangfriend.databinding.DialogShareLayoutBinding;
import com.velverio.gangfriend.databinding.FootCameraCopyLayoutBinding;
import com.velverio.gangfriend.databinding.FootCameraLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentCLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentFriendAddSearchLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentFriendAddTypeLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentHomeDLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentHomeLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentMeLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentNearbyBLayoutBinding;
import com.velverio.gangfriend.databinding.HeadGandFriendLayoutBinding;
import com.velverio.gangfriend.databinding.HeadHomeDLayoutBinding;
import com.velverio.gangfriend.databinding.HeadHotLayoutBinding;
import com.velverio.gangfriend.databinding.HeadNearbyLayoutBinding;
import com.velverio.gangfriend.databinding.HeadPhotoWallLayoutBinding;
import com.velverio.gangfriend.databinding.HeadStoreDetailLayoutBinding;
import com.velverio.gangfriend.databinding.HeadTeamInfoLayoutBinding;
import com.velverio.gangfriend.databinding.HeadUserOrderDetailLayoutBinding;
import com.velverio.gangfriend.databinding.ItemAddFriendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemAddressLayoutBinding;
import com.velverio.gangfriend.databinding.ItemAgeLayoutBinding;
import com.velverio.gangfriend.databinding.ItemAssessLayoutBinding;
import com.velverio.gangfriend.databinding.ItemBankLayoutBinding;
import com.velverio.gangfriend.databinding.ItemBillLayoutBinding;
import com.velverio.gangfriend.databinding.ItemCamareLayoutBinding;
import com.velverio.gangfriend.databinding.ItemChatLayoutBinding;
import com.velverio.gangfriend.databinding.ItemChatTeamLayoutBinding;
import com.velverio.gangfriend.databinding.ItemCollectLayoutBinding;
import com.velverio.gangfriend.databinding.ItemCouponLayoutBinding;
import com.velverio.gangfriend.databinding.ItemEatLayoutBinding;
import com.velverio.gangfriend.databinding.ItemEatTypeLayoutBinding;
import com.velverio.gangfriend.databinding.ItemFriendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemFriendSignLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHeaderEatLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHobbyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomeBCopyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomeBLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomeCLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomeClassifyBinding;
import com.velverio.gangfriend.databinding.ItemHomeLastLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomtModelLayoutBinding;
import com.velverio.gangfriend.databinding.ItemMoneyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemMoodLayoutBinding;
import com.velverio.gangfriend.databinding.ItemNearbyFriendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemNearbyTeamLayoutBinding;
import com.velverio.gangfriend.databinding.ItemNewFriendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemOrderAttendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPeopleCopyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPeopleLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPhotoLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPintuanTextLayoutBinding;
import com.velverio.gangfriend.databinding.ItemRecommendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemReplyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemSearchBinding;
import com.velverio.gangfriend.databinding.ItemSearchLayoutBinding;
import com.velverio.gangfriend.databinding.ItemSelectPeopleLayoutBinding;
import com.velverio.gangfriend.databinding.ItemStoreAttendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemSystemMessageLayoutBinding;
import com.velverio.gangfriend.databinding.ItemTeamManagerOrderLayoutBinding;
import com.velverio.gangfriend.databinding.ItemVideoLayoutBinding;
import com.velverio.gangfriend.databinding.ItemVipCardLayoutBinding;
import com.velverio.gangfriend.databinding.ItemVipServicesLayoutBinding;
import com.velverio.gangfriend.databinding.MyShareMessageLayoutBinding;
import com.velverio.gangfriend.databinding.PopuFilterNearbyLayoutBinding;
import com.velverio.gangfriend.databinding.RecyclerListBinding;
import com.velverio.gangfriend.databinding.RefreshListBinding;
import com.velverio.gangfriend.databinding.TwinkRecyclerLayoutBinding;
import com.velverio.gangfriend.databinding.VideoFengBinding;

/**
 * Declares no fields, so each answer comes only from the switch statements and the static
 * InnerBrLookup table, and one instance can serve any number of callers without setup.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes no arguments and sets nothing up, because the class keeps no per-instance state that
   * would need initialising.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Resolves a single root view. The layout id picks the case, the view's tag confirms the view
   * matches that layout, and only then is the binding constructed with the given component and
   * view. A listed id has three possible outcomes: a new binding, a RuntimeException when getTag()
   * is null, or an IllegalArgumentException naming the tag received. An id listed in no case falls
   * through every nested default and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Case labels are split across successive switches, each reached through the previous switch's
    // default. Every case ends in a return or a throw, so an id is tried level by level until one
    // switch lists it. If an id were listed at two levels, the outer case would always win and the
    // inner one could never run. Case labels must be compile-time constants, so the R.layout
    // values used here must be final for this to compile.
    switch(layoutId) {
      // First case of the first group. A view whose tag is the String "layout/activity_about_me_0"
      // yields an ActivityAboutMeBinding. A view with no tag stops at the null check before equals
      // could be called on null.
      case R.layout.activity_about_me: {
        // getTag() returns whatever object was last set on the view, so the check below calls
        // equals on that object rather than assuming it is a String.
        final Object tag = view.getTag();
        // The null check has to come first because the next step calls equals on the tag itself.
        // Without it, a view with no tag would fail with a NullPointerException instead of this
        // message.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_about_me_0")) {
          return new ActivityAboutMeBinding(component, view);
        }
        // Reached for any non-null tag other than the exact expected string, including the same
        // layout name with a different suffix. String concatenation puts the tag's toString() into
        // the message, so the log shows what was actually found.
        throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
      }
      // Only "layout/activity_assess_layout_0" passes. A view tagged "layout/activity_about_me_0"
      // but passed with this id is rejected, because each case compares only against its own
      // layout's string, not against every known tag.
      case R.layout.activity_assess_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_assess_layout_0")) {
          return new ActivityAssessLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assess_layout is invalid. Received: " + tag);
      }
      // Accepts "layout/activity_attend_team_layout_0" and builds ActivityAttendTeamLayoutBinding.
      // When the tag is a String the comparison is case-sensitive, so
      // "Layout/activity_attend_team_layout_0" throws.
      case R.layout.activity_attend_team_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_attend_team_layout_0")) {
          return new ActivityAttendTeamLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attend_team_layout is invalid. Received: " + tag);
      }
      // The order-detail layout has its own case even though its name extends
      // activity_attend_team_layout. The layout id chooses the branch, not a shared name prefix,
      // and the full tag string must match.
      case R.layout.activity_attend_team_order_detail_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_attend_team_order_detail_layout_0")) {
          return new ActivityAttendTeamOrderDetailLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attend_team_order_detail_layout is invalid. Received: " + tag);
      }
      // Last case of the first group. An id not listed in these cases moves on to the default
      // below.
      case R.layout.activity_bank_add_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_bank_add_layout_0")) {
          return new ActivityBankAddLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_add_layout is invalid. Received: " + tag);
      }
      // Opens the second group, activity_cash through activity_identify_name. Control arrives here
      // only when the first switch has no case for the id.
      default: {
        switch(layoutId) {
          // A view tagged "layout/activity_cash_0" gives an ActivityCashBinding. An Integer tag
          // such as 0 is non-null, so it passes the null check, fails equals, and its value
          // appears in the IllegalArgumentException message.
          case R.layout.activity_cash: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if(tag.equals("layout/activity_cash_0")) {
              return new ActivityCashBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
          }
          // Builds ActivityChatLayoutBinding for the exact tag. The chat-manager layout below has
          // its own id and tag, so the two never share a branch.
          case R.layout.activity_chat_layout: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if(tag.equals("layout/activity_chat_layout_0")) {
              return new ActivityChatLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_chat_layout is invalid. Received: " + tag);
          }
          // Accepts only "layout/activity_chat_manager_layout_0". A view carrying the chat
          // layout's tag throws here, because the id has already chosen this branch.
          case R.layout.activity_chat_manager_layout: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if(tag.equals("layout/activity_chat_manager_layout_0")) {
              return new ActivityChatManagerLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_chat_manager_layout is invalid. Received: " + tag);
          }
          // For activity_common_layout a match gives ActivityCommonLayoutBinding. Extra characters
          // in the tag, even trailing spaces, make equals fail and lead to the throw.
          case R.layout.activity_common_layout: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if(tag.equals("layout/activity_common_layout_0")) {
              return new ActivityCommonLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_common_layout is invalid. Received: " + tag);
          }
          // Constructs ActivityComplainLayoutBinding from the component and view when the tag is
          // "layout/activity_complain_layout_0", and throws for any other tag.
          case R.layout.activity_complain_layout: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if(tag.equals("layout/activity_complain_layout_0")) {
              return new ActivityComplainLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_complain_layout is invalid. Received: " + tag);
          }
          // Separate from activity_hot_layout further down: each has its own id, tag and binding
          // class. A match on one can never fall into the other, because each case returns or
          // throws.
          case R.layout.activity_eat_hot_layout: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if(tag.equals("layout/activity_eat_hot_layout_0")) {
              return new ActivityEatHotLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_eat_hot_layout is invalid. Received: " + tag);
          }
          // Yields ActivityFriendAddLayoutBinding. getLayoutId maps this same tag string back to
          // this layout id, so a tag read from a view can be turned into the id this case expects.
          case R.layout.activity_friend_add_layout: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if(tag.equals("layout/activity_friend_add_layout_0")) {
              return new ActivityFriendAddLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_friend_add_layout is invalid. Received: " + tag);
          }
          // Accepts "layout/activity_friend_sign_layout_0". The item_friend_sign_layout id is a
          // separate case in the seventh group, with its own tag.
          case R.layout.activity_friend_sign_layout: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if(tag.equals("layout/activity_friend_sign_layout_0")) {
              return new ActivityFriendSignLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_friend_sign_layout is invalid. Received: " + tag);
          }
          // The tag must spell gang_friend exactly as the layout name does. Any variation fails
          // equals and throws with the received tag quoted.
          case R.layout.activity_gang_friend_detail_layout: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if(tag.equals("layout/activity_gang_friend_detail_layout_0")) {
              return new ActivityGangFriendDetailLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_gang_friend_detail_layout is invalid. Received: " + tag);
          }
          // Returns ActivityHeaderApplyLayoutBinding for the expected tag and throws otherwise.
          // For any listed layout id this method returns a binding or throws; it never returns
          // null.
          case R.layout.activity_header_apply_layout: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if(tag.equals("layout/activity_header_apply_layout_0")) {
              return new ActivityHeaderApplyLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_header_apply_layout is invalid. Received: " + tag);
          }
          // activity_hot_layout case. The binding is created only after both the null check and
          // the exact-string check have passed.
          case R.layout.activity_hot_layout: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if(tag.equals("layout/activity_hot_layout_0")) {
              return new ActivityHotLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_hot_layout is invalid. Received: " + tag);
          }
          // Last case of the second group. Ids not found among its cases go on to the third group.
          case R.layout.activity_identify_name: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if(tag.equals("layout/activity_identify_name_0")) {
              return new ActivityIdentifyNameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_identify_name is invalid. Received: " + tag);
          }
          // Opens the third group, activity_login_layout through activity_new_friend_layout. It is
          // entered only for ids absent from both earlier switches.
          default: {
            switch(layoutId) {
              // Example trace: layoutId = R.layout.activity_login_layout misses both earlier
              // switches and lands here. With tag "layout/activity_login_layout_0" it returns
              // ActivityLoginLayoutBinding.
              case R.layout.activity_login_layout: {
                final Object tag = view.getTag();
                if(tag == null) {
                  throw new RuntimeException("view must have a tag");
                }
                if(tag.equals("layout/activity_login_layout_0")) {
                  return new ActivityLoginLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
              }
              // The tag keeps the layout's own spelling, "layout/activity_luncher_0". A tag
              // spelled any other way is rejected with IllegalArgumentException.
              case R.layout.activity_luncher: {
                final Object tag = view.getTag();
                if(tag == null) {
                  throw new RuntimeException("view must have a tag");
                }
                if(tag.equals("layout/activity_luncher_0")) {
                  return new ActivityLuncherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_luncher is invalid. Received: " + tag);
              }
              // activity_main case. It builds ActivityMainBinding only for its exact tag, so a
              // view inflated from another layout but passed with this id throws instead of
              // getting the wrong binding type.
              case R.layout.activity_main: {
                final Object tag = view.getTag();
                if(tag == null) {
                  throw new RuntimeException("view must have a tag");
                }
                if(tag.equals("layout/activity_main_0")) {
                  return new ActivityMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
              }
              // Returns ActivityMapBinding. getLayoutId maps "layout/activity_map_0" back to
              // R.layout.activity_map, so the two methods agree on this pair.
              case R.layout.activity_map: {
                final Object tag = view.getTag();
                if(tag == null) {
                  throw new RuntimeException("view must have a tag");
                }
                if(tag.equals("layout/activity_map_0")) {
                  return new ActivityMapBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
              }
              // activity_my_balance case. The tag "layout/activity_my_balance_0" produces
              // ActivityMyBalanceBinding.
              case R.layout.activity_my_balance: {
                final Object tag = view.getTag();
                if(tag == null) {
                  throw new RuntimeException("view must have a tag");
                }
                if(tag.equals("layout/activity_my_balance_0")) {
                  return new ActivityMyBalanceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_balance is invalid. Received: " + tag);
              }
              // activity_my_chat is a different id from activity_chat_layout. Each checks only its
              // own tag.
              case R.layout.activity_my_chat: {
                final Object tag = view.getTag();
                if(tag == null) {
                  throw new RuntimeException("view must have a tag");
                }
                if(tag.equals("layout/activity_my_chat_0")) {
                  return new ActivityMyChatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_chat is invalid. Received: " + tag);
              }
              // Accepts "layout/activity_my_info_layout_0". A null tag gets the general "view must
              // have a tag" message, which does not name the layout, unlike the mismatch message.
              case R.layout.activity_my_info_layout: {
                final Object tag = view.getTag();
                if(tag == null) {
                  throw new RuntimeException("view must have a tag");
                }
                if(tag.equals("layout/activity_my_info_layout_0")) {
                  return new ActivityMyInfoLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_info_layout is invalid. Received: " + tag);
              }
              // The tag has near_by with an underscore, matching this layout name.
              // fragment_nearby_b_layout and head_nearby_layout are separate cases later on.
              case R.layout.activity_near_by_layout: {
                final Object tag = view.getTag();
                if(tag == null) {
                  throw new RuntimeException("view must have a tag");
                }
                if(tag.equals("layout/activity_near_by_layout_0")) {
                  return new ActivityNearByLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_near_by_layout is invalid. Received: " + tag);
              }
              // Last case of the third group. The default that follows opens the fourth.
              case R.layout.activity_new_friend_layout: {
                final Object tag = view.getTag();
                if(tag == null) {
                  throw new RuntimeException("view must have a tag");
                }
                if(tag.equals("layout/activity_new_friend_layout_0")) {
                  return new ActivityNewFriendLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_friend_layout is invalid. Received: " + tag);
              }
              // Opens the fourth group, activity_pay_result through activity_web_layout, reached
              // after the first three switches have all missed.
              default: {
                switch(layoutId) {
                  // A matching tag returns ActivityPayResultBinding at once. The return leaves the
                  // whole method, not just this inner switch, so no outer code runs afterwards.
                  case R.layout.activity_pay_result: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_pay_result_0")) {
                      return new ActivityPayResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
                  }
                  // Builds ActivityPhotoWallLayoutBinding. head_photo_wall_layout has its own case
                  // in the seventh group.
                  case R.layout.activity_photo_wall_layout: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_photo_wall_layout_0")) {
                      return new ActivityPhotoWallLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_photo_wall_layout is invalid. Received: " + tag);
                  }
                  // Accepts "layout/activity_publish_friend_layout_0" and constructs
                  // ActivityPublishFriendLayoutBinding with the component passed to this method.
                  case R.layout.activity_publish_friend_layout: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_publish_friend_layout_0")) {
                      return new ActivityPublishFriendLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_publish_friend_layout is invalid. Received: " + tag);
                  }
                  // activity_publish_team has no _layout in its name, so its tag is
                  // "layout/activity_publish_team_0". Adding _layout to the tag would make the
                  // check fail.
                  case R.layout.activity_publish_team: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_publish_team_0")) {
                      return new ActivityPublishTeamBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_publish_team is invalid. Received: " + tag);
                  }
                  // Builds ActivityRecommendListLayoutBinding. item_recommend_layout is matched
                  // separately in the seventh group.
                  case R.layout.activity_recommend_list_layout: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_recommend_list_layout_0")) {
                      return new ActivityRecommendListLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recommend_list_layout is invalid. Received: " + tag);
                  }
                  // activity_register_layout case. On a mismatch the message quotes the received
                  // tag, so the log shows which tag the view actually carried.
                  case R.layout.activity_register_layout: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_register_layout_0")) {
                      return new ActivityRegisterLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register_layout is invalid. Received: " + tag);
                  }
                  // Accepts only "layout/activity_report_layout_0". activity_complain_layout is a
                  // different id, in the second group.
                  case R.layout.activity_report_layout: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_report_layout_0")) {
                      return new ActivityReportLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report_layout is invalid. Received: " + tag);
                  }
                  // activity_search case. The item_search and item_search_layout ids are two more
                  // ids with their own tags in the seventh group.
                  case R.layout.activity_search: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_search_0")) {
                      return new ActivitySearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                  }
                  // Yields ActivitySelectPeopleLayoutBinding. item_select_people_layout is a
                  // separate id with a different tag.
                  case R.layout.activity_select_people_layout: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_select_people_layout_0")) {
                      return new ActivitySelectPeopleLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_people_layout is invalid. Received: " + tag);
                  }
                  // activity_setting case. The tag "layout/activity_setting_0" returns
                  // ActivitySettingBinding.
                  case R.layout.activity_setting: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_setting_0")) {
                      return new ActivitySettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                  }
                  // Accepts "layout/activity_single_sign_layout_0". activity_friend_sign_layout is
                  // a different id, in the second group.
                  case R.layout.activity_single_sign_layout: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_single_sign_layout_0")) {
                      return new ActivitySingleSignLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_single_sign_layout is invalid. Received: " + tag);
                  }
                  // Builds ActivitySurePayLayoutBinding for its tag. activity_pay_result is a
                  // separate case earlier in this group.
                  case R.layout.activity_sure_pay_layout: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_sure_pay_layout_0")) {
                      return new ActivitySurePayLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sure_pay_layout is invalid. Received: " + tag);
                  }
                  // activity_system_message_detail case, with no _layout in the tag.
                  // item_system_message_layout is handled in the seventh group.
                  case R.layout.activity_system_message_detail: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_system_message_detail_0")) {
                      return new ActivitySystemMessageDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_system_message_detail is invalid. Received: " + tag);
                  }
                  // Returns ActivityTeamHeaderLayoutBinding. head_team_info_layout is a different
                  // id in the seventh group.
                  case R.layout.activity_team_header_layout: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_team_header_layout_0")) {
                      return new ActivityTeamHeaderLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_team_header_layout is invalid. Received: " + tag);
                  }
                  // activity_team_manager_layout case. The order-detail variant follows as its own
                  // case with a longer tag.
                  case R.layout.activity_team_manager_layout: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_team_manager_layout_0")) {
                      return new ActivityTeamManagerLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_team_manager_layout is invalid. Received: " + tag);
                  }
                  // Accepts only "layout/activity_team_manager_order_detail_layout_0". The shorter
                  // team-manager tag does not match here.
                  case R.layout.activity_team_manager_order_detail_layout: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_team_manager_order_detail_layout_0")) {
                      return new ActivityTeamManagerOrderDetailLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_team_manager_order_detail_layout is invalid. Received: " + tag);
                  }
                  // activity_text case. It builds ActivityTextBinding when the tag is
                  // "layout/activity_text_0".
                  case R.layout.activity_text: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_text_0")) {
                      return new ActivityTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
                  }
                  // Builds ActivityTipListLayoutBinding for its exact tag and throws for any other
                  // non-null tag.
                  case R.layout.activity_tip_list_layout: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_tip_list_layout_0")) {
                      return new ActivityTipListLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tip_list_layout is invalid. Received: " + tag);
                  }
                  // activity_vip_layout case. item_vip_card_layout and item_vip_services_layout
                  // are separate ids.
                  case R.layout.activity_vip_layout: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_vip_layout_0")) {
                      return new ActivityVipLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip_layout is invalid. Received: " + tag);
                  }
                  // Last case of the fourth group. Unmatched ids move on to the dialog layouts.
                  case R.layout.activity_web_layout: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                      throw new RuntimeException("view must have a tag");
                    }
                    if(tag.equals("layout/activity_web_layout_0")) {
                      return new ActivityWebLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_layout is invalid. Received: " + tag);
                  }
                  // Opens the fifth group, the dialog_ layouts from dialog_age_select_layout to
                  // dialog_share_layout.
                  default: {
                    switch(layoutId) {
                      // Builds DialogAgeSelectLayoutBinding. item_age_layout is a separate id
                      // handled in the seventh group.
                      case R.layout.dialog_age_select_layout: {
                        final Object tag = view.getTag();
                        if(tag == null) {
                          throw new RuntimeException("view must have a tag");
                        }
                        if(tag.equals("layout/dialog_age_select_layout_0")) {
                          return new DialogAgeSelectLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_age_select_layout is invalid. Received: " + tag);
                      }
                      // dialog_clear case. Its tag "layout/dialog_clear_0" has no _layout part, so
                      // a tag with one would throw.
                      case R.layout.dialog_clear: {
                        final Object tag = view.getTag();
                        if(tag == null) {
                          throw new RuntimeException("view must have a tag");
                        }
                        if(tag.equals("layout/dialog_clear_0")) {
                          return new DialogClearBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_clear is invalid. Received: " + tag);
                      }
                      // Accepts "layout/dialog_eat_bottom_layout_0" and builds
                      // DialogEatBottomLayoutBinding.
                      case R.layout.dialog_eat_bottom_layout: {
                        final Object tag = view.getTag();
                        if(tag == null) {
                          throw new RuntimeException("view must have a tag");
                        }
                        if(tag.equals("layout/dialog_eat_bottom_layout_0")) {
                          return new DialogEatBottomLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_eat_bottom_layout is invalid. Received: " + tag);
                      }
                      // dialog_eat_filter_layout case. A view tagged for dialog_eat_type_layout is
                      // rejected here even though both names start with dialog_eat.
                      case R.layout.dialog_eat_filter_layout: {
                        final Object tag = view.getTag();
                        if(tag == null) {
                          throw new RuntimeException("view must have a tag");
                        }
                        if(tag.equals("layout/dialog_eat_filter_layout_0")) {
                          return new DialogEatFilterLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_eat_filter_layout is invalid. Received: " + tag);
                      }
                      // Builds DialogEatTypeLayoutBinding. item_eat_type_layout is a different id
                      // in the seventh group.
                      case R.layout.dialog_eat_type_layout: {
                        final Object tag = view.getTag();
                        if(tag == null) {
                          throw new RuntimeException("view must have a tag");
                        }
                        if(tag.equals("layout/dialog_eat_type_layout_0")) {
                          return new DialogEatTypeLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_eat_type_layout is invalid. Received: " + tag);
                      }
                      // dialog_home_show case, with tag "layout/dialog_home_show_0" and no _layout
                      // part.
                      case R.layout.dialog_home_show: {
                        final Object tag = view.getTag();
                        if(tag == null) {
                          throw new RuntimeException("view must have a tag");
                        }
                        if(tag.equals("layout/dialog_home_show_0")) {
                          return new DialogHomeShowBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_home_show is invalid. Received: " + tag);
                      }
                      // dialog_light case. The DialogLightBinding it returns receives the same
                      // component that was passed to getDataBinder.
                      case R.layout.dialog_light: {
                        final Object tag = view.getTag();
                        if(tag == null) {
                          throw new RuntimeException("view must have a tag");
                        }
                        if(tag.equals("layout/dialog_light_0")) {
                          return new DialogLightBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_light is invalid. Received: " + tag);
                      }
                      // dialog_phone case. A null tag throws RuntimeException before any binding
                      // is built.
                      case R.layout.dialog_phone: {
                        final Object tag = view.getTag();
                        if(tag == null) {
                          throw new RuntimeException("view must have a tag");
                        }
                        if(tag.equals("layout/dialog_phone_0")) {
                          return new DialogPhoneBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_phone is invalid. Received: " + tag);
                      }
                      // dialog_recycler case. recycler_list, in the eighth group, is a different
                      // id with tag "layout/recycler_list_0".
                      case R.layout.dialog_recycler: {
                        final Object tag = view.getTag();
                        if(tag == null) {
                          throw new RuntimeException("view must have a tag");
                        }
                        if(tag.equals("layout/dialog_recycler_0")) {
                          return new DialogRecyclerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_recycler is invalid. Received: " + tag);
                      }
                      // Builds DialogSelectNewUserLayoutBinding for its exact tag.
                      case R.layout.dialog_select_new_user_layout: {
                        final Object tag = view.getTag();
                        if(tag == null) {
                          throw new RuntimeException("view must have a tag");
                        }
                        if(tag.equals("layout/dialog_select_new_user_layout_0")) {
                          return new DialogSelectNewUserLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_select_new_user_layout is invalid. Received: " + tag);
                      }
                      // dialog_select_sex case, with tag "layout/dialog_select_sex_0".
                      case R.layout.dialog_select_sex: {
                        final Object tag = view.getTag();
                        if(tag == null) {
                          throw new RuntimeException("view must have a tag");
                        }
                        if(tag.equals("layout/dialog_select_sex_0")) {
                          return new DialogSelectSexBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_select_sex is invalid. Received: " + tag);
                      }
                      // Last dialog case. It returns DialogShareLayoutBinding for a matching tag.
                      case R.layout.dialog_share_layout: {
                        final Object tag = view.getTag();
                        if(tag == null) {
                          throw new RuntimeException("view must have a tag");
                        }
                        if(tag.equals("layout/dialog_share_layout_0")) {
                          return new DialogShareLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_share_layout is invalid. Received: " + tag);
                      }
                      // Opens the sixth group: the foot_ layouts and the first fragment_ layouts.
                      default: {
                        switch(layoutId) {
                          // foot_camera_copy_layout and foot_camera_layout are two ids. Each
                          // accepts only its own tag, so the copy's tag passed with the other id
                          // throws.
                          case R.layout.foot_camera_copy_layout: {
                            final Object tag = view.getTag();
                            if(tag == null) {
                              throw new RuntimeException("view must have a tag");
                            }
                            if(tag.equals("layout/foot_camera_copy_layout_0")) {
                              return new FootCameraCopyLayoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for foot_camera_copy_layout is invalid. Received: " + tag);
                          }
                          // Builds FootCameraLayoutBinding for "layout/foot_camera_layout_0"; the
                          // _copy tag is refused here.
                          case R.layout.foot_camera_layout: {
                            final Object tag = view.getTag();
                            if(tag == null) {
                              throw new RuntimeException("view must have a tag");
                            }
                            if(tag.equals("layout/foot_camera_layout_0")) {
                              return new FootCameraLayoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for foot_camera_layout is invalid. Received: " + tag);
                          }
                          // fragment_c_layout case. The tag must be exactly
                          // "layout/fragment_c_layout_0".
                          case R.layout.fragment_c_layout: {
                            final Object tag = view.getTag();
                            if(tag == null) {
                              throw new RuntimeException("view must have a tag");
                            }
                            if(tag.equals("layout/fragment_c_layout_0")) {
                              return new FragmentCLayoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_c_layout is invalid. Received: " + tag);
                          }
                          // Builds FragmentFriendAddSearchLayoutBinding. The type variant below is
                          // a separate id.
                          case R.layout.fragment_friend_add_search_layout: {
                            final Object tag = view.getTag();
                            if(tag == null) {
                              throw new RuntimeException("view must have a tag");
                            }
                            if(tag.equals("layout/fragment_friend_add_search_layout_0")) {
                              return new FragmentFriendAddSearchLayoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_friend_add_search_layout is invalid. Received: " + tag);
                          }
                          // fragment_friend_add_type_layout case. It accepts only its own tag, not
                          // the search variant's.
                          case R.layout.fragment_friend_add_type_layout: {
                            final Object tag = view.getTag();
                            if(tag == null) {
                              throw new RuntimeException("view must have a tag");
                            }
                            if(tag.equals("layout/fragment_friend_add_type_layout_0")) {
                              return new FragmentFriendAddTypeLayoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_friend_add_type_layout is invalid. Received: " + tag);
                          }
                          // fragment_home_d_layout case. fragment_home_layout follows as another
                          // id, and head_home_d_layout appears in the seventh group.
                          case R.layout.fragment_home_d_layout: {
                            final Object tag = view.getTag();
                            if(tag == null) {
                              throw new RuntimeException("view must have a tag");
                            }
                            if(tag.equals("layout/fragment_home_d_layout_0")) {
                              return new FragmentHomeDLayoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_d_layout is invalid. Received: " + tag);
                          }
                          // Last case of the sixth group. It builds FragmentHomeLayoutBinding.
                          case R.layout.fragment_home_layout: {
                            final Object tag = view.getTag();
                            if(tag == null) {
                              throw new RuntimeException("view must have a tag");
                            }
                            if(tag.equals("layout/fragment_home_layout_0")) {
                              return new FragmentHomeLayoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
                          }
                          // Opens the seventh group: fragment_me_layout, the head_ layouts, and
                          // the item_ layouts through item_vip_services_layout.
                          default: {
                            switch(layoutId) {
                              // First case of the seventh group. It returns
                              // FragmentMeLayoutBinding for "layout/fragment_me_layout_0".
                              case R.layout.fragment_me_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/fragment_me_layout_0")) {
                                  return new FragmentMeLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for fragment_me_layout is invalid. Received: " + tag);
                              }
                              // fragment_nearby_b_layout case. The tag keeps the _b_ part of the
                              // layout name.
                              case R.layout.fragment_nearby_b_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/fragment_nearby_b_layout_0")) {
                                  return new FragmentNearbyBLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for fragment_nearby_b_layout is invalid. Received: " + tag);
                              }
                              // The tag spells gand, as this layout name does, while
                              // activity_gang_friend_detail_layout uses gang. Each tag therefore
                              // matches only its own id.
                              case R.layout.head_gand_friend_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/head_gand_friend_layout_0")) {
                                  return new HeadGandFriendLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for head_gand_friend_layout is invalid. Received: " + tag);
                              }
                              // Builds HeadHomeDLayoutBinding. fragment_home_d_layout is a
                              // different id in the sixth group.
                              case R.layout.head_home_d_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/head_home_d_layout_0")) {
                                  return new HeadHomeDLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for head_home_d_layout is invalid. Received: " + tag);
                              }
                              // head_hot_layout case. activity_hot_layout and
                              // activity_eat_hot_layout are separate ids.
                              case R.layout.head_hot_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/head_hot_layout_0")) {
                                  return new HeadHotLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for head_hot_layout is invalid. Received: " + tag);
                              }
                              // head_nearby_layout case, with tag "layout/head_nearby_layout_0"
                              // and no underscore inside nearby.
                              case R.layout.head_nearby_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/head_nearby_layout_0")) {
                                  return new HeadNearbyLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for head_nearby_layout is invalid. Received: " + tag);
                              }
                              // Builds HeadPhotoWallLayoutBinding for its exact tag.
                              // activity_photo_wall_layout is in the fourth group.
                              case R.layout.head_photo_wall_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/head_photo_wall_layout_0")) {
                                  return new HeadPhotoWallLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for head_photo_wall_layout is invalid. Received: " + tag);
                              }
                              // head_store_detail_layout case. It builds
                              // HeadStoreDetailLayoutBinding only for its own tag.
                              case R.layout.head_store_detail_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/head_store_detail_layout_0")) {
                                  return new HeadStoreDetailLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for head_store_detail_layout is invalid. Received: " + tag);
                              }
                              // head_team_info_layout case. The throw message names
                              // head_team_info_layout, so a wrong tag can be traced back to this
                              // branch.
                              case R.layout.head_team_info_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/head_team_info_layout_0")) {
                                  return new HeadTeamInfoLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for head_team_info_layout is invalid. Received: " + tag);
                              }
                              // Last head_ case. It builds HeadUserOrderDetailLayoutBinding.
                              case R.layout.head_user_order_detail_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/head_user_order_detail_layout_0")) {
                                  return new HeadUserOrderDetailLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for head_user_order_detail_layout is invalid. Received: " + tag);
                              }
                              // First item_ case. item_add_friend_layout is separate from
                              // activity_friend_add_layout, whose words come in a different order.
                              case R.layout.item_add_friend_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_add_friend_layout_0")) {
                                  return new ItemAddFriendLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_add_friend_layout is invalid. Received: " + tag);
                              }
                              // item_address_layout case. It builds ItemAddressLayoutBinding for
                              // "layout/item_address_layout_0".
                              case R.layout.item_address_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_address_layout_0")) {
                                  return new ItemAddressLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_address_layout is invalid. Received: " + tag);
                              }
                              // item_age_layout case. dialog_age_select_layout is handled in the
                              // fifth group.
                              case R.layout.item_age_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_age_layout_0")) {
                                  return new ItemAgeLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_age_layout is invalid. Received: " + tag);
                              }
                              // item_assess_layout case. activity_assess_layout is in the first
                              // group, with its own tag.
                              case R.layout.item_assess_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_assess_layout_0")) {
                                  return new ItemAssessLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_assess_layout is invalid. Received: " + tag);
                              }
                              // item_bank_layout case. activity_bank_add_layout is a different id.
                              case R.layout.item_bank_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_bank_layout_0")) {
                                  return new ItemBankLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_bank_layout is invalid. Received: " + tag);
                              }
                              // item_bill_layout case, with tag "layout/item_bill_layout_0".
                              case R.layout.item_bill_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_bill_layout_0")) {
                                  return new ItemBillLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_bill_layout is invalid. Received: " + tag);
                              }
                              // The tag uses camare exactly as the layout name does. A tag with
                              // any other spelling fails equals.
                              case R.layout.item_camare_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_camare_layout_0")) {
                                  return new ItemCamareLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_camare_layout is invalid. Received: " + tag);
                              }
                              // item_chat_layout case. item_chat_team_layout follows as its own
                              // id.
                              case R.layout.item_chat_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_chat_layout_0")) {
                                  return new ItemChatLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_chat_layout is invalid. Received: " + tag);
                              }
                              // item_chat_team_layout case. It accepts only its longer tag.
                              case R.layout.item_chat_team_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_chat_team_layout_0")) {
                                  return new ItemChatTeamLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_chat_team_layout is invalid. Received: " + tag);
                              }
                              // item_collect_layout case. It builds ItemCollectLayoutBinding on a
                              // match.
                              case R.layout.item_collect_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_collect_layout_0")) {
                                  return new ItemCollectLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_collect_layout is invalid. Received: " + tag);
                              }
                              // item_coupon_layout case. It builds ItemCouponLayoutBinding on a
                              // match.
                              case R.layout.item_coupon_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_coupon_layout_0")) {
                                  return new ItemCouponLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_coupon_layout is invalid. Received: " + tag);
                              }
                              // item_eat_layout case. item_eat_type_layout and
                              // item_header_eat_layout are further ids with their own tags.
                              case R.layout.item_eat_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_eat_layout_0")) {
                                  return new ItemEatLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_eat_layout is invalid. Received: " + tag);
                              }
                              // item_eat_type_layout case. dialog_eat_type_layout in the fifth
                              // group does not share this tag.
                              case R.layout.item_eat_type_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_eat_type_layout_0")) {
                                  return new ItemEatTypeLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_eat_type_layout is invalid. Received: " + tag);
                              }
                              // item_friend_layout case. item_friend_sign_layout follows, and this
                              // branch rejects its longer tag.
                              case R.layout.item_friend_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_friend_layout_0")) {
                                  return new ItemFriendLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_friend_layout is invalid. Received: " + tag);
                              }
                              // item_friend_sign_layout case. It builds
                              // ItemFriendSignLayoutBinding.
                              case R.layout.item_friend_sign_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_friend_sign_layout_0")) {
                                  return new ItemFriendSignLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_friend_sign_layout is invalid. Received: " + tag);
                              }
                              // item_header_eat_layout case. It builds ItemHeaderEatLayoutBinding.
                              case R.layout.item_header_eat_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_header_eat_layout_0")) {
                                  return new ItemHeaderEatLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_header_eat_layout is invalid. Received: " + tag);
                              }
                              // item_hobby_layout case. It builds ItemHobbyLayoutBinding.
                              case R.layout.item_hobby_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_hobby_layout_0")) {
                                  return new ItemHobbyLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_hobby_layout is invalid. Received: " + tag);
                              }
                              // item_home_b_copy_layout and item_home_b_layout are two ids. The
                              // copy's tag includes _copy and is not accepted by the next case.
                              case R.layout.item_home_b_copy_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_home_b_copy_layout_0")) {
                                  return new ItemHomeBCopyLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_home_b_copy_layout is invalid. Received: " + tag);
                              }
                              // item_home_b_layout case. It builds ItemHomeBLayoutBinding.
                              case R.layout.item_home_b_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_home_b_layout_0")) {
                                  return new ItemHomeBLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_home_b_layout is invalid. Received: " + tag);
                              }
                              // item_home_c_layout case. It builds ItemHomeCLayoutBinding.
                              case R.layout.item_home_c_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_home_c_layout_0")) {
                                  return new ItemHomeCLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_home_c_layout is invalid. Received: " + tag);
                              }
                              // item_home_classify case. Its tag has no _layout part:
                              // "layout/item_home_classify_0".
                              case R.layout.item_home_classify: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_home_classify_0")) {
                                  return new ItemHomeClassifyBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_home_classify is invalid. Received: " + tag);
                              }
                              // item_home_last_layout case. It builds ItemHomeLastLayoutBinding.
                              case R.layout.item_home_last_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_home_last_layout_0")) {
                                  return new ItemHomeLastLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_home_last_layout is invalid. Received: " + tag);
                              }
                              // The tag is spelled homt, as in the layout name, and getLayoutId
                              // lists the same string, so both directions stay in step.
                              case R.layout.item_homt_model_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_homt_model_layout_0")) {
                                  return new ItemHomtModelLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_homt_model_layout is invalid. Received: " + tag);
                              }
                              // item_money_layout case. It builds ItemMoneyLayoutBinding.
                              case R.layout.item_money_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_money_layout_0")) {
                                  return new ItemMoneyLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_money_layout is invalid. Received: " + tag);
                              }
                              // item_mood_layout case. It builds ItemMoodLayoutBinding.
                              case R.layout.item_mood_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_mood_layout_0")) {
                                  return new ItemMoodLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_mood_layout is invalid. Received: " + tag);
                              }
                              // item_nearby_friend_layout case. item_nearby_team_layout is the
                              // next id.
                              case R.layout.item_nearby_friend_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_nearby_friend_layout_0")) {
                                  return new ItemNearbyFriendLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_nearby_friend_layout is invalid. Received: " + tag);
                              }
                              // item_nearby_team_layout case. It builds
                              // ItemNearbyTeamLayoutBinding.
                              case R.layout.item_nearby_team_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_nearby_team_layout_0")) {
                                  return new ItemNearbyTeamLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_nearby_team_layout is invalid. Received: " + tag);
                              }
                              // item_new_friend_layout case. activity_new_friend_layout, in the
                              // third group, has a different tag.
                              case R.layout.item_new_friend_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_new_friend_layout_0")) {
                                  return new ItemNewFriendLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_new_friend_layout is invalid. Received: " + tag);
                              }
                              // item_order_attend_layout case. item_store_attend_layout is a
                              // separate id.
                              case R.layout.item_order_attend_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_order_attend_layout_0")) {
                                  return new ItemOrderAttendLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_order_attend_layout is invalid. Received: " + tag);
                              }
                              // item_people_copy_layout case. item_people_layout follows, and each
                              // rejects the other's tag.
                              case R.layout.item_people_copy_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_people_copy_layout_0")) {
                                  return new ItemPeopleCopyLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_people_copy_layout is invalid. Received: " + tag);
                              }
                              // item_people_layout case. It builds ItemPeopleLayoutBinding.
                              case R.layout.item_people_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_people_layout_0")) {
                                  return new ItemPeopleLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_people_layout is invalid. Received: " + tag);
                              }
                              // item_photo_layout case. It builds ItemPhotoLayoutBinding.
                              case R.layout.item_photo_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_photo_layout_0")) {
                                  return new ItemPhotoLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_photo_layout is invalid. Received: " + tag);
                              }
                              // item_pintuan_text_layout case. The tag uses the layout name
                              // unchanged.
                              case R.layout.item_pintuan_text_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_pintuan_text_layout_0")) {
                                  return new ItemPintuanTextLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_pintuan_text_layout is invalid. Received: " + tag);
                              }
                              // item_recommend_layout case. It builds ItemRecommendLayoutBinding.
                              case R.layout.item_recommend_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_recommend_layout_0")) {
                                  return new ItemRecommendLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_recommend_layout is invalid. Received: " + tag);
                              }
                              // item_reply_layout case. It builds ItemReplyLayoutBinding.
                              case R.layout.item_reply_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_reply_layout_0")) {
                                  return new ItemReplyLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_reply_layout is invalid. Received: " + tag);
                              }
                              // item_search case, with tag "layout/item_search_0". The
                              // item_search_layout tag does not match here.
                              case R.layout.item_search: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_search_0")) {
                                  return new ItemSearchBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
                              }
                              // item_search_layout case. It builds ItemSearchLayoutBinding.
                              case R.layout.item_search_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_search_layout_0")) {
                                  return new ItemSearchLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_search_layout is invalid. Received: " + tag);
                              }
                              // item_select_people_layout case. It builds
                              // ItemSelectPeopleLayoutBinding.
                              case R.layout.item_select_people_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_select_people_layout_0")) {
                                  return new ItemSelectPeopleLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_select_people_layout is invalid. Received: " + tag);
                              }
                              // item_store_attend_layout case. It builds
                              // ItemStoreAttendLayoutBinding.
                              case R.layout.item_store_attend_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_store_attend_layout_0")) {
                                  return new ItemStoreAttendLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_store_attend_layout is invalid. Received: " + tag);
                              }
                              // item_system_message_layout case. It builds
                              // ItemSystemMessageLayoutBinding.
                              case R.layout.item_system_message_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_system_message_layout_0")) {
                                  return new ItemSystemMessageLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_system_message_layout is invalid. Received: " + tag);
                              }
                              // item_team_manager_order_layout case. It builds
                              // ItemTeamManagerOrderLayoutBinding.
                              case R.layout.item_team_manager_order_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_team_manager_order_layout_0")) {
                                  return new ItemTeamManagerOrderLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_team_manager_order_layout is invalid. Received: " + tag);
                              }
                              // item_video_layout case. video_feng is a separate id in the last
                              // group.
                              case R.layout.item_video_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_video_layout_0")) {
                                  return new ItemVideoLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_video_layout is invalid. Received: " + tag);
                              }
                              // item_vip_card_layout case. It builds ItemVipCardLayoutBinding.
                              case R.layout.item_vip_card_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_vip_card_layout_0")) {
                                  return new ItemVipCardLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_vip_card_layout is invalid. Received: " + tag);
                              }
                              // Last case of the seventh group. It builds
                              // ItemVipServicesLayoutBinding.
                              case R.layout.item_vip_services_layout: {
                                final Object tag = view.getTag();
                                if(tag == null) {
                                  throw new RuntimeException("view must have a tag");
                                }
                                if(tag.equals("layout/item_vip_services_layout_0")) {
                                  return new ItemVipServicesLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException("The tag for item_vip_services_layout is invalid. Received: " + tag);
                              }
                              // Opens the eighth group, recycler_list and refresh_list.
                              default: {
                                switch(layoutId) {
                                  // recycler_list case. Its tag "layout/recycler_list_0" has no
                                  // _layout part.
                                  case R.layout.recycler_list: {
                                    final Object tag = view.getTag();
                                    if(tag == null) {
                                      throw new RuntimeException("view must have a tag");
                                    }
                                    if(tag.equals("layout/recycler_list_0")) {
                                      return new RecyclerListBinding(component, view);
                                    }
                                    throw new IllegalArgumentException("The tag for recycler_list is invalid. Received: " + tag);
                                  }
                                  // refresh_list case. It builds RefreshListBinding.
                                  case R.layout.refresh_list: {
                                    final Object tag = view.getTag();
                                    if(tag == null) {
                                      throw new RuntimeException("view must have a tag");
                                    }
                                    if(tag.equals("layout/refresh_list_0")) {
                                      return new RefreshListBinding(component, view);
                                    }
                                    throw new IllegalArgumentException("The tag for refresh_list is invalid. Received: " + tag);
                                  }
                                  // Opens the ninth and last group: my_share_message_layout,
                                  // popu_filter_nearby_layout, twink_recycler_layout and
                                  // video_feng. An id listed here too runs no case, leaves this
                                  // switch and reaches the final return null.
                                  default: {
                                    switch(layoutId) {
                                      // my_share_message_layout case. It builds
                                      // MyShareMessageLayoutBinding.
                                      case R.layout.my_share_message_layout: {
                                        final Object tag = view.getTag();
                                        if(tag == null) {
                                          throw new RuntimeException("view must have a tag");
                                        }
                                        if(tag.equals("layout/my_share_message_layout_0")) {
                                          return new MyShareMessageLayoutBinding(component, view);
                                        }
                                        throw new IllegalArgumentException("The tag for my_share_message_layout is invalid. Received: " + tag);
                                      }
                                      // popu_filter_nearby_layout case. The tag keeps the popu
                                      // spelling.
                                      case R.layout.popu_filter_nearby_layout: {
                                        final Object tag = view.getTag();
                                        if(tag == null) {
                                          throw new RuntimeException("view must have a tag");
                                        }
                                        if(tag.equals("layout/popu_filter_nearby_layout_0")) {
                                          return new PopuFilterNearbyLayoutBinding(component, view);
                                        }
                                        throw new IllegalArgumentException("The tag for popu_filter_nearby_layout is invalid. Received: " + tag);
                                      }
                                      // twink_recycler_layout case. It builds
                                      // TwinkRecyclerLayoutBinding.
                                      case R.layout.twink_recycler_layout: {
                                        final Object tag = view.getTag();
                                        if(tag == null) {
                                          throw new RuntimeException("view must have a tag");
                                        }
                                        if(tag.equals("layout/twink_recycler_layout_0")) {
                                          return new TwinkRecyclerLayoutBinding(component, view);
                                        }
                                        throw new IllegalArgumentException("The tag for twink_recycler_layout is invalid. Received: " + tag);
                                      }
                                      // video_feng case, with tag "layout/video_feng_0".
                                      // item_video_layout is a different id.
                                      case R.layout.video_feng: {
                                        final Object tag = view.getTag();
                                        if(tag == null) {
                                          throw new RuntimeException("view must have a tag");
                                        }
                                        if(tag.equals("layout/video_feng_0")) {
                                          return new VideoFengBinding(component, view);
                                        }
                                        throw new IllegalArgumentException("The tag for video_feng is invalid. Received: " + tag);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }

      }
    }
    // Reached only when no switch level lists layoutId. For an unknown id the caller gets null,
    // not an exception, so a null check is needed on this result.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. The string must match a case exactly. Null
   * and any unlisted string both return 0, so the result alone cannot tell them apart. Example:
   * "layout/dialog_phone_0" returns R.layout.dialog_phone, while "layout/dialog_phone_1" returns
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This guard is needed because a switch on a null String throws NullPointerException.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by hashCode and then equals, so the order of cases has no effect.
    // The order here differs from getDataBinder's grouping without changing any result.
    switch(tag) {
      // "layout/twink_recycler_layout_0" gives R.layout.twink_recycler_layout, the id that
      // getDataBinder checks against the same string in its last group.
      case "layout/twink_recycler_layout_0":
        return R.layout.twink_recycler_layout;
      case "layout/dialog_share_layout_0":
        return R.layout.dialog_share_layout;
      case "layout/dialog_eat_bottom_layout_0":
        return R.layout.dialog_eat_bottom_layout;
      case "layout/item_reply_layout_0":
        return R.layout.item_reply_layout;
      case "layout/head_user_order_detail_layout_0":
        return R.layout.head_user_order_detail_layout;
      case "layout/item_chat_layout_0":
        return R.layout.item_chat_layout;
      case "layout/activity_friend_add_layout_0":
        return R.layout.activity_friend_add_layout;
      case "layout/item_nearby_team_layout_0":
        return R.layout.item_nearby_team_layout;
      case "layout/activity_gang_friend_detail_layout_0":
        return R.layout.activity_gang_friend_detail_layout;
      case "layout/fragment_me_layout_0":
        return R.layout.fragment_me_layout;
      case "layout/head_store_detail_layout_0":
        return R.layout.head_store_detail_layout;
      case "layout/activity_my_info_layout_0":
        return R.layout.activity_my_info_layout;
      case "layout/head_gand_friend_layout_0":
        return R.layout.head_gand_friend_layout;
      // Example: "layout/activity_map_0" returns R.layout.activity_map. Passing that id and a view
      // with the same tag to getDataBinder builds ActivityMapBinding.
      case "layout/activity_map_0":
        return R.layout.activity_map;
      case "layout/activity_photo_wall_layout_0":
        return R.layout.activity_photo_wall_layout;
      case "layout/activity_single_sign_layout_0":
        return R.layout.activity_single_sign_layout;
      case "layout/item_assess_layout_0":
        return R.layout.item_assess_layout;
      case "layout/item_photo_layout_0":
        return R.layout.item_photo_layout;
      case "layout/item_friend_sign_layout_0":
        return R.layout.item_friend_sign_layout;
      case "layout/activity_setting_0":
        return R.layout.activity_setting;
      case "layout/activity_assess_layout_0":
        return R.layout.activity_assess_layout;
      // refresh_list has no _layout in its tag, so "layout/refresh_list_layout_0" would fall to
      // the default and return 0.
      case "layout/refresh_list_0":
        return R.layout.refresh_list;
      case "layout/activity_register_layout_0":
        return R.layout.activity_register_layout;
      case "layout/fragment_home_d_layout_0":
        return R.layout.fragment_home_d_layout;
      case "layout/item_people_layout_0":
        return R.layout.item_people_layout;
      case "layout/item_order_attend_layout_0":
        return R.layout.item_order_attend_layout;
      // recycler_list maps here. dialog_recycler is a different string further down.
      case "layout/recycler_list_0":
        return R.layout.recycler_list;
      case "layout/activity_header_apply_layout_0":
        return R.layout.activity_header_apply_layout;
      case "layout/activity_luncher_0":
        return R.layout.activity_luncher;
      case "layout/item_hobby_layout_0":
        return R.layout.item_hobby_layout;
      case "layout/item_camare_layout_0":
        return R.layout.item_camare_layout;
      // item_home_classify has no _layout part, matching the tag getDataBinder expects for that
      // id.
      case "layout/item_home_classify_0":
        return R.layout.item_home_classify;
      case "layout/item_video_layout_0":
        return R.layout.item_video_layout;
      case "layout/activity_my_chat_0":
        return R.layout.activity_my_chat;
      case "layout/activity_team_header_layout_0":
        return R.layout.activity_team_header_layout;
      case "layout/dialog_phone_0":
        return R.layout.dialog_phone;
      case "layout/activity_recommend_list_layout_0":
        return R.layout.activity_recommend_list_layout;
      case "layout/dialog_recycler_0":
        return R.layout.dialog_recycler;
      case "layout/item_header_eat_layout_0":
        return R.layout.item_header_eat_layout;
      case "layout/item_home_last_layout_0":
        return R.layout.item_home_last_layout;
      case "layout/item_eat_layout_0":
        return R.layout.item_eat_layout;
      case "layout/item_coupon_layout_0":
        return R.layout.item_coupon_layout;
      case "layout/activity_hot_layout_0":
        return R.layout.activity_hot_layout;
      case "layout/item_people_copy_layout_0":
        return R.layout.item_people_copy_layout;
      case "layout/activity_attend_team_layout_0":
        return R.layout.activity_attend_team_layout;
      case "layout/activity_new_friend_layout_0":
        return R.layout.activity_new_friend_layout;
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
      case "layout/item_pintuan_text_layout_0":
        return R.layout.item_pintuan_text_layout;
      case "layout/activity_cash_0":
        return R.layout.activity_cash;
      case "layout/activity_pay_result_0":
        return R.layout.activity_pay_result;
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
      case "layout/activity_main_0":
        return R.layout.activity_main;
      // "layout/item_search_0" and "layout/item_search_layout_0" are different strings that map to
      // different ids.
      case "layout/item_search_0":
        return R.layout.item_search;
      case "layout/fragment_friend_add_search_layout_0":
        return R.layout.fragment_friend_add_search_layout;
      case "layout/activity_attend_team_order_detail_layout_0":
        return R.layout.activity_attend_team_order_detail_layout;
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
      // activity_text maps to R.layout.activity_text. A tag such as "layout/activity_text" without
      // the suffix returns 0.
      case "layout/activity_text_0":
        return R.layout.activity_text;
      case "layout/dialog_age_select_layout_0":
        return R.layout.dialog_age_select_layout;
      case "layout/dialog_eat_filter_layout_0":
        return R.layout.dialog_eat_filter_layout;
      case "layout/activity_eat_hot_layout_0":
        return R.layout.activity_eat_hot_layout;
      case "layout/head_home_d_layout_0":
        return R.layout.head_home_d_layout;
      case "layout/activity_report_layout_0":
        return R.layout.activity_report_layout;
      case "layout/item_new_friend_layout_0":
        return R.layout.item_new_friend_layout;
      case "layout/dialog_clear_0":
        return R.layout.dialog_clear;
      case "layout/dialog_select_new_user_layout_0":
        return R.layout.dialog_select_new_user_layout;
      case "layout/activity_bank_add_layout_0":
        return R.layout.activity_bank_add_layout;
      case "layout/fragment_home_layout_0":
        return R.layout.fragment_home_layout;
      case "layout/item_home_b_copy_layout_0":
        return R.layout.item_home_b_copy_layout;
      case "layout/activity_about_me_0":
        return R.layout.activity_about_me;
      case "layout/activity_my_balance_0":
        return R.layout.activity_my_balance;
      case "layout/head_hot_layout_0":
        return R.layout.head_hot_layout;
      case "layout/foot_camera_layout_0":
        return R.layout.foot_camera_layout;
      case "layout/item_address_layout_0":
        return R.layout.item_address_layout;
      // video_feng maps here. item_video_layout is a separate entry with its own id.
      case "layout/video_feng_0":
        return R.layout.video_feng;
      case "layout/my_share_message_layout_0":
        return R.layout.my_share_message_layout;
      case "layout/item_money_layout_0":
        return R.layout.item_money_layout;
      case "layout/activity_system_message_detail_0":
        return R.layout.activity_system_message_detail;
      case "layout/activity_chat_layout_0":
        return R.layout.activity_chat_layout;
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
      case "layout/activity_common_layout_0":
        return R.layout.activity_common_layout;
      case "layout/activity_publish_team_0":
        return R.layout.activity_publish_team;
      case "layout/item_bill_layout_0":
        return R.layout.item_bill_layout;
      case "layout/activity_team_manager_order_detail_layout_0":
        return R.layout.activity_team_manager_order_detail_layout;
      // item_search_layout entry, distinct from item_search above.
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
      case "layout/item_store_attend_layout_0":
        return R.layout.item_store_attend_layout;
      case "layout/activity_complain_layout_0":
        return R.layout.activity_complain_layout;
      // The homt spelling matches the tag that getDataBinder compares for item_homt_model_layout.
      case "layout/item_homt_model_layout_0":
        return R.layout.item_homt_model_layout;
      // Unlisted strings, including known names with a different suffix or different letter case,
      // break out here.
      default:
        break;
    }
    // Shared result for every unmatched non-null tag; the null case has already returned 0 above.
    return 0;
  }

  /**
   * Turns an integer id into a name by its position in InnerBrLookup.sKeys. Example: id 0 returns
   * "_all", id 3 returns "account", and id 7 returns "address". An id of -1, or any id equal to or
   * greater than the array length, returns null instead of throwing.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are checked because indexing the array with a negative id, or one past the end,
    // would throw ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the stored string itself, so the result depends only on the entry at that position.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * This overload ignores all of its arguments and returns null for every layout id, so none of
   * the layouts listed above produce a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Do nothing
    return null;
  }

  /**
   * Static nested holder for the name table. Its array is built when the class is first
   * initialised, which happens on the first read of sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Index i holds the name returned for id i, so inserting, removing or reordering an entry
     * shifts every later name and changes what existing ids resolve to. Entries are in
     * character-code order: "_all" comes first because the underscore sorts before lowercase
     * letters, and "address" comes before "addressBean", "addressName" and "address_a" because
     * uppercase letters sort before the underscore.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"a"
      ,"a_String"
      ,"account"
      ,"accountNumber"
      ,"activity"
      ,"addTuanNum"
      ,"address"
      ,"addressBean"
      ,"addressName"
      ,"address_a"
      ,"address_b"
      ,"age"
      ,"all"
      ,"allNum"
      ,"argee"
      ,"b"
      ,"b_String"
      ,"bankName"
      ,"bean"
      ,"bottom_status"
      ,"bottom_type"
      ,"buttonString"
      ,"c"
      ,"c_String"
      ,"canPoint"
      ,"card"
      ,"cardBean"
      ,"chaOne"
      ,"city"
      ,"cityName"
      ,"code"
      ,"collect"
      ,"collectNum"
      ,"content"
      ,"contentSearch"
      ,"contentString"
      ,"countLick"
      ,"countReply"
      ,"couponNum"
      ,"createTuanNum"
      ,"d"
      ,"d_String"
      ,"data"
      ,"dataAll"
      ,"datas"
      ,"edit"
      ,"editString"
      ,"filter"
      ,"friend"
      ,"gender"
      ,"headImg"
      ,"header"
      ,"headerName"
      ,"hintString"
      ,"hobby"
      ,"home"
      ,"homeNum"
      ,"icon"
      ,"id"
      ,"imageNum"
      ,"inputContent"
      ,"inputMoney"
      ,"inputString"
      ,"isDefault"
      ,"isDel"
      ,"isDog"
      ,"isDontDisturb"
      ,"isLick"
      ,"isReal"
      ,"isSignIn"
      ,"jingpin"
      ,"last"
      ,"latitude"
      ,"longitude"
      ,"maxAge"
      ,"message"
      ,"mianDaRao"
      ,"minAge"
      ,"model"
      ,"money"
      ,"moneyType"
      ,"my"
      ,"name"
      ,"newType"
      ,"nickName"
      ,"num"
      ,"occupation"
      ,"orderTypeString"
      ,"p"
      ,"password"
      ,"payType"
      ,"phone"
      ,"photo"
      ,"photoNum"
      ,"photo_a"
      ,"photo_b"
      ,"photo_c"
      ,"pinyinVisible"
      ,"play"
      ,"price"
      ,"priceString"
      ,"priceTypeString"
      ,"publishTime"
      ,"qunName"
      ,"ranlk"
      ,"regal"
      ,"save"
      ,"scroe"
      ,"select"
      ,"selectAll"
      ,"selectMoney"
      ,"selectMoodBean"
      ,"selectType"
      ,"self"
      ,"sex"
      ,"share"
      ,"show"
      ,"showName"
      ,"signature"
      ,"spread"
      ,"status"
      ,"statusString"
      ,"temp"
      ,"temperature"
      ,"text"
      ,"time"
      ,"timeString"
      ,"tip"
      ,"title"
      ,"tuan"
      ,"tuanTitle"
      ,"tuhao"
      ,"twoBean"
      ,"type"
      ,"typeString"
      ,"user"
      ,"userBean"
      ,"userId"
      ,"version"
      ,"weather"
      ,"yj"
      ,"zhiDing"
      ,"zhiye"
    };
  }
}
