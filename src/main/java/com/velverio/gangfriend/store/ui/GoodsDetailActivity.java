/*
 * Shows one product's detail page: a header view holding a banner, price text, a flow of size
 * chips and an HTML description in a WebView sits above a RecyclerView of detail images supplied
 * through the swipe-activity base class. The public show methods fill that page and its two
 * dialogs once data is available. The selected size, the price fields derived from it and the
 * buyer's price level drive what the page, header and buy dialog display, all through one
 * GoodsDetailModel. Both dialogs are built on first use and then reused; dismissDialogs closes
 * whichever exist.
 */
package com.velverio.gangfriend.store.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.GoodsDetail;
import com.velverio.gangfriend.bean.GoodsSize;
import com.velverio.gangfriend.databinding.ActivityGoodsDetailBinding;
import com.velverio.gangfriend.databinding.DialogMessageBinding;
import com.velverio.gangfriend.databinding.DilogBuySelectBinding;
import com.velverio.gangfriend.databinding.HeadGoodsDetailLayoutBinding;
import com.velverio.gangfriend.databinding.ItemImageLayoutBinding;
import com.velverio.gangfriend.home_e.ui.AttendSignTeamActivity;
import com.velverio.gangfriend.home_e.ui.MyShareActivity;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.ui.BottomDialog;
import com.velverio.gangfriend.mylibrary.ui.MyFlowView;
import com.velverio.gangfriend.mylibrary.utils.GlideImageLoader;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;
import com.velverio.gangfriend.store.goods.GoodsDetailModel;
import com.velverio.gangfriend.store.presenter.GoodsDetailPresenter;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class GoodsDetailActivity extends BaseSwipeActivity {

    /**
     * 0 when the intent has no "type" extra.
     */
    public int type;
    private HeadGoodsDetailLayoutBinding headBinding;
    private Banner banner;
    private AlertDialog messageDialog;
    private DialogMessageBinding messageBinding;
    private BottomDialog buyDialog;
    private MyFlowView flowView;
    /**
     * Level "c" selects the C price and "b" the B price; any other value falls back to the A
     * price. init replaces it with the stored level.
     */
    public String priceLevel = "a";

    final GoodsDetailModel model = new GoodsDetailModel();
    final GoodsDetailPresenter presenter = new GoodsDetailPresenter(this,model);
    /**
     * The chip currently styled as selected; a tap compares against it to ignore repeat taps and
     * to restyle it as unselected.
     */
    public TextView selectedSizeView;

    /**
     * initAdapter delegates here, and init and showDetailImages cast mAdapter back to
     * DetailImageAdapter, so an override must return that type.
     */
    public DetailImageAdapter createAdapter(){
        return new DetailImageAdapter();
    }


    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    /**
     * Switches the refresh layout to pure-scroll mode before handing it to the base class.
     */
    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityGoodsDetailBinding) dataBind).twinklingRefreshLayout.setPureScrollModeOn();
        return ((ActivityGoodsDetailBinding) dataBind).twinklingRefreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((ActivityGoodsDetailBinding) dataBind).recyclerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        type = getIntent().getIntExtra("type", 0);
        priceLevel = SharedPreferencesUtil.queryLevel();
        initToolBar();
        setTitle("商品详情");
        setRightImage(R.drawable.icon_share);

        ((ActivityGoodsDetailBinding) dataBind).setModel(model);
        ((ActivityGoodsDetailBinding) dataBind).setP(presenter);

        // Inflated with a null parent and added as an adapter header, so the banner, sizes and
        // HTML scroll together with the detail images.
        View headView = LayoutInflater.from(this).inflate(R.layout.head_goods_detail_layout,null);
        headBinding = DataBindingUtil.bind(headView);


        headBinding.webView.setFocusable(false);

        ((DetailImageAdapter) mAdapter).addHeaderView(headView);
        mRecyclerView.setFocusable(false);

        //获取到控件
        banner = headBinding.banner;
        flowView = headBinding.flowView;

        //增加中划线
        headBinding.priceText.getPaint().setFlags(headBinding.priceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //设置banner大小 = 整个屏幕的宽度  高度=宽度
        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(UIUtil.getScreenWidth(),UIUtil.getScreenWidth());
        banner.setLayoutParams(para);


        //开始加载商品详情数据
        presenter.initData();
    }

    @Override
    public void rightOnClick(View view) {
        presenter.shareGoods();
    }

    public void showDetailImages(ArrayList<String> images){
        ((DetailImageAdapter) mAdapter).setNewData(images);
    }

    /**
     * Accepts one URL or a comma-separated list: "a.jpg,b.jpg" gives two banner images. A null
     * string keeps whatever the banner already shows.
     */
    public void showBanner(String bannerUrls) {

        //设置banner图片数据
        if (bannerUrls == null)
            return;

        ArrayList<String> urls = new ArrayList<>();
        if (bannerUrls.contains(",")) {
            urls.addAll(Arrays.asList(bannerUrls.split(",")));
        } else {
            urls.add(bannerUrls);
        }
        // Loader and images are reset on every call, because each size change calls this again
        // with that size's image.
        banner.setImageLoader(new GlideImageLoader(false, 0));
        banner.setImages(urls);
        //设置自动轮播，默认为true
        banner.isAutoPlay(false);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });

        //开始banner轮播
        banner.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rebuilds one TextView chip per size and selects the first; an empty list leaves the flow
     * empty and the model's size unchanged.
     */
    public void showSizes(final MyFlowView flowView, final ArrayList<GoodsSize> sizes){

        flowView.removeAllViews();
        // One LayoutParams instance is shared by every chip: 30dp tall with 5dp top and bottom
        // margins and a 10dp right margin.
        final LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIUtil.dpToPixel(30));
        layoutParams.setMargins(0,UIUtil.dpToPixel(5), UIUtil.dpToPixel(10),UIUtil.dpToPixel(5));

        for (int i = 0; i < sizes.size(); i++){
            final int position = i;
            final TextView sizeView = new TextView(this);
            sizeView.setSingleLine(true);
            sizeView.setText(sizes.get(position).getSizeName());
            sizeView.setPadding(UIUtil.dpToPixel(24),0,UIUtil.dpToPixel(24),0);
            sizeView.setGravity(Gravity.CENTER);
            sizeView.setLayoutParams(layoutParams);
            // For the selected size, price, weight and volume get the A, B and C prices in that
            // order, and specification gets the level's price formatted by TimeUtils.doubleUtil:
            // level "b" with B price 90 formats 90.
            if (position == 0) {
                selectedSizeView = sizeView;
                sizes.get(position).setSelect(true);
                model.setSize(sizes.get(position));

                //根据商品会员等级判断显示市场价，A价，B价
                if (TextUtils.equals(priceLevel, "c")) {
                    model.setSpecification("" + TimeUtils.doubleUtil(sizes.get(position).getCPrice()));
                } else if(TextUtils.equals(priceLevel, "b")){
                    model.setSpecification("" + TimeUtils.doubleUtil(sizes.get(position).getBPrice()));
                }else{
                    model.setSpecification("" + TimeUtils.doubleUtil(sizes.get(position).getAPrice()));
                }
                //市场价
                model.setPrice(sizes.get(position).getAPrice());
                //A价
                model.setWeight(sizes.get(position).getBPrice());
                //B价
                model.setVolume(sizes.get(position).getCPrice());

                // 选中颜色
                sizeView.setTextColor(getResources().getColor(R.color.colorReds));
                sizeView.setBackground(getResources().getDrawable(R.drawable.shape_goods_select));

                showBanner(sizes.get(position).getGoodsImg());
            } else {
                sizes.get(position).setSelect(false);
                sizeView.setTextColor(getResources().getColor(R.color.colorBlack));
                sizeView.setBackground(getResources().getDrawable(R.drawable.shape_solid_gray));
            }
            sizeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the chip that is already selected does nothing.
                    if (sizeView == selectedSizeView)
                        return;

                    // model.getSize() still holds the previous chip's size, set either by the
                    // first chip or by the last tap.
                    model.getSize().setSelect(false);
                    selectedSizeView.setTextColor(getResources().getColor(R.color.colorBlack));
                    selectedSizeView.setBackground(getResources().getDrawable(R.drawable.shape_solid_gray));

                    sizes.get(position).setSelect(true);
                    //根据商品会员等级判断显示市场价，A价，B价
                    if (TextUtils.equals(priceLevel, "c")) {
                        model.setSpecification("" + TimeUtils.doubleUtil(sizes.get(position).getCPrice()));
                    } else if(TextUtils.equals(priceLevel, "b")){
                        model.setSpecification("" + TimeUtils.doubleUtil(sizes.get(position).getBPrice()));
                    }else{
                        model.setSpecification("" + TimeUtils.doubleUtil(sizes.get(position).getAPrice()));
                    }
                    //市场价
                    model.setPrice(sizes.get(position).getAPrice());
                    //A价
                    model.setWeight(sizes.get(position).getBPrice());
                    //B价
                    model.setVolume(sizes.get(position).getCPrice());

                    sizeView.setTextColor(getResources().getColor(R.color.colorReds));
                    sizeView.setBackground(getResources().getDrawable(R.drawable.shape_goods_select));
                    model.setSize(sizes.get(position));
                    // The model's size and selectedSizeView move together; the next tap relies on
                    // both pointing at this chip.
                    selectedSizeView = sizeView;

                    // The banner switches to this size's image.
                    showBanner(sizes.get(position).getGoodsImg());
                }
            });
            flowView.addView(sizeView);
        }
    }

    /**
     * The bottom dialog is built and bound to the shared model once; later calls reuse it and only
     * recompute the fields below.
     */
    public void showBuyDialog(){

        if (buyDialog == null){
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dilog_buy_select,null);

            buyDialog = new BottomDialog(this,dialogView);
            DilogBuySelectBinding dialogBinding = DataBindingUtil.bind(dialogView);
            dialogBinding.setModel(model);
            dialogBinding.setP(presenter);
        }

        //根据商品会员等级判断显示市场价，A价，B价
        if (TextUtils.equals(priceLevel, "c")) {
            // stock is set to 2, 1 or 0 following the same level test as the price fields.
            model.setStock(2);
        } else if(TextUtils.equals(priceLevel, "b")){
            model.setStock(1);
        }else{
            model.setStock(0);
        }

        //最高立减
        model.setImage("最高立减"+TimeUtils.doubleUtil(model.getPrice()-model.getWeight()));
        // image and thumbnail hold the label plus the A−B and A−C differences: with A 100, B 90
        // and C 80 they end in the formatted 10 and 20.
        model.setThumbnail("最高立减"+TimeUtils.doubleUtil(model.getPrice()-model.getVolume()));
        // substring(2) drops the first two characters of the label, keeping the rest of the label
        // and the amount.
        model.setBrand(model.getImage().substring(2));
        model.setCode(model.getThumbnail().substring(2));

        buyDialog.show();
    }

    /**
     * Each dialog is checked for null, so this works before either has been built.
     */
    public void dismissDialogs(){
        if (buyDialog != null)
            buyDialog.dismiss();

        if (messageDialog != null)
            messageDialog.dismiss();
    }

    /**
     * Expects detail.getShopGoods() to be non-null, since it is read on the first lines.
     */
    public void showGoodsDetail(GoodsDetail detail){

        model.setGoods(detail.getShopGoods());
        showBanner(detail.getShopGoods().getGoodsImg());
        model.setRemark(detail.getShopGoods().getGoodsName());

        if (detail.getShopGoods() != null) {
            // showYun wraps the distribution fee in a freight label for the header.
            detail.getShopGoods().setShowYun("运费:" + detail.getShopGoods().getDistributionFee() + "元");
        }

        headBinding.setP(presenter);
        headBinding.setModel(model);
        headBinding.setData(detail.getShopGoods());
        // Runs after the showBanner above, so whenever sizes exist the first size's image replaces
        // the goods banner.
        showSizes(flowView,detail.getGoodsSize());
        // Whatever getGoodsInfoImg returns is loaded as HTML markup.
        loadDetailHtml(detail.getShopGoods().getGoodsInfoImg());
    }

    public void loadDetailHtml(String url){
        WebSettings webSettings = headBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        headBinding.webView.loadDataWithBaseURL(null, resizeImages(url), "text/html", "UTF-8", null);
    }

    // Stretches every image in the HTML to the full width; returns the input unchanged if parsing fails
    public static String resizeImages(String html) {
        try {
            // Jsoup.parse wraps fragments in html, head and body elements, so the returned string
            // is a full document even for a fragment input.
            Document doc = Jsoup.parse(html);

            // Example: an img with width="300" ends with width="100%" and height="auto", so each
            // image is sized to the WebView width.
            for (Element element : doc.getElementsByTag("img")) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
        }
        return html;
    }

    /**
     * The dialog and its cancel handler are built once; the confirm handler is replaced on every
     * call so it uses this call's messageType: 0 opens MyShareActivity, any other value opens
     * AttendSignTeamActivity.
     */
    public void showMessageDialog(String phone,int messageType){
        if (messageDialog == null){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_message,null);
            messageBinding = DataBindingUtil.bind(dialogView);
            builder.setView(dialogView);

            messageBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    messageDialog.dismiss();
                }
            });
            messageDialog = builder.create();
        }


        messageBinding.sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageType == 0){
                    toNewActivity(MyShareActivity.class);
                } else {
                    toNewActivity(AttendSignTeamActivity.class);
                }
                // Closes the buy dialog as well, not only this message dialog.
                dismissDialogs();
            }
        });

        messageBinding.phoneText.setText(phone);
        messageDialog.show();
    }

    /**
     * Each item is an image string bound straight into item_image_layout; the header added in init
     * sits above these rows.
     */
    protected class DetailImageAdapter extends BindingQuickAdapter{

        public DetailImageAdapter() {
            super(R.layout.item_image_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindImage((BindingViewHolder) helper,(String) item);
        }

        protected void bindImage(BindingViewHolder<ItemImageLayoutBinding> holder, String image){
            holder.getBinding().setData(image);
        }
    }
}
