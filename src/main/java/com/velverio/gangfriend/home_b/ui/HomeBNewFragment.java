/*
 * Shows the group-buy home page: a list of tab cards, with a nested footer list of recent team
 * entries that a WebSocket keeps adding to while the fragment lives. initData asks the presenter
 * for the tab models. showHotTabs fills the cards, builds the footer and its adapter, then asks
 * for the footer entries. showClassifyData fills the footer and starts the socket thread once. The
 * socket callbacks run off the main thread and post each parsed entry back to the footer list,
 * keeping at most seven. They also clear refreshThread on close or failure, so a later
 * showClassifyData can reconnect.
 */
package com.velverio.gangfriend.home_b.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.HomeTabBean;
import com.velverio.gangfriend.bean.TclassifyBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.databinding.FootNewBBinding;
import com.velverio.gangfriend.databinding.FragmentBNewLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomeLastLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomeNewImageLayoutBinding;
import com.velverio.gangfriend.home_a.presenter.HomeBPresenter;
import com.velverio.gangfriend.home_a.ui.EatHotActivity;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.home_a.ui.SearchActivity;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_b.CircleActivity;
import com.velverio.gangfriend.home_d.ui.NearByActivity;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseFragment;
import com.velverio.gangfriend.mylibrary.utils.CornerTransform;
import com.velverio.gangfriend.mylibrary.utils.MyGsonUtils;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class HomeBNewFragment extends BaseFragment {

    /**
     * Binding of the footer view; assigned by setupFooter.
     */
    private FootNewBBinding footBinding;
    /**
     * Adapter of the nested footer list; it is null until setupFooter runs, so showClassifyData
     * and socket messages rely on showHotTabs having run first.
     */
    private LastItemAdapter lastAdapter;
    /**
     * Set only in onOpen, so it stays null while the handshake is pending and onDestroy then has
     * nothing to close.
     */
    private WebSocket webSocket;
    /**
     * Non-null while a connection attempt or open socket exists; showClassifyData checks it to
     * avoid a second connection, and onClosed and onFailure reset it.
     */
    public WebSocketThread refreshThread;

    final HomeBPresenter presenter = new HomeBPresenter(this, null);

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initToolBar();
        initBar(mToolbar);
        setLeftBackGone();
        setRightImage(R.drawable.icon_search_white);
        setTitle("拼团");
        initRecycler(((FragmentBNewLayoutBinding) dataBind).recyclerView);
    }

    public HotTabAdapter createAdapter() {
        return new HotTabAdapter();
    }

    @Override
    public void rightOnClick(View view) {
        toNewActivity(SearchActivity.class);
    }

    @Override
    public void onDestroy() {
        // Close code 1000 is the WebSocket protocol's normal-closure code; clearing the field
        // means a repeated destroy does not close it twice.
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_b_new_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the load chain: the tab models come first, and the footer entries are requested
        // only from showHotTabs.
        presenter.loadHomeModels();
    }

    public void showClassifyData(ArrayList<ClassifyBean> list) {
        lastAdapter.setNewData(list);
        // Only the first call, or the first after the socket closed or failed, starts a
        // connection; later calls just replace the list data.
        if (refreshThread == null) {
            refreshThread = new WebSocketThread();
            refreshThread.start();
        }
    }

    protected class HotTabAdapter extends BindingQuickAdapter<HomeTabBean, BindingViewHolder<ItemHomeNewImageLayoutBinding>> {

        public HotTabAdapter() {
            super(R.layout.item_home_new_image_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemHomeNewImageLayoutBinding> helper, HomeTabBean item) {
            bindHotTab(helper, item);
        }

        protected void bindHotTab(BindingViewHolder<ItemHomeNewImageLayoutBinding> holder, HomeTabBean item) {
            // The label is written into the item before setData, so a tuanNum of 5 shows as "5人团".
            item.setPeople(item.getTuanNum() + "人团");
            // Types 2 and 3 open a page directly and get the "立即前往" label; every other type gets
            // "马上拼" and opens the group-buy page with the item itself.
            if (item.getType() == 3 || item.getType() == 2) {
                holder.getBinding().goTextView.setText("立即前往");
            } else {
                holder.getBinding().goTextView.setText("马上拼");
            }
            holder.getBinding().setData(item);
            // Rounded corners of 10 dp, converted to pixels for the current screen.
            CornerTransform transformation = new CornerTransform(HomeBNewFragment.this.getContext(), UIUtil.dpToPixel(10.0F));
            RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.pic_new_a).transform(transformation);
            // Image values starting with "http" are used as given; any other value is treated as
            // relative and prefixed with Apis.IMAGE_URL.
            Glide.with(HomeBNewFragment.this.getContext()).load(item.getImg() != null && item.getImg().startsWith("http") ? item.getImg() : Apis.IMAGE_URL + item.getImg()).apply(options)
                    .into(holder.getBinding().imageView);
            // The listener is replaced on each bind, so a recycled row always opens the page for
            // the item it now shows.
            holder.getBinding().rootLayout.setOnClickListener(click -> {
                if (item.getType() == 3) {
                    toNewActivity(NearByActivity.class);
                } else if (item.getType() == 2) {
                    toNewActivity(CircleActivity.class);
                } else {
                    toNewActivity(EatHotActivity.class, item);
                }
            });
        }
    }

    protected class LastItemAdapter extends BindingQuickAdapter<ClassifyBean, BindingViewHolder<ItemHomeLastLayoutBinding>> {

        public LastItemAdapter() {
            super(R.layout.item_home_last_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemHomeLastLayoutBinding> helper, ClassifyBean item) {
            bindLastItem(helper, item);
        }

        protected void bindLastItem(BindingViewHolder<ItemHomeLastLayoutBinding> holder, ClassifyBean item) {
            holder.getBinding().setData(item);
            // The avatar opens the team leader page with the user id; the rest of the row opens
            // the team page with the team id.
            holder.getBinding().headImageView.setOnClickListener(click -> toNewActivity(TeamHeaderActivity.class, item.getUserId()));
            holder.getBinding().itemLayout.setOnClickListener(click -> toNewActivity(HotActivity.class, item.getTuanId()));
        }
    }


    public void showHotTabs(ArrayList<HomeTabBean> models) {
        ((HotTabAdapter) mAdapter).setNewData(models);
        // The footer and its adapter must exist before loadLightTeams, whose result is written
        // into lastAdapter by showClassifyData.
        setupFooter();
        presenter.loadLightTeams();
    }

    public void setupFooter() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.foot_new_b, null);
        footBinding = DataBindingUtil.bind(view);
        // Keeps the nested list from taking focus inside the outer list.
        footBinding.recyclerView.setFocusable(false);
        ((HotTabAdapter) mAdapter).addFooterView(view);
        // A new footer adapter is created on each call and becomes the one that showClassifyData
        // and socket messages write to.
        lastAdapter = new LastItemAdapter();
        footBinding.recyclerView.setAdapter(lastAdapter);
        footBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    private void connectWebSocket() {
        // In OkHttp a read timeout of 0 disables the timeout, so an idle socket is not dropped
        // while it waits for pushes.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(0L, TimeUnit.MILLISECONDS)
                .build();

        Request request = new Request.Builder().url(Apis.webSocket).build();
        // newWebSocket returns at once; the handshake and every callback below run on OkHttp
        // threads, not the main thread.
        client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                HomeBNewFragment.this.webSocket = webSocket;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // Texts of ten characters or fewer are skipped before any parsing.
                if (text == null || text.length() <= 10) return;
                try {
                    TclassifyBean classify = MyGsonUtils.getBeanByJson(text, TclassifyBean.class);
                    // Entries without a team part are dropped, because the new row copies fields
                    // from it below.
                    if (classify.getTuan() == null) return;
                    // The adapter work is posted to the RecyclerView so the list is only changed
                    // on the main thread.
                    if (mAdapter != null) {
                        ((FragmentBNewLayoutBinding) dataBind).recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Keep the live list at no more than seven entries
                                if (lastAdapter.getData().size() >= 7) {
                                    // With seven rows the oldest, at index 0, is removed first: 7
                                    // becomes 6, and the add below brings it back to 7.
                                    lastAdapter.remove(0);
                                }
                                // A fresh bean is built from chosen fields: the team's type id,
                                // user limit and content, the user's head image, and the entry's
                                // content, ids and current user count.
                                ClassifyBean bean = new ClassifyBean();
                                TeamBean tuan = new TeamBean();
                                tuan.setOneTypeId(classify.getTuan().getOneTypeId());
                                tuan.setUserMax(classify.getTuan().getUserMax());
                                tuan.setContent(classify.getTuan().getContent());
                                bean.setTuan(tuan);
                                UserBean user = new UserBean();
                                // Without a user part the row still gets an empty UserBean rather
                                // than null.
                                if (classify.getUser() != null) {
                                    user.setHeadImg(classify.getUser().getHeadImg());
                                }
                                bean.setUser(user);
                                bean.setContent(classify.getContent());
                                bean.setId(classify.getId());
                                bean.setUserId(classify.getUserId());
                                bean.setNowTuanUsers(classify.getNowTuanUsers());
                                bean.setTuanId(classify.getTuanId());
                                lastAdapter.addData(bean);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Messages that cannot be parsed are ignored
                    return;
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                // Clearing the thread lets the next showClassifyData open a new connection.
                refreshThread = null;
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);
                // Failed connections and handshakes are reset the same way.
                refreshThread = null;
            }
        });
        // Shutting down the dispatcher's executor stops new calls on this client; the connect call
        // is already queued, and each reconnect builds a new client.
        client.dispatcher().executorService().shutdown();
    }

    /**
     * Runs connectWebSocket, which returns as soon as the connect call is queued.
     */
    public class WebSocketThread extends Thread {
        @Override
        public void run() {
            connectWebSocket();
        }
    }
}
