/*
 * Shows the user's friend list as a pull-to-refresh list with a header row, a search box and an
 * A–Z side index. Every refresh goes through startRefresh, and onRefresh asks the presenter to
 * load data. The list passed to onFriendsLoaded is normalized and sorted by PinyinComparator. Each
 * row is flagged so only the first row of its letter group shows the letter, and the list is
 * copied into friends for the side index before it goes to the adapter. Row clicks open a private
 * chat, a profile, a phone call or a delete dialog; a delete removes the row locally as soon as
 * the server delete has been requested.
 */
package com.velverio.gangfriend.home_d;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.databinding.FragmentHomeDLayoutBinding;
import com.velverio.gangfriend.databinding.HeadHomeDLayoutBinding;
import com.velverio.gangfriend.databinding.ItemFriendLayoutBinding;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_d.model.ChatSearchModel;
import com.velverio.gangfriend.home_d.presenter.FriendPresenter;
import com.velverio.gangfriend.home_d.ui.FriendAddActivity;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeListFragment;
import com.velverio.gangfriend.mylibrary.ui.sideview.WaveSideBar;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.PingYinHelper;
import com.velverio.gangfriend.mylibrary.utils.PinyinComparator;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeDFragment extends BaseSwipeListFragment {

    @Override
    public void onDestroyView() {
        // Cancels any pending debounced search, so it cannot call startRefresh after the view is
        // destroyed, since startRefresh uses the view binding.
        handler.removeMessages(100);
        super.onDestroyView();
    }

    /**
     * One model instance is shared by the page binding, the header binding and the presenter.
     */
    final ChatSearchModel model = new ChatSearchModel();
    final FriendPresenter presenter = new FriendPresenter(this, model);
    /**
     * Message 100 is the debounced search trigger: afterTextChanged posts it with a delay, and
     * when it is delivered it starts a refresh.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                startRefresh();
            }
        }
    };
    private PinyinComparator comparator;
    /**
     * Fixed A–Z index set on the side bar after every sort; it has no '#' entry, so rows grouped
     * under '#' cannot be reached from the bar.
     */
    private String[] letters = new String[]{"A", "B", "C", "D",
            "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Last sorted list, read by the side-bar listener to find where a letter group starts. Index i
     * here is row i + 1 in the RecyclerView, because the header takes row 0.
     */
    private ArrayList<FriendAllBean> friends = new ArrayList<>();


    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    public FriendAdapter createAdapter() {
        return new FriendAdapter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((FragmentHomeDLayoutBinding) dataBind).setModel(model);
        // Lets the base class drive pull-to-refresh on this layout; load-more is switched off, so
        // only pull-to-refresh is used.
        initSwipeView(((FragmentHomeDLayoutBinding) dataBind).refreshLayout, ((FragmentHomeDLayoutBinding) dataBind).recyclerView);
        ((FragmentHomeDLayoutBinding) dataBind).refreshLayout.setEnableLoadmore(false);
        ((FragmentHomeDLayoutBinding) dataBind).recyclerView.addItemDecoration(new RecycleViewDivider(getContext()));
        initToolBar();
        setTitle("我的拼友");
        setRightText("查找");
        setLeftBackGone();

        initBar();

        // The header is inflated without a parent and bound to the same model and presenter. It
        // becomes the adapter's first row, which is why data positions and row positions differ by
        // one throughout this class.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.head_home_d_layout, null);
        HeadHomeDLayoutBinding headerBinding = (HeadHomeDLayoutBinding) DataBindingUtil.bind(headerView);
        headerBinding.setModel(model);
        headerBinding.setP(presenter);
        ((FriendAdapter) mAdapter).addHeaderView(headerView);
        //点击搜索按钮
        ((FragmentHomeDLayoutBinding) dataBind).etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a refresh, but returning true for every
                // action consumes it, so the IME's default handling never runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startRefresh();
                }
                return true;
            }
        });
        ((FragmentHomeDLayoutBinding) dataBind).etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending message. Clearing the text refreshes at
                // once; otherwise the refresh fires 500 ms after the last edit. For example, three
                // letters typed 200 ms apart give one refresh, 500 ms after the third.
                if (handler.hasMessages(100)) {
                    handler.removeMessages(100);
                }
                if (TextUtils.isEmpty(s)) {
                    startRefresh();
                } else {
                    handler.sendEmptyMessageDelayed(100, 500);
                }
            }
        });

        ((FragmentHomeDLayoutBinding) dataBind).sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // The list is sorted by letter, so the first match is the start of that letter's
                // group; its row comes after the header. A letter with no friends does nothing.
                for (int i = 0; i < friends.size(); i++) {
                    if (friends.get(i).getEn().equals(index)) {
                        ((LinearLayoutManager) ((FragmentHomeDLayoutBinding) dataBind).recyclerView.getLayoutManager())
                                .scrollToPositionWithOffset(i + 1,0);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Single entry point for every refresh trigger in this fragment: the search action, the
     * debounced text change, the handler and an OK activity result.
     */
    public void startRefresh() {
        ((FragmentHomeDLayoutBinding) dataBind).refreshLayout.startRefresh();
    }


    @Override
    public void onRefresh() {
        presenter.initData();
    }

    @Override
    public void rightOnClick(View v) {
        toNewActivity(FriendAddActivity.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_d_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first load calls onRefresh directly instead of going through the refresh layout.
        onRefresh();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The friend count is reloaded each time the fragment becomes visible, separately from the
        // list refresh.
        presenter.loadFriendNumber();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result from a started activity reloads the list. Request code 101 also resets
        // MainActivity's friend unread count to 0.
        if (resultCode == Activity.RESULT_OK) {
            startRefresh();
            if (requestCode == 101) {
                ((MainActivity) getActivity()).setFriendUnread(0);
            }
        }
    }

    private void sortFriends(List<FriendAllBean> list) {
        // Sorts the list and marks group starts. Example: sorted letters A, A, B give
        // pinyinVisible true, false, true, so only the first A and the B show their letter.
        comparator = new PinyinComparator();
        // Normalization must run before sorting so that the remapped entries sort into the E
        // group.
        list = normalizeEnLetters(list);
        Collections.sort(list, comparator);
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                list.get(i).getUser().setPinyinVisible(true);
            } else {
                if (list.get(i).getEn().equals(list.get(i - 1).getEn())) {
                    list.get(i).getUser().setPinyinVisible(false);
                } else {
                    list.get(i).getUser().setPinyinVisible(true);
                }
            }
        }
        // friends is replaced rather than appended to, so the side-bar lookup always matches the
        // rows on screen.
        friends.clear();
        friends.addAll(list);
        ((FragmentHomeDLayoutBinding) dataBind).sideBar.setIndexItems(letters);//添加右侧的索引
        ((FragmentHomeDLayoutBinding) dataBind).sideBar.setVisibility(View.VISIBLE);
        ((FriendAdapter) mAdapter).setNewData(list);
    }

    //索引为“嗯”的归入 E
    private List<FriendAllBean> normalizeEnLetters(List<FriendAllBean> list) {
        // Edits the beans in place and returns the same list; entries whose En is null are
        // skipped.
        for (int i = 0; i < list.size(); ++i) {
            if ((null != list.get(i).getEn()) && (TextUtils.equals(list.get(i).getEn(), "\u55ef"))) {
                list.get(i).setEn("E");
            }
        }
        return list;
    }

    /**
     * Gives each bean an index letter: the upper-cased first character of
     * PingYinHelper.getHeadChar for the nickname, or '#' if that character is not A–Z. Beans are
     * changed in place and also collected into a new list.
     */
    private List<FriendAllBean> assignIndexLetters(List<FriendAllBean> list) {
        List<FriendAllBean> indexed = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FriendAllBean friendAllBean = list.get(i);
            String firstPinyin = PingYinHelper.getHeadChar(list.get(i).getUser().getNickName());
            String firstEn = firstPinyin.substring(0, 1).toUpperCase();
            if (firstEn.matches("[A-Z]")) {
                friendAllBean.setEn(firstEn);
            } else {
                friendAllBean.setEn("#");
            }
            indexed.add(friendAllBean);
        }
        return indexed;
    }

    /**
     * Hides the soft keyboard first. An empty result is set on the adapter directly, and
     * sortFriends still runs for any size.
     */
    public void onFriendsLoaded(ArrayList<FriendAllBean> friends) {
        CommonUtils.hideSofe(getActivity());
        if (friends.size() == 0) {
            ((FriendAdapter) mAdapter).setNewData(friends);
        }
        sortFriends(friends);
    }

    /**
     * Adapter for the friend rows. Its getData excludes the header, so a holder position is one
     * more than the bean's data index.
     */
    protected class FriendAdapter extends BindingQuickAdapter {

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem((BindingViewHolder) helper, (FriendAllBean) item);
        }


        public FriendAdapter() {
            // Starts with no data; rows arrive only through setNewData.
            super(R.layout.item_friend_layout, null);
        }

        protected void bindItem(final BindingViewHolder<ItemFriendLayoutBinding> holder, final FriendAllBean bean) {
            holder.getBinding().setData(bean.getUser());
            holder.getBinding().setDatas(bean);
            holder.getBinding().itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The numeric user id is turned into a string to be the chat target id, and
                    // the nickname is used as the chat title.
                    RongIM.getInstance().startPrivateChat(getActivity(), bean.getUser().getId() + "", bean.getUser().getNickName());
                }
            });
            holder.getBinding().headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNewActivity(TeamHeaderActivity.class, bean.getUser().getId());
                }
            });
            // The number and label must be stored on MainActivity before checkPhoneCall is called,
            // because that call is given no arguments.
            holder.getBinding().phoneImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity) getActivity()).phone = bean.getUser().getPhone();
                    ((MainActivity) getActivity()).phoneText = "联系电话";
                    ((MainActivity) getActivity()).checkPhoneCall();
                }
            });
            holder.getBinding().delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(getActivity()).setMessage("是否删除好友")
                            .setPositiveButton("取消", null).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            holder.getBinding().itemScrollView.scrollAuto(1);
                            // The server delete is only requested here; the row is removed locally
                            // right away, without waiting for the result.
                            presenter.deleteFriend(bean.getUser().getId());

                            // Subtracts the header row to turn the holder position into a data
                            // index.
                            int position0 = holder.getPosition() - 1;
                            int size0 = getData().size();
                            // If the deleted friend showed its group letter and the next row has
                            // the same letter, that row takes over showing it. Example: B (shown),
                            // B (hidden), C; deleting index 0 shows the second B. The size check
                            // keeps position0 + 1 in range when the last row is deleted.
                            if (bean.getUser().isPinyinVisible()) {
                                if (position0 < size0 - 1) {
                                    if (getData().get(position0 + 1) != null) {
                                        if (TextUtils.equals(((FriendAllBean) getData().get(position0 + 1)).getEn(), bean.getEn())) {
                                            ((FriendAllBean) getData().get(position0 + 1)).getUser().setPinyinVisible(true);
                                        }
                                    }
                                }
                            }

                            remove(position0);
                        }
                    }).create().show();
                }
            });
        }
    }
}
