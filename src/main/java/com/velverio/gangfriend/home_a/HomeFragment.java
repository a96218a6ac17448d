/*
 * Home screen fragment that shows category tabs, a feature-tab strip, a recent-activity feed and a
 * mood picker. It passes its shared SeekerFilterViewModel to HomePresenter, which loads data and
 * calls back into the set...Data methods to fill the adapters. Showing the fragment triggers loads
 * for whatever is still empty, and a location listener reports a position every five minutes. The
 * first feed load starts a background thread that opens a WebSocket; pushed messages matching the
 * selected category are appended to the feed on the UI thread, capped at seven rows. onDestroy
 * stops location, cancels pending callbacks and closes the socket.
 */
package com.velverio.gangfriend.home_a;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.HomeTabBean;
import com.velverio.gangfriend.bean.MoodBean;
import com.velverio.gangfriend.bean.TclassifyBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.databinding.DialogHomeShowBinding;
import com.velverio.gangfriend.databinding.FragmentHomeLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomeClassifyBinding;
import com.velverio.gangfriend.databinding.ItemHomeLastLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomtModelLayoutBinding;
import com.velverio.gangfriend.databinding.ItemMoodLayoutBinding;
import com.velverio.gangfriend.home_a.presenter.HomePresenter;
import com.velverio.gangfriend.home_a.ui.EatHotActivity;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_a.viewmodel.SeekerFilterViewModel;
import com.velverio.gangfriend.home_b.CircleActivity;
import com.velverio.gangfriend.home_d.ui.NearByActivity;
import com.velverio.gangfriend.mylibrary.AppContext;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseFragment;
import com.velverio.gangfriend.mylibrary.ui.BackgroundDarkPopupWindow;
import com.velverio.gangfriend.mylibrary.utils.CornerTransform;
import com.velverio.gangfriend.mylibrary.utils.MyGsonUtils;
import com.velverio.gangfriend.mylibrary.utils.MyLocationListener;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class HomeFragment extends BaseFragment<FragmentHomeLayoutBinding, BaseQuickAdapter> {

    private ClassifyAdapter classifyAdapter;
    private LastItemAdapter lastAdapter;

    private LocationClient locationClient;
    private MyLocationListener locationListener;
    private TabAdapter tabAdapter;

    /**
     * Shared with the presenter and the layout binding, so changes made by either side reach the
     * same state.
     */
    public final SeekerFilterViewModel model = new SeekerFilterViewModel();
    /**
     * Created with this fragment so the presenter can call back into setClassifyData, setFeedData,
     * setTabData and the location methods.
     */
    final HomePresenter presenter = new HomePresenter(this, model);
    /**
     * Assigned only in onOpen, so it stays null until the handshake succeeds; onDestroy closes it
     * when set.
     */
    private WebSocket webSocket;
    /**
     * Non-null while a connection attempt or open socket exists; setFeedData starts a thread only
     * when this is null, and onClosed/onFailure reset it so the next feed load reconnects.
     */
    public WebSocketThread socketThread;
    /**
     * Its message handling is empty; it is kept for postDelayed, where it schedules the
     * five-minute location restart, and onDestroy clears those pending callbacks.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding the presenter and model first lets the layout's click and text bindings resolve
        // against them.
        dataBind.setP(presenter);
        dataBind.setModel(model);
        initBar(dataBind.toolLayout);
        lastAdapter = new LastItemAdapter();
        dataBind.recycler.setAdapter(lastAdapter);
        dataBind.recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        classifyAdapter = new ClassifyAdapter();
        dataBind.tabRecycler.setAdapter(classifyAdapter);
        // The category row and the feature-tab strip scroll horizontally; the feed scrolls
        // vertically.
        dataBind.tabRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        tabAdapter = new TabAdapter();
        dataBind.homeModelRecycler.setAdapter(tabAdapter);
        dataBind.homeModelRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dataBind.twinkRefreshLayout.setPureScrollModeOn();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((MainActivity) getActivity()).checkAllPermission();
        // The permission check needs the host activity to be a MainActivity, as the cast requires.
        presenter.initData();
        // Presenter setup runs before the share-URL load.
        refreshData();
    }


    public void refreshData() {
        presenter.loadShareUrl();
    }


    public void createLocationListener() {
        // The listener creates the LocationClient lazily: the client field is filled only when
        // getmLocationClient is invoked.
        locationListener = new MyLocationListener() {
            @Override
            public LocationClient getmLocationClient() {
                locationClient = new LocationClient(AppContext.getContext());
                return locationClient;
            }

            @Override
            public void getAddressBean(BDLocation location) {
                AddressBean addressBean = new AddressBean();
                // 纬度
                double latitude = location.getLatitude();
                // Coordinates are kept as strings by plain concatenation, e.g. 31.2304 becomes
                // "31.2304".
                addressBean.setLatitude(latitude + "");
                // 经度
                double longitude = location.getLongitude();
                addressBean.setLongitude(longitude + "");
                addressBean.setCity(location.getCity());
                addressBean.setRegal(location.getAddress().district);
                String addrs = location.getAddress().address;
                if (addrs != null) {
                    if (addrs.startsWith("中国")) {
                        addrs = addrs.substring(2, addrs.length());
                    }
                }
                List<Poi> poiList = location.getPoiList();
                // Without points of interest the location description becomes the address;
                // otherwise the first POI's name is used.
                if (poiList == null || poiList.size() == 0) {
                    addressBean.setAddress(location.getLocationDescribe());
                } else {
                    addressBean.setAddress(poiList.get(0).getName());
                }
                // The address is stored globally in MyUser and also pushed to the model and
                // uploaded through updateAddress.
                MyUser.newInstance().setAddressBean(addressBean);
                updateAddress(addressBean);
                // Updates stop after each fix and restart 1000 * 60 * 5 = 300000 ms (five minutes)
                // later, so at most one fix is handled per five-minute period.
                stopLocation();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startLocation();
                    }
                }, 1000 * 60 * 5);
            }
        };
    }

    /**
     * Starts updates only when both the client and listener exist. Creating the listener does not
     * by itself set locationClient, so the second check can still skip the start.
     */
    public void startLocation() {
        if (locationClient == null || locationListener == null) {
            createLocationListener();
        }
        if (locationClient != null && locationListener != null) {
            locationClient.registerLocationListener(locationListener);
            locationClient.start();
        }
    }

    /**
     * Unregisters before stopping so the same listener is not registered twice when startLocation
     * runs again.
     */
    private void stopLocation() {
        if (locationClient != null && locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }

    /**
     * Stores the address in the model before the upload so the presenter reads the new value.
     */
    public void updateAddress(AddressBean addressBean) {
        model.setAddress(addressBean);
        presenter.uploadAddress();
    }

    private BackgroundDarkPopupWindow moodPopup;
    private MoodAdapter moodAdapter;

    /**
     * The popup and its adapter are built once and reused; only the mood list is refreshed on each
     * show.
     */
    public void showMoodPopup() {
        if (moodPopup == null) {
            View view;
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_home_show, null);
            DialogHomeShowBinding itemBinding = (DialogHomeShowBinding) DataBindingUtil.bind(view);
            moodAdapter = new MoodAdapter();
            itemBinding.recyclerView.setAdapter(moodAdapter);
            itemBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Wrap-content size with focus and outside touch enabled, so a tap outside dismisses
            // it; darkFillScreen dims the screen behind it.
            moodPopup = new BackgroundDarkPopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            moodPopup.setFocusable(true);
            moodPopup.setOutsideTouchable(true);
            moodPopup.darkFillScreen();
        }
        moodAdapter.setNewData(MyUser.newInstance().getMoodBeans());
        // Anchored below the address layout, shifted 50 px left and 30 px down.
        moodPopup.showAsDropDown(dataBind.addressLayout, -50, 30);
    }

    public void dismissMoodPopup() {
        if (moodPopup != null) {
            moodPopup.dismiss();
        }
    }


    /**
     * A null list is treated as empty. A synthetic entry with id -1 is always inserted first; the
     * socket handler treats id -1 as matching every category.
     */
    public void setClassifyData(ArrayList<ClassifyBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(0, new ClassifyBean(-1, "全部类别"));
        // Only before any category has been bound as selected: the synthetic first entry is marked
        // and its list loaded. Once bound, the adapter records it as selected.
        if (classifyAdapter.selected == null) {
            list.get(0).setSelect(true);
            presenter.loadLightList(list.get(0));
        }
        classifyAdapter.setNewData(list);
    }

    /**
     * The first feed load starts the socket thread; later loads reuse the running connection.
     */
    public void setFeedData(ArrayList<ClassifyBean> list) {
        lastAdapter.setNewData(list);
        if (socketThread == null) {
            socketThread = new WebSocketThread();
            socketThread.start();
        }
    }

    public void setTabData(ArrayList<HomeTabBean> tabBeans) {
        tabAdapter.setNewData(tabBeans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles request code 105: a returned AddressBean takes its show name as the address,
        // falling back to getAddress_a when the show name is null, then is stored and uploaded
        // like a location fix.
        if (requestCode == 105) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    AddressBean addressBean = (AddressBean) data.getSerializableExtra("bean");
                    addressBean.setAddress(addressBean.getShowName() == null ? addressBean.getAddress_a() : addressBean.getShowName());
                    MyUser.newInstance().setAddressBean(addressBean);
                    updateAddress(addressBean);
                }
            }
        }
    }

    /**
     * Runs each time the fragment becomes visible: tabs and categories load only while their
     * adapters are empty, but the feed for the selected category reloads every time.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (tabAdapter.getData().size() == 0) {
            presenter.loadHomeTabs();
        }
        if (classifyAdapter.getData().size() == 0) {
            presenter.loadClassify();
        }
        presenter.loadLightList(classifyAdapter.selected);
        // The model's nickname field receives today's date string and its location field the
        // weekday derived from the current time.
        model.setNickname(TimeUtils.longToDataYMD(System.currentTimeMillis()));
        model.setLocation(TimeUtils.getWeek(TimeUtils.longToData(System.currentTimeMillis())));
    }

    /**
     * Tracks the current category in selected, which is set while binding any row whose select
     * flag is on.
     */
    protected class ClassifyAdapter extends BindingQuickAdapter<ClassifyBean, BindingViewHolder<ItemHomeClassifyBinding>> {
        public ClassifyBean selected;

        public ClassifyAdapter() {
            super(R.layout.item_home_classify, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemHomeClassifyBinding> helper, final ClassifyBean item) {
            bindClassify(helper, item);
        }

        protected void bindClassify(BindingViewHolder<ItemHomeClassifyBinding> item, final ClassifyBean classify) {
            // Five cells share the screen width minus 20 dp; e.g. 1080 px with 20 dp = 60 px gives
            // (1080 - 60) / 5 = 204 px each.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((UIUtil.getScreenWidth() - UIUtil.dpToPixel(20)) / 5, LinearLayout.LayoutParams.WRAP_CONTENT);
            item.getBinding().rootLayout.setLayoutParams(layoutParams);
            if (classify.isSelect()) {
                selected = classify;
            }
            item.getBinding().setData(classify);
            item.getBinding().typeNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current category does nothing; otherwise the flags move to the
                    // tapped row and its list is loaded.
                    if (selected.getId() == classify.getId()) {
                        return;
                    }
                    selected.setSelect(false);
                    classify.setSelect(true);
                    selected = classify;
                    presenter.loadLightList(classify);
                }
            });
        }
    }

    /**
     * Feed rows, filled by setFeedData and by WebSocket pushes.
     */
    protected class LastItemAdapter extends BindingQuickAdapter<ClassifyBean, BindingViewHolder<ItemHomeLastLayoutBinding>> {
        public LastItemAdapter() {
            super(R.layout.item_home_last_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemHomeLastLayoutBinding> helper, final ClassifyBean item) {
            bindLast(helper, item);
        }

        protected void bindLast(BindingViewHolder<ItemHomeLastLayoutBinding> item, final ClassifyBean bean) {
            item.getBinding().setData(bean);
            // The avatar opens the poster's page by user id, while the rest of the row opens the
            // group by its id.
            item.getBinding().headImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNewActivity(TeamHeaderActivity.class, bean.getUserId());
                }
            });
            item.getBinding().itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNewActivity(HotActivity.class, bean.getTuanId());
                }
            });
        }

    }

    /**
     * Feature tabs: four per screen width, each carrying an image, a people-count label and a type
     * that selects the target screen.
     */
    protected class TabAdapter extends BindingQuickAdapter<HomeTabBean, BindingViewHolder<ItemHomtModelLayoutBinding>> {
        public TabAdapter() {
            super(R.layout.item_homt_model_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemHomtModelLayoutBinding> helper, final HomeTabBean item) {
            bindTab(helper, item);
        }

        protected void bindTab(BindingViewHolder<ItemHomtModelLayoutBinding> item, final HomeTabBean tab) {
            // Width is the screen minus 30 dp split four ways with integer division; e.g. (1080 -
            // 90) / 4 = 247 px. Each tab gets a 10 px right margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((UIUtil.getScreenWidth() - UIUtil.dpToPixel(30)) / 4, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 10, 0);
            item.getBinding().rootLayout.setLayoutParams(layoutParams);
            // The first and last tabs get a 4 dp rounded-corner transform, each with a different
            // set of corners exempted; middle tabs are only center-cropped. With a single tab the
            // first-tab branch wins.
            if (item.getPosition() == 0) {
                CornerTransform transformation = new CornerTransform(HomeFragment.this.getContext(), UIUtil.dpToPixel(4));
                transformation.setExceptCorner(false, true, false, true);
                RequestOptions options1 = new RequestOptions()
                        .error(R.drawable.icon_image_error)
                        .centerCrop()
                        .transform(transformation);
                Glide
                        .with(HomeFragment.this.getContext())
                        .load(tab.getImg() != null && tab.getImg().startsWith("http") ? tab.getImg() : Apis.IMAGE_URL + tab.getImg())
                        .apply(options1)
                        .into(item.getBinding().imageView);
            } else if (item.getPosition() == getData().size() - 1) {
                // The last tab drops its right margin so the strip ends flush.
                layoutParams.setMargins(0, 0, 0, 0);
                CornerTransform transformation = new CornerTransform(HomeFragment.this.getContext(), UIUtil.dpToPixel(4));
                transformation.setExceptCorner(true, false, true, false);
                RequestOptions options1 = new RequestOptions()
                        .centerCrop()
                        .error(R.drawable.icon_image_error)
                        .transform(transformation);
                Glide
                        .with(HomeFragment.this.getContext())
                        .load(tab.getImg() != null && tab.getImg().startsWith("http") ? tab.getImg() : Apis.IMAGE_URL + tab.getImg())
                        .apply(options1)
                        .into(item.getBinding().imageView);
            } else {
                RequestOptions options1 = new RequestOptions()
                        .centerCrop()
                        .error(R.drawable.icon_image_error);
                Glide
                        .with(HomeFragment.this.getContext())
                        .load(tab.getImg() != null && tab.getImg().startsWith("http") ? tab.getImg() : Apis.IMAGE_URL + tab.getImg())
                        .apply(options1)
                        .into(item.getBinding().imageView);
            }
            // Type 2 labels the count with a group suffix and other types with a plain people
            // suffix, e.g. tuanNum 5 becomes "5人团" or "5人".
            if (tab.getType() == 2) {
                tab.setPeople(tab.getTuanNum() + "人团");
            } else {
                tab.setPeople(tab.getTuanNum() + "人");
            }
            item.getBinding().setData(tab);
            item.getBinding().imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 3 opens NearByActivity, type 2 opens CircleActivity, and every other
                    // type opens EatHotActivity with the tab passed along.
                    if (tab.getType() == 3) {
                        toNewActivity(NearByActivity.class);
                    } else if (tab.getType() == 2) {
                        toNewActivity(CircleActivity.class);
                    } else {
                        toNewActivity(EatHotActivity.class, tab);
                    }
                }
            });
        }
    }



    /**
     * Rows of the mood popup, filled from MyUser each time the popup is shown.
     */
    protected class MoodAdapter extends BindingQuickAdapter<MoodBean, BindingViewHolder<ItemMoodLayoutBinding>> {
        public MoodAdapter() {
            super(R.layout.item_mood_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemMoodLayoutBinding> helper, MoodBean item) {
            bindMood(helper, item);
        }

        protected void bindMood(BindingViewHolder<ItemMoodLayoutBinding> item, final MoodBean mood) {
            item.getBinding().setData(mood);
            // The first and last rows get their own backgrounds, and other rows none. With a single
            // row, the first-row background wins.
            if (item.getPosition() == 0) {
                item.getBinding().rootLayout.setBackground(getResources().getDrawable(R.drawable.shape_home_dialog_a));
            } else if (item.getPosition() == getData().size() - 1) {
                item.getBinding().rootLayout.setBackground(getResources().getDrawable(R.drawable.shape_home_dialog_bottom));
            } else {
                item.getBinding().rootLayout.setBackground(null);
            }
            item.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing the mood already in the model does nothing. Otherwise the model is
                    // updated, the change is sent through the presenter and the popup closes.
                    if (model.getMood().getId() == mood.getId()) {
                        return;
                    }
                    model.setMood(mood);
                    presenter.updateMoodStatus(mood.getId());
                    dismissMoodPopup();
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        // Cleanup runs before super: location stops, handler callbacks are removed so the pending
        // restart never fires, and the socket closes with code 1000, the normal-closure code.
        stopLocation();
        handler.removeCallbacksAndMessages(null);
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
        super.onDestroy();
    }

    private void connectWebSocket() {
        // A read timeout of zero disables the timeout, so an idle long-lived socket is not dropped
        // for lack of traffic.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder().url(Apis.webSocket).build();
        client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                // Only an opened socket is kept, so onDestroy closes nothing if the handshake has
                // not completed.
                HomeFragment.this.webSocket = webSocket;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // Texts of ten characters or fewer are ignored; anything else is parsed as a
                // TclassifyBean.
                if (text != null && text.length() > 10) {
                    try {
                        final TclassifyBean tclassify = MyGsonUtils.getBeanByJson(text, TclassifyBean.class);
                        // A push is accepted when its group's first-level type id equals the
                        // selected category id, or when the all-categories entry (id -1) is
                        // selected.
                        if (lastAdapter != null && (classifyAdapter.selected.getId() == tclassify.getTuan().getOneTypeId() || classifyAdapter.selected.getId() == -1)) {
                            // Listener callbacks run off the UI thread, so adapter changes are
                            // posted to the root view.
                            dataBind.getRoot().post(new Runnable() {
                                @Override
                                public void run() {
                                    // Keeps the feed at no more than seven rows: with seven rows
                                    // the oldest at index 0 is removed, leaving six, and the new
                                    // row is appended to make seven again.
                                    if (lastAdapter.getData().size() >= 7) {
                                        lastAdapter.remove(0);
                                    }
                                    // Copies only the fields the feed row uses into a fresh
                                    // ClassifyBean; the avatar is set only when the push includes
                                    // a user.
                                    ClassifyBean classifyBean = new ClassifyBean();
                                    TeamBean teamBean = new TeamBean();
                                    teamBean.setOneTypeId(tclassify.getTuan().getOneTypeId());
                                    teamBean.setUserMax(tclassify.getTuan().getUserMax());
                                    teamBean.setContent(tclassify.getTuan().getContent());
                                    classifyBean.setTuan(teamBean);
                                    UserBean userBean = new UserBean();
                                    if (tclassify.getUser() != null) {
                                        userBean.setHeadImg(tclassify.getUser().getHeadImg());
                                    }
                                    classifyBean.setUser(userBean);
                                    classifyBean.setContent(tclassify.getContent());
                                    classifyBean.setId(tclassify.getId());
                                    classifyBean.setUserId(tclassify.getUserId());
                                    classifyBean.setNowTuanUsers(tclassify.getNowTuanUsers());
                                    classifyBean.setTuanId(tclassify.getTuanId());
                                    lastAdapter.addData(classifyBean);
                                }
                            });

                        }
                    } catch (Exception e) {
                        // Messages that cannot be handled are ignored.
                    }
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
                // Clearing the thread reference lets the next setFeedData call open a new
                // connection.
                socketThread = null;
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);
                // Same as onClosed: a failed connection allows a later feed load to retry.
                socketThread = null;
            }
        });
        // The client serves only this socket, so its dispatcher executor is shut down once the
        // connect is queued; work already submitted still runs.
        client.dispatcher().executorService().shutdown();
    }


    /**
     * Runs connectWebSocket off the main thread; setFeedData keeps one instance in socketThread.
     */
    public class WebSocketThread extends Thread {
        @Override
        public void run() {
            connectWebSocket();
        }
    }

}
