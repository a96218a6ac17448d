/*
 * Runs the form for publishing or editing a team. init reads an optional StoreBean or TeamBean
 * extra and uses it to prefill the HomeFilterViewModel. It then sets up two option grids, an age
 * range listener and a horizontal photo strip, and finally calls presenter.initData. showOneTypes
 * and showTwoTypes fill the two tag rows; selecting a first-level tag asks the presenter for its
 * second-level types. Photos come back from the camera request through ImgUtils.loadImage and
 * messageHandler, and getImagePaths joins them. The presenter and both bound layouts share the
 * single viewModel, so every choice made here is written into that model.
 */
package com.velverio.gangfriend.home_e.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.bean.DateType;
import com.codbking.widget.OnSureLisener;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.StoreBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.bean.TextBean;
import com.velverio.gangfriend.databinding.ActivityPublishTeamBinding;
import com.velverio.gangfriend.databinding.FootCameraCopyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemCamareLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPintuanTextLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.PublishTeamPresenter;
import com.velverio.gangfriend.home_e.viewmodel.HomeFilterViewModel;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.ui.MyFlowView;
import com.velverio.gangfriend.mylibrary.ui.RangeSeekBar;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.ImgUtils;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import java.io.Serializable;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;

public class PublishTeamActivity extends BaseActivity<ActivityPublishTeamBinding> {
    /**
     * One model instance is given to the presenter and bound to the main layout and the photo
     * footer, so all three read and write the same values.
     */
    final HomeFilterViewModel viewModel = new HomeFilterViewModel();
    final PublishTeamPresenter presenter = new PublishTeamPresenter(this, viewModel);
    public OptionAdapter genderOptions;
    public OptionAdapter priceOptions;
    private PhotoAdapter photoAdapter;
    /**
     * Tag view currently highlighted in flowView, or null when none is; a click uses it to grey
     * out the previous choice.
     */
    public TextView selectedOneTypeView;
    public TextView selectedTwoTypeView;
    /**
     * Kept so toggleClassifyExpand can size flowView by the number of first-level types.
     */
    private ArrayList<ClassifyBean> classifyList;
    /**
     * Non-null only when an existing team was passed in; init and both tag rows use it to
     * preselect options and types.
     */
    private TeamBean teamBean;
    /**
     * Built on the first showDatePicker call and reused after that, so its listener is attached
     * only once.
     */
    private DatePickDialog datePicker;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_team;
    }

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String filePath = (String) msg.obj;
            if (msg.what == 1) {
                if (photoAdapter.getData().size() == 0) {
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(filePath);
                    photoAdapter.setNewData(photos);
                } else {
                    photoAdapter.addData(filePath);
                }
                // The page size grows by one for each photo added through this handler.
                viewModel.setPageSize(viewModel.getPageSize() + 1);
            } else {
                CommonUtils.showToast(PublishTeamActivity.this, filePath);
            }
        }
    };


    @Override
    protected void init(Bundle savedInstanceState) {
        // The extra decides the mode: a StoreBean fixes the location to that store, a TeamBean
        // prefills the form for editing, and no extra leaves the model at its defaults.
        Serializable bean = getIntent().getSerializableExtra("bean");
        if (bean != null) {
            if (bean instanceof StoreBean) {
                StoreBean storeBean = (StoreBean) bean;
                AddressBean addressBean = new AddressBean();
                addressBean.setAddress(storeBean.getAddress());
                // Coordinates are stored as strings by appending "", so 31.2 becomes "31.2".
                addressBean.setLatitude(storeBean.getLatitude() + "");
                addressBean.setLongitude(storeBean.getLongitude() + "");
                viewModel.setAddress(addressBean);
                // Turns the enabled flag off in the model after the address has been taken from
                // the store.
                viewModel.setEnabled(false);
                viewModel.setShopId(storeBean.getId());
            } else if (bean instanceof TeamBean) {
                teamBean = (TeamBean) bean;
                AddressBean addressBean = new AddressBean();
                addressBean.setAddress(teamBean.getAssembleAddress());
                addressBean.setLatitude(teamBean.getLatitude() + "");
                addressBean.setLongitude(teamBean.getLongitude() + "");
                viewModel.setAddress(addressBean);
                // The shop id is copied only when the team has one, so a team without a shop
                // leaves the model's shop id untouched.
                if (teamBean.getShopId() != null) {
                    viewModel.setShopId(teamBean.getShopId());
                }
                // The team fields are copied into the model setters under the names those setters
                // already have.
                viewModel.setOccupation(teamBean.getDesc());
                viewModel.setIncome(teamBean.getAvgPrice() + "");
                viewModel.setNickname(teamBean.getTitle());
                viewModel.setRegion(teamBean.getContent());
                viewModel.setHeight(teamBean.getUserMax() + "");
            }
        }
        initToolBar();
        setTitle("");

        dataBind.setModel(viewModel);
        dataBind.setP(presenter);

        // Ids 0-2 are the preselected single-choice group: no team or genderLimit 1 selects id 0,
        // 2 selects id 1 and 3 selects id 2. A value above 3 also falls back to id 0, while a
        // value of 0 or below selects none. Ids 3 and 4 are preselected when isJingpin and isReal
        // equal 1.
        ArrayList<TextBean> textBeans = new ArrayList<>();
        textBeans.add(new TextBean("", teamBean == null || teamBean != null && teamBean.getGenderLimit() == 1, 0));
        textBeans.add(new TextBean("", (teamBean != null && teamBean.getGenderLimit() == 2), 1));
        textBeans.add(new TextBean("", (teamBean != null && teamBean.getGenderLimit() == 3), 2));
        if (teamBean != null && teamBean.getGenderLimit() > 3) {
            textBeans.get(0).setSelect(true);
        }
        textBeans.add(new TextBean("", teamBean != null && teamBean.getIsJingpin() == 1, 3));
        textBeans.add(new TextBean("", teamBean != null && teamBean.getIsReal() == 1, 4));

        ArrayList<TextBean> options = new ArrayList<>();
        // The price group follows the same rule: no team or priceType 1 selects id 0, 2 selects id
        // 1, 3 selects id 2, and any other value selects none.
        options.add(new TextBean("AA", teamBean == null || teamBean != null && teamBean.getPriceType() == 1, 0));
        options.add(new TextBean("", teamBean != null && teamBean.getPriceType() == 2, 1));
        options.add(new TextBean("", teamBean != null && teamBean.getPriceType() == 3, 2));

        // false is passed for the gender grid so its clicks never change income; the price grid
        // passes true.
        genderOptions = new OptionAdapter(false);
        priceOptions = new OptionAdapter(true);
        dataBind.recyclerA.setAdapter(genderOptions);
        // Three columns, so the five options of the first grid wrap onto two rows.
        dataBind.recyclerA.setLayoutManager(new GridLayoutManager(this, 3));
        dataBind.recyclerB.setAdapter(priceOptions);
        dataBind.recyclerB.setLayoutManager(new GridLayoutManager(this, 3));
        genderOptions.setNewData(textBeans);
        priceOptions.setNewData(options);


        // The thumb values are truncated to int before they are stored as strings, so 18.7 and
        // 35.2 give "18" and "35".
        dataBind.rangeSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(float leftValue, float rightValue) {
                viewModel.setMaxAge("" + (int) rightValue);
                viewModel.setMinAge("" + (int) leftValue);
            }
        });


        photoAdapter = new PhotoAdapter();
        // Starting with an empty list makes messageHandler take its setNewData path for the first
        // photo.
        photoAdapter.setNewData(new ArrayList<>());
        dataBind.recycler.setAdapter(photoAdapter);
        dataBind.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The footer is inflated without a parent and bound to the same presenter and model, and
        // it stays after the photo items.
        View view = LayoutInflater.from(this).inflate(R.layout.foot_camera_copy_layout, null);
        FootCameraCopyLayoutBinding binding = (FootCameraCopyLayoutBinding) DataBindingUtil.bind(view);
        binding.setP(presenter);
        binding.setModel(viewModel);
        photoAdapter.addFooterView(view);

        dataBind.submitView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Called last, once the bindings, both grids and the photo strip exist.
        presenter.initData();
    }


    public void showOneTypes(ArrayList<ClassifyBean> classifyBeans) {
        // Stored before the tags are built so that toggleClassifyExpand can use the count later.
        classifyList = classifyBeans;
        addTypeTags(dataBind.flowView, classifyBeans);
    }


    /**
     * Clears flowView and adds one 30dp-high TextView per type, with 10dp side and 5dp vertical
     * margins. With no team the first tag is preselected; when editing, the tag whose id equals
     * getOneTypeId is preselected. A preselected tag becomes selectedOneTypeView, has its select
     * flag set, is stored through setSecondClassify and triggers loadSecondTypes.
     */
    public void addTypeTags(final MyFlowView flowView, final ArrayList<ClassifyBean> tags) {
        flowView.removeAllViews();
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UIUtil.dpToPixel(30));
        lp.setMargins(UIUtil.dpToPixel(10), UIUtil.dpToPixel(5), UIUtil.dpToPixel(10), UIUtil.dpToPixel(5));
        for (int i = 0; i < tags.size(); i++) {
            final int index = i;
            final TextView tagView = new TextView(this);
            tagView.setText(tags.get(i).getTypeName());
            tagView.setPadding(UIUtil.dpToPixel(10), 0, UIUtil.dpToPixel(10), 0);
            tagView.setGravity(Gravity.CENTER);
            tagView.setLayoutParams(lp);
            // The first branch covers index 0, both for a new team and for a matching team; the
            // second catches a match further on. For ids [3, 7, 9] and a oneTypeId of 7, the tag
            // at index 1 is selected.
            if (i == 0 && (teamBean == null || teamBean != null && teamBean.getOneTypeId() == tags.get(0).getId())) {
                this.presenter.loadSecondTypes(tags.get(0).getId());
                selectedOneTypeView = tagView;
                tags.get(0).setSelect(true);
                viewModel.setSecondClassify(tags.get(0));
                tagView.setTextColor(getResources().getColor(R.color.colorWhite));
                tagView.setBackground(getResources().getDrawable(R.drawable.shape_solid_red));
            } else if (teamBean != null && teamBean.getOneTypeId() == tags.get(i).getId()) {
                this.presenter.loadSecondTypes(tags.get(i).getId());
                selectedOneTypeView = tagView;
                tags.get(i).setSelect(true);
                viewModel.setSecondClassify(tags.get(i));
                tagView.setTextColor(getResources().getColor(R.color.colorWhite));
                tagView.setBackground(getResources().getDrawable(R.drawable.shape_solid_red));
            } else {
                // Clears any select flag left from an earlier build of the same beans.
                tags.get(i).setSelect(false);
                tagView.setTextColor(getResources().getColor(R.color.colorBlack));
                tagView.setBackground(getResources().getDrawable(R.drawable.shape_solid_gray_4));
            }

            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the tag that is already selected does nothing, so the second-level
                    // types are not loaded again.
                    if (tagView == selectedOneTypeView) {
                        return;
                    }
                    // A team whose type is no longer listed starts with no tag selected.
                    if (selectedOneTypeView != null) {
                        // Relies on getSecondClassify holding the previous bean whenever
                        // selectedOneTypeView is set, because both are always assigned together.
                        viewModel.getSecondClassify().setSelect(false);
                        selectedOneTypeView.setTextColor(getResources().getColor(R.color.colorBlack));
                        selectedOneTypeView.setBackground(getResources().getDrawable(R.drawable.shape_solid_gray_4));
                    }

                    tags.get(index).setSelect(true);
                    tagView.setTextColor(getResources().getColor(R.color.colorWhite));
                    tagView.setBackground(getResources().getDrawable(R.drawable.shape_solid_red));
                    viewModel.setSecondClassify(tags.get(index));
                    selectedOneTypeView = tagView;
                    presenter.loadSecondTypes(tags.get(index).getId());
                }
            });

            flowView.addView(tagView);
        }

    }


    /**
     * Rebuilds the second-level row. A null or empty list leaves the row empty with thirdClassify
     * null. Otherwise the row is preselected by the same rule as the first row, using
     * getTwoTypeId, but only the view colours and thirdClassify record the choice, not the beans'
     * select flags.
     */
    public void showTwoTypes(ArrayList<ClassifyBean> datas) {
        dataBind.flowViewTwo.removeAllViews();
        final ArrayList<ClassifyBean> tags = datas;
        // The sub-type of another first-level type is dropped; an edited team whose sub-type is
        // not listed starts with none selected.
        selectedTwoTypeView = null;
        viewModel.setThirdClassify(null);
        if (datas != null && datas.size() != 0) {
            final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UIUtil.dpToPixel(30));
            lp.setMargins(UIUtil.dpToPixel(10), UIUtil.dpToPixel(5), UIUtil.dpToPixel(10), UIUtil.dpToPixel(5));
            for (int i = 0; i < datas.size(); i++) {
                final int index = i;
                final TextView tagView = new TextView(this);
                tagView.setText(datas.get(i).getTypeName());
                tagView.setPadding(UIUtil.dpToPixel(10), 0, UIUtil.dpToPixel(10), 0);
                tagView.setGravity(Gravity.CENTER);
                tagView.setLayoutParams(lp);
                if (i == 0 && (teamBean == null || teamBean != null && teamBean.getTwoTypeId() == tags.get(0).getId())) {
                    selectedTwoTypeView = tagView;
                    viewModel.setThirdClassify(tags.get(0));
                    tagView.setTextColor(getResources().getColor(R.color.colorWhite));
                    tagView.setBackground(getResources().getDrawable(R.drawable.shape_solid_red));
                } else if (teamBean != null && teamBean.getTwoTypeId() == tags.get(i).getId()) {
                    selectedTwoTypeView = tagView;
                    viewModel.setThirdClassify(tags.get(i));
                    tagView.setTextColor(getResources().getColor(R.color.colorWhite));
                    tagView.setBackground(getResources().getDrawable(R.drawable.shape_solid_red));
                } else {
                    tagView.setTextColor(getResources().getColor(R.color.colorBlack));
                    tagView.setBackground(getResources().getDrawable(R.drawable.shape_solid_gray_4));
                }

                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click on the selected tag is ignored; otherwise the old tag is greyed
                        // and the clicked one highlighted and stored.
                        if (tagView == selectedTwoTypeView) {
                            return;
                        }
                        if (selectedTwoTypeView != null) {
                            selectedTwoTypeView.setTextColor(getResources().getColor(R.color.colorBlack));
                            selectedTwoTypeView.setBackground(getResources().getDrawable(R.drawable.shape_solid_gray_4));
                        }
                        tagView.setTextColor(getResources().getColor(R.color.colorWhite));
                        tagView.setBackground(getResources().getDrawable(R.drawable.shape_solid_red));
                        viewModel.setThirdClassify(tags.get(index));
                        selectedTwoTypeView = tagView;
                    }
                });

                dataBind.flowViewTwo.addView(tagView);
            }

        }

    }


    /**
     * Shows TextBean chips in a grid. singleSelect only decides whether choosing one of ids 0-2
     * resets income; the single-choice behaviour itself comes from the ids.
     */
    public class OptionAdapter extends BindingQuickAdapter<TextBean, BindingViewHolder<ItemPintuanTextLayoutBinding>> {
        private boolean singleSelect;

        public OptionAdapter(boolean singleSelect) {
            super(R.layout.item_pintuan_text_layout, null);
            this.singleSelect = singleSelect;
        }

        /**
         * The option currently chosen in the id 0-2 group, first taken from whichever preselected
         * bean is bound first.
         */
        public TextBean selectedOption;

        @Override
        protected void convert(BindingViewHolder<ItemPintuanTextLayoutBinding> helper, TextBean item) {
            bindOption(helper, item);
        }

        protected void bindOption(BindingViewHolder<ItemPintuanTextLayoutBinding> holder, TextBean option) {

            // Only ids 0-2 can become selectedOption, so the toggles with ids 3 and 4 never
            // unselect the group.
            if (option.isSelect() && option.getId() <= 2) {
                this.selectedOption = option;
            }
            holder.getBinding().setData(option);


            holder.getBinding().layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ids 0-2 form a single-choice group; 3 and 4 are independent toggles
                    if (option.getId() == 0 || option.getId() == 1 || option.getId() == 2) {
                        // The previous choice is cleared before the new one is set; clicking the
                        // current choice leaves it selected.
                        if (selectedOption != null) {
                            selectedOption.setSelect(false);
                        }
                        option.setSelect(true);
                        selectedOption = option;

                        // Only the price options touch the price; a gender pick leaves it.
                        if (option.getId() == 1 && singleSelect) {
                            // Price id 1 sets income to an empty string, while ids 0 and 2 set it
                            // to null, so the model can tell the two apart.
                            viewModel.setIncome("");
                        } else if (singleSelect) {
                            viewModel.setIncome(null);
                        }
                    } else if (option.getId() == 3) {
                        // Ids 3 and 4 only exist in the first grid. Each click flips the flag and
                        // copies it into setHasPhoto or setVerified.
                        if (option.isSelect()) {
                            option.setSelect(false);
                            viewModel.setHasPhoto(false);
                        } else {
                            option.setSelect(true);
                            viewModel.setHasPhoto(true);
                        }
                    } else if (option.getId() == 4) {
                        if (option.isSelect()) {
                            option.setSelect(false);
                            viewModel.setVerified(false);
                        } else {
                            option.setSelect(true);
                            viewModel.setVerified(true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Holds the chosen image paths; each row's delete button removes that path from the adapter's
     * data.
     */
    protected class PhotoAdapter extends BindingQuickAdapter<String, BindingViewHolder<ItemCamareLayoutBinding>> {
        public PhotoAdapter() {
            super(R.layout.item_camare_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemCamareLayoutBinding> helper, String item) {
            bindPhoto(helper, item);
        }

        protected void bindPhoto(final BindingViewHolder<ItemCamareLayoutBinding> holder, String filePath) {
            holder.getBinding().setData(filePath);
            holder.getBinding().deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the item at this row's current position, so getImagePaths no longer
                    // includes it and later items shift forward.
                    PhotoAdapter.this.remove(holder.getPosition());
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 103 sets the address and shop id from a store, 105 sets an address using
        // getAddress_a, CAMERA loads the picked image, and 3 passes RESULT_OK to the caller and
        // closes.
        if (requestCode == 103) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The data null check guards the intent, but the bean extra inside it is used
                    // as if present.
                    StoreBean storeBean = (StoreBean) data.getSerializableExtra("bean");
                    AddressBean addressBean = new AddressBean();
                    addressBean.setAddress(storeBean.getAddress());
                    addressBean.setLatitude(storeBean.getLatitude() + "");
                    addressBean.setLongitude(storeBean.getLongitude() + "");
                    viewModel.setAddress(addressBean);
                    viewModel.setShopId(storeBean.getId());
                }
            }
        } else if (requestCode == 105) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    AddressBean addressBean = (AddressBean) data.getSerializableExtra("bean");
                    // The address text comes from getAddress_a and replaces the bean's address
                    // field before it is stored.
                    addressBean.setAddress(addressBean.getAddress_a());
                    viewModel.setAddress(addressBean);
                }
            }
        } else if (requestCode == AppConstant.CAMERA) {
            if (resultCode == RESULT_OK) {
                // The selected path goes to ImgUtils.loadImage together with messageHandler, which
                // receives either the path to add or a message to toast.
                ImgUtils.loadImage(this, data.getStringExtra("select_result"), messageHandler);
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }

        }
    }

    /**
     * Joins the paths with commas and no trailing comma, so ["a", "b", "c"] gives "a,b,c" and an
     * empty strip gives "".
     */
    public String getImagePaths() {
        StringBuilder paths = new StringBuilder();
        for (int i = 0; i < photoAdapter.getData().size(); i++) {
            if (i == photoAdapter.getData().size() - 1) {
                paths.append(photoAdapter.getData().get(i));
            } else {
                paths.append(photoAdapter.getData().get(i)).append(",");
            }
        }
        return paths.toString();
    }


    /**
     * The model's vip flag serves as the expanded state of flowView. Expanding gives flowView
     * wrap-content height. Collapsing gives wrap-content for four or fewer types and a fixed 100dp
     * for more; with six types the collapsed height is 100dp. If classifyList is still null, the
     * flag flips but the layout is left as it is.
     */
    public void toggleClassifyExpand() {
        if (viewModel.getVip()) {
            viewModel.setVip(false);
            if (classifyList == null) {
                return;
            }
            LinearLayout.LayoutParams lp;
            if (classifyList.size() <= 4) {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.dpToPixel(100));
            }
            dataBind.flowView.setLayoutParams(lp);
        } else {
            viewModel.setVip(true);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dataBind.flowView.setLayoutParams(lp);
        }
    }

    public void showDatePicker() {
        if (datePicker == null) {
            datePicker = new DatePickDialog(this);
            datePicker.setTitle("");
            // The picker selects year, month, day and hour, starts at the current time and uses a
            // year limit of 2.
            datePicker.setType(DateType.TYPE_YMDH);
            datePicker.setYearLimt(2);
            datePicker.setStartDate(new Date(System.currentTimeMillis()));
            datePicker.setOnSureLisener(new OnSureLisener() {
                @Override
                public void onSure(java.util.Date date) {
                    // Only dates between now and one month ahead are accepted
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // Calendar.add clamps to the last day of a shorter month, so picking from the
                    // end of one month gives an upper bound at the end of the next.
                    calendar.add(Calendar.MONTH, 1);
                    long m = calendar.getTimeInMillis();
                    // A date outside the range from now to one month ahead keeps the old value and
                    // shows a toast instead.
                    if (date.getTime() <= m && date.getTime() >= System.currentTimeMillis()) {
                        // The picker has no minutes, so ":00:00" is appended to the
                        // year-month-day-hour text.
                        viewModel.setEducation(TimeUtils.longToDataYMDH(date.getTime()) + ":00:00");
                    } else {
                        CommonUtils.showToast(PublishTeamActivity.this, "请选择一个月内的日期");
                    }
                }
            });
        }
        datePicker.show();
    }
}
