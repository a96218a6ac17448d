/*
 * Builds the home screen: a header with a banner carousel and a category strip, a paged list of
 * shops, a mood picker popup, and periodic location updates. Binding, adapters and the scroll
 * listener are set up in initView, and initData asks the presenter for categories, moods and
 * banners. The shop list is first requested from the location callback once a location arrives
 * with the list still empty, and later by refresh and load-more. The presenter calls back into
 * showBanner, setClassifyData and onStoreDataLoaded. The model holds the address and mood shared
 * by the layout binding, the presenter and the mood list.
 */
package com.velverio.gangfriend.home_a.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.WebActivity;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.MoodBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.databinding.DialogHomeShowBinding;
import com.velverio.gangfriend.databinding.FragmentNewHomeLayoutBinding;
import com.velverio.gangfriend.databinding.HeadHomeNewLayoutBinding;
import com.velverio.gangfriend.databinding.ItemMoodLayoutBinding;
import com.velverio.gangfriend.databinding.ItemNewHomeClassifyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemNewStoreLayoutBinding;
import com.velverio.gangfriend.databinding.ItemStoreImageLayoutBinding;
import com.velverio.gangfriend.home_a.presenter.HomeNewPresenter;
import com.velverio.gangfriend.home_a.viewmodel.SeekerViewModel;
import com.velverio.gangfriend.mylibrary.AppContext;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseFragment;
import com.velverio.gangfriend.mylibrary.ui.BackgroundDarkPopupWindow;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.GlideImageLoader;
import com.velverio.gangfriend.mylibrary.utils.MyLocationListener;
import com.velverio.gangfriend.mylibrary.utils.ScreenTools;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;
import com.velverio.gangfriend.store.ui.StoreHomeActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeNewFragment extends BaseFragment {
    /**
     * Created with the fragment and handed to both the layout binding and the presenter, so the
     * views, presenter and adapters all read and write the same address and mood.
     */
    final SeekerViewModel model = new SeekerViewModel();
    final HomeNewPresenter presenter = new HomeNewPresenter(this, model);
    HeadHomeNewLayoutBinding headBinding;
    private Banner banner;
    private ClassifyAdapter classifyAdapter;
    private LocationClient locationClient;
    private MyLocationListener locationListener;
    private BackgroundDarkPopupWindow moodPopup;
    private MoodAdapter moodAdapter;
    /**
     * Pixel height of the header, set in initScrollListener. It is the scroll distance at which
     * the title bar becomes fully opaque.
     */
    private volatile int headerHeight = 0;
    /**
     * Total vertical scroll in pixels, built by adding every dy the list reports.
     */
    private volatile int scrollY = 0;

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((FragmentNewHomeLayoutBinding) dataBind).setModel(model);
        ((FragmentNewHomeLayoutBinding) dataBind).setP(presenter);
        // The header is inflated with no parent and bound by hand because it is attached to the
        // list later with addHeaderView, not placed in the fragment layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.head_home_new_layout, null);
        headBinding = DataBindingUtil.bind(view);
        banner = headBinding.banner;
        initBar(((FragmentNewHomeLayoutBinding) dataBind).homeLayout);
        classifyAdapter = new ClassifyAdapter();
        headBinding.modelRecycler.setAdapter(classifyAdapter);
        headBinding.modelRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The header can only be added after initRecycler. mAdapter is cast to StoreAdapter, the
        // type initAdapter returns.
        initRecycler(((FragmentNewHomeLayoutBinding) dataBind).recyclerView);
        initLoadMore();
        ((StoreAdapter) mAdapter).addHeaderView(view);
        initScrollListener();
    }

    /**
     * 显示轮播图
     */
    public void showBanner(final ArrayList<ClassifyBean> classifies) {
        // When the list has items, the banner is clickable and changes slides every 5000 ms. A
        // null or empty list shows one bundled placeholder image with no click handling.
        banner.setImageLoader(new GlideImageLoader());
        if (classifies != null && classifies.size() > 0) {
            banner.setImages(classifies);
            banner.setDelayTime(5000);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    // Click targets are checked in a fixed order. A nonzero tuanId wins over a
                    // nonzero shopId, which wins over the URL. For example, a slide with tuanId 0,
                    // shopId 12 and a URL opens the shop detail for 12.
                    if (classifies.get(i).getTuanId() != 0) {
                        // A user ID of -1 from preferences is treated as not logged in, so a deal
                        // slide sends the user to login instead of opening.
                        if (SharedPreferencesUtil.queryUserID(getActivity()) == -1) {
                            CommonUtils.toLogin(getActivity());
                            return;
                        }
                        toNewActivity(HotActivity.class, classifies.get(i).getTuanId());
                    } else if (classifies.get(i).getShopId() != 0) {
                        toNewActivity(StoreDetailActivity.class, classifies.get(i).getShopId());
                    } else {
                        if (TextUtils.isEmpty(classifies.get(i).getUrl())) {
                            return;
                        }
                        // Only URLs starting with "http" are opened, which also covers "https".
                        // Any other non-empty URL does nothing.
                        if (classifies.get(i).getUrl().startsWith("http")) {
                            toNewActivity(WebActivity.class, "", classifies.get(i).getUrl());
                        }
                    }
                }
            });
            banner.start();
        } else {
            ArrayList<Drawable> drawableList = new ArrayList<>();
            drawableList.add(getResources().getDrawable(R.drawable.pic_banner));
            banner.setImages(drawableList);
            banner.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner is assigned in initView, so the null check covers lifecycle calls made before
        // the view exists. Autoplay stops while the fragment is paused and restarts in onResume.
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            banner.start();
        }
    }

    private void initScrollListener() {
        // The header height is fixed at 280 dp in pixels rather than measured, so the fade must be
        // kept in step with the header layout by hand.
        headerHeight = ScreenTools.instance(getContext()).dip2px(280);
        ((FragmentNewHomeLayoutBinding) dataBind).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollY = scrollY + dy;
                // Three bands of scroll drive the title bar. Within 20 dp of the top it is
                // transparent with no background. At or past headerHeight it shows the title
                // background fully opaque. In between, alpha grows linearly, so at a density of 3
                // (headerHeight 840 px) a scrollY of 420 gives alpha 0.5.
                if (scrollY <= ScreenTools.instance(getContext()).dip2px(20)) {
                    //已经滑动到顶端
                    ((FragmentNewHomeLayoutBinding) dataBind).homeLayout.setAlpha(1);
                    ((FragmentNewHomeLayoutBinding) dataBind).homeLayout.setBackground(null);
                    ((FragmentNewHomeLayoutBinding) dataBind).homeLayout.setBackgroundColor(getResources().getColor(R.color.colorNull));
                } else if (scrollY >= headerHeight) {
                    //已经滑过头部高度
                    ((FragmentNewHomeLayoutBinding) dataBind).homeLayout
                            .setBackground(getResources().getDrawable(R.drawable.icon_title_background));
                    ((FragmentNewHomeLayoutBinding) dataBind).homeLayout.setAlpha(1);
                } else {
                    //滑动中
                    ((FragmentNewHomeLayoutBinding) dataBind).homeLayout
                            .setBackground(getResources().getDrawable(R.drawable.icon_title_background));
                    float alpha = 1.0f * scrollY / headerHeight;
                    ((FragmentNewHomeLayoutBinding) dataBind).homeLayout.setAlpha(alpha);
                }
            }
        });
    }

    /**
     * 初始化定位
     */
    public void initLocation() {
        // Sets up the listener only. locationClient is assigned only inside getmLocationClient,
        // which makes a new client each time it is called.
        locationListener = new MyLocationListener() {
            @Override
            public LocationClient getmLocationClient() {
                locationClient = new LocationClient(AppContext.getContext());
                return locationClient;
            }

            @Override
            public void getAddressBean(BDLocation location) {
                AddressBean addressBean = new AddressBean();
                // Latitude and longitude are stored as strings. The district goes into regal.
                addressBean.setLatitude(location.getLatitude() + "");
                addressBean.setLongitude(location.getLongitude() + "");
                addressBean.setCity(location.getCity());
                addressBean.setRegal(location.getAddress().district);
                String address = location.getAddress().address;
                // Strips a leading two-character country prefix from the full address text.
                if (address != null && address.startsWith("中国")) {
                    address = address.substring(2, address.length());
                }
                List<Poi> poiList = location.getPoiList();
                // The stored address is the first POI's name when any POIs are returned. Otherwise
                // it falls back to the location description.
                if (poiList == null || poiList.size() == 0) {
                    addressBean.setAddress(location.getLocationDescribe());
                } else {
                    Poi poi = poiList.get(0);
                    addressBean.setAddress(poi.getName());
                }
                MyUser.newInstance().setAddressBean(addressBean);
                // The first shop list request waits for a location, so it fires only while the
                // list is still empty. Later fixes update the address without reloading the list.
                if (((StoreAdapter) mAdapter).getData().size() == 0) {
                    // 请求列表
                    presenter.initData();
                }
                updateAddress(addressBean);
                // After a fix the client is stopped and restarted after 5 minutes (1000 * 60 * 5 =
                // 300000 ms). onDestroy clears the handler so a pending restart does not run after
                // the fragment is gone.
                stopLocation();
                // 5分钟以后再次定位
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startLocation();
                    }
                }, 1000 * 60 * 5);
            }
        };
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * 显示模式列表
     */
    public void showMoodDialog() {
        // The popup and its adapter are built once and reused. Only the mood list is refreshed on
        // each show.
        if (moodPopup == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_home_show, null);
            DialogHomeShowBinding homeShowBinding = DataBindingUtil.bind(view);
            moodAdapter = new MoodAdapter();
            homeShowBinding.recyclerView.setAdapter(moodAdapter);
            homeShowBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            moodPopup = new BackgroundDarkPopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            moodPopup.setFocusable(true);
            moodPopup.setOutsideTouchable(true);
            moodPopup.darkFillScreen();
        }
        // Moods come from the MyUser instance, so the popup shows whatever the presenter last
        // stored there.
        moodAdapter.setNewData(MyUser.newInstance().getMoodBeans());
        // Shown below the address area, shifted 50 px left and 30 px down from the anchor.
        moodPopup.showAsDropDown(((FragmentNewHomeLayoutBinding) dataBind).addressLayout, -50, 30);
    }

    public void dismissMoodDialog() {
        if (moodPopup != null) {
            moodPopup.dismiss();
        }
    }

    /**
     * 添加特价商城
     */
    public void setClassifyData(ArrayList<ClassifyBean> list) {
        // Adds a special-offer mall entry with id -2, which ClassifyAdapter sends to the shop
        // home. It goes fourth when there are at least four categories and last otherwise. For
        // example, 3 categories become 4 and 6 become 7. The passed list is changed in place.
        if (list.size() < 4) {
            list.add(new ClassifyBean(-2, "特价商城"));
        } else {
            list.add(3, new ClassifyBean(-2, "特价商城"));
        }
        // Exactly four entries are laid out as a fixed four-column grid. Any other count scrolls
        // horizontally, each cell a quarter of the screen wide. An empty input becomes one entry
        // and scrolls.
        if (list.size() == 4) {
            headBinding.modelRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        } else {
            headBinding.modelRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        classifyAdapter.setNewData(list);
    }

    /**
     * 开启定位
     */
    public void startLocation() {
        // Either field being null rebuilds the listener. The client is registered and started only
        // once both exist, which for locationClient means getmLocationClient has already run.
        if (locationClient == null || locationListener == null) {
            initLocation();
        }

        if (locationClient != null && locationListener != null) {
            locationClient.registerLocationListener(locationListener);
            locationClient.start();
        }
    }

    /**
     * 关闭定位
     */
    private void stopLocation() {
        // Stops only when both objects exist, so calling this before location was ever started
        // does nothing.
        if (locationClient != null && locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }

    public void updateAddress(AddressBean addressBean) {
        // The model is updated before the upload so the presenter reads the new address.
        model.setAddress(addressBean);
        presenter.uploadAddress();
    }

    public StoreAdapter createAdapter() {
        return new StoreAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((MainActivity) getActivity()).checkAllPermission();
        // The shop list is not requested here. It starts from the location callback or from a
        // refresh.
        presenter.loadAllTypes();
        presenter.loadMoodList(false);
        presenter.loadHomeBanners();
    }

    public void onStoreDataLoaded(PageData<StoreAllBean> bean) {
        // Page 1 replaces the list and pages after it append. Fewer records than num means no more
        // pages, for example 7 records with num at 10 ends loading. A full page of 10 re-enables
        // load-more.
        if (page == 1) {
            ((StoreAdapter) mAdapter).setNewData(bean.getRecords());
            if (bean.getRecords().size() < num) {
                ((StoreAdapter) mAdapter).loadMoreEnd(true);
            } else if (bean.getRecords().size() >= num) {
                ((StoreAdapter) mAdapter).loadMoreComplete();
            }
        } else if (bean.getRecords() == null) {
            ((StoreAdapter) mAdapter).loadMoreEnd(true);
        } else {
            ((StoreAdapter) mAdapter).addData(bean.getRecords());
            if (bean.getRecords().size() < num) {
                ((StoreAdapter) mAdapter).loadMoreEnd(true);
            } else if (bean.getRecords().size() >= num) {
                ((StoreAdapter) mAdapter).loadMoreComplete();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number moves forward before the request, so onStoreDataLoaded sees a page above
        // 1 and appends.
        page = page + 1;
        presenter.initData();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        stopLocation();
        super.onDestroy();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Retries loading categories whenever the fragment becomes visible with none loaded, for
        // example after an earlier failed request.
        if (classifyAdapter.getData().size() == 0) {
            presenter.loadAllTypes();
        }
    }

    @Override
    public void onRefresh() {
        presenter.initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 105 that carries an intent is handled. The address
        // comes from the serialized "bean" extra.
        if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                AddressBean addressBean = (AddressBean) data.getSerializableExtra("bean");
                // The displayed address is showName when it is set, and address_a otherwise.
                addressBean.setAddress(addressBean.getShowName() == null ? addressBean.getAddress_a() : addressBean.getShowName());
                MyUser.newInstance().setAddressBean(addressBean);
                updateAddress(addressBean);
            }
        }
    }

    public void onStoreClick(int id) {
        // Every shop click path in the list goes through here, so rapid repeated taps open the
        // detail only once.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        toNewActivity(StoreDetailActivity.class, id);
    }

    /**
     * 商家列表
     */
    protected class StoreAdapter extends BindingQuickAdapter<StoreAllBean, BindingViewHolder<ItemNewStoreLayoutBinding>> {
        public StoreAdapter() {
            super(R.layout.item_new_store_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemNewStoreLayoutBinding> binding, final StoreAllBean item) {
            // Derived display fields are written onto the item itself before binding. getCRate is
            // scaled by 100 and suffixed with "%", so a rate of 0.05 is formatted from 5.0.
            item.setDistanceString(CommonUtils.jisuanDistance(item.getDistance()));
            item.getShop().setHighMoney(TimeUtils.doubleUtil(item.getShop().getCRate() * 100.0) + "%");
            binding.getBinding().setData(item.getShop());
            binding.getBinding().setDataAll(item);

            // A new ImageAdapter is made on every bind because each one carries the shop id its
            // image taps open.
            ImageAdapter imageAdapter = new ImageAdapter(item.getShop().getId());
            binding.getBinding().recyclerView.setAdapter(imageAdapter);
            binding.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(HomeNewFragment.this.getContext(), LinearLayoutManager.HORIZONTAL, false));
            String string = "";
            // Goods images are preferred, and the shop image is used only when the goods image is
            // empty. A value like "a.jpg,b.jpg" splits into two images, and a null value gives an
            // empty strip.
            if (TextUtils.isEmpty(item.getShop().getGoodsImg())) {
                string = item.getShop().getImg();
            } else {
                string = item.getShop().getGoodsImg();
            }
            ArrayList<String> data = new ArrayList<>();
            if (string != null) {
                if (string.contains(",")) {
                    String[] split = string.split(",");
                    data.addAll(Arrays.asList(split));
                } else {
                    data.add(string);
                }
            }
            imageAdapter.setNewData(data);
            // The row container, the image strip and each image all open the same shop detail.
            binding.getBinding().container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onStoreClick(item.getShop().getId());
                }
            });
            binding.getBinding().recyclerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onStoreClick(item.getShop().getId());
                }
            });
        }
    }

    /**
     * 商家图片列表
     */
    protected class ImageAdapter extends BindingQuickAdapter<String, BindingViewHolder<ItemStoreImageLayoutBinding>> {
        private int shopId;
        /**
         * Computed once per adapter. Three images fit across after 50 dp of space is taken out. On
         * a 1080 px screen at density 3 that is (1080 - 150) / 3 = 310 px wide.
         */
        private int itemWidth = 0;

        public ImageAdapter(int shopId) {
            super(R.layout.item_store_image_layout, null);
            this.shopId = shopId;
            itemWidth = (UIUtil.getScreenWidth() - UIUtil.dpToPixel(50)) / 3;
        }

        @Override
        protected void convert(BindingViewHolder<ItemStoreImageLayoutBinding> binding, String item) {
            // Height is the width minus 20 dp, so the example above gives 310 × 250 px images.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth - UIUtil.dpToPixel(20));
            binding.getBinding().imageView.setLayoutParams(params);
            binding.getBinding().setData(item);
            binding.getBinding().imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onStoreClick(shopId);
                }
            });
        }
    }

    /**
     * 模式列表
     */
    protected class MoodAdapter extends BindingQuickAdapter<MoodBean, BindingViewHolder<ItemMoodLayoutBinding>> {
        public MoodAdapter() {
            super(R.layout.item_mood_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemMoodLayoutBinding> binding, final MoodBean mood) {
            binding.getBinding().setData(mood);
            // The first row gets the top-rounded shape and the last row the bottom one. A single
            // row counts as first. Other rows have no background, as item_mood_layout gives none.
            if (binding.getPosition() == 0) {
                binding.getBinding().rootLayout.setBackground(getResources().getDrawable(R.drawable.shape_home_dialog_a));
            } else if (binding.getPosition() == getData().size() - 1) {
                binding.getBinding().rootLayout.setBackground(getResources().getDrawable(R.drawable.shape_home_dialog_bottom));
            } else {
                binding.getBinding().rootLayout.setBackground(null);
            }
            binding.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the mood already in the model closes nothing and saves nothing. A
                    // different mood updates the model before saving, then closes the popup.
                    if (model.getMood().getId() == mood.getId()) {
                        return;
                    }
                    model.setMood(mood);
                    presenter.saveMoodStatus(mood.getId());
                    dismissMoodDialog();
                }
            });
        }
    }

    /**
     * Binds the category strip in the header. The entry with id -2 from setClassifyData opens the
     * shop home, and every other entry opens the recommendation list for its category.
     */
    protected class ClassifyAdapter extends BindingQuickAdapter<ClassifyBean, BindingViewHolder<ItemNewHomeClassifyLayoutBinding>> {
        public ClassifyAdapter() {
            super(R.layout.item_new_home_classify_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemNewHomeClassifyLayoutBinding> binding, final ClassifyBean item) {
            item.getId();
            // Each cell is a quarter of the screen wide, which makes four entries fill the grid
            // case exactly.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenTools.instance(HomeNewFragment.this.getContext()).getScreenWidth() / 4, LinearLayout.LayoutParams.MATCH_PARENT);
            binding.getBinding().rootLayout.setLayoutParams(params);
            binding.getBinding().setData(item);
            binding.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getId() == -2) {
                        toNewActivity(StoreHomeActivity.class);
                    } else {
                        // Categories open the recommendation list with the category id, its name,
                        // and a type of 0.
                        Intent intent = new Intent(getActivity(), RecommendListActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("type", 0);
                        intent.putExtra("name", item.getTypeName());
                        startActivity(intent);
                    }
                }
            });
        }
    }
}
