/*
 * Lets the user edit a profile. A UserBean from the launch intent is read into an InfoEditModel
 * that is bound to the layout together with an InfoEditPresenter, and the model is then updated
 * from three sources. A date picker turns a chosen birthday into an age. A bottom dialog with
 * three linked lists picks province, city and district and writes their ids and joined names.
 * Activity results crop a camera photo and load it as the head image through a Handler. The three
 * CityAdapter instances share the dialog binding, and a click in one list resets and refills the
 * lists below it.
 */
package com.velverio.gangfriend.login.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.bean.DateType;
import com.codbking.widget.OnSureLisener;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.City;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.databinding.ActivityInfoEditBinding;
import com.velverio.gangfriend.databinding.DialogAddressSelectLayoutBinding;
import com.velverio.gangfriend.databinding.ItemCityLayoutBinding;
import com.velverio.gangfriend.login.model.InfoEditModel;
import com.velverio.gangfriend.login.presenter.InfoEditPresenter;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.AppContext;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.ui.BottomDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.ImgUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.io.File;
import java.util.Date;

public class InfoEditActivity extends BaseActivity<ActivityInfoEditBinding> implements View.OnClickListener{

    /**
     * Both are created with the activity, so the presenter holds the same model instance that init
     * binds to the layout.
     */
    final InfoEditModel infoModel = new InfoEditModel();
    final InfoEditPresenter presenter = new InfoEditPresenter(this, infoModel);

    /**
     * Source profile from the launch intent. init dereferences it at once, so the intent must
     * carry a serializable 'bean' extra.
     */
    public UserBean userBean;

    /**
     * Starts this screen for a result under request code 102, passing the profile as the 'bean'
     * extra.
     */
    public static void start2(Activity activity, UserBean bean){
        Intent intent = new Intent(activity, InfoEditActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, 102);
    }

    /**
     * One adapter per dialog column, created on the first showAddressDialog call. Each adapter's
     * click handler reaches into the other two, so those clicks depend on the dialog having been
     * built.
     */
    private InfoEditActivity.CityAdapter provinceAdapter;
    private InfoEditActivity.CityAdapter cityAdapter;
    private InfoEditActivity.CityAdapter districtAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("");
        dataBind.setModel(infoModel);
        dataBind.setP(presenter);
        userBean = (UserBean) getIntent().getSerializableExtra("bean");

        // The unknown flags are derived before the values. Gender counts as unknown when null; age
        // counts as unknown when null or the string "0".
        infoModel.setGenderUnknown(userBean.getGender() == null);
        infoModel.setAgeUnknown(userBean.getAge() == null || TextUtils.equals("0", userBean.getAge()));
        // A null gender becomes 0, so the int field always gets a value.
        infoModel.setGender(userBean.getGender() == null  ? 0 : userBean.getGender());
        // Age arrives as a string and is parsed with Integer.valueOf; null gives 0.
        infoModel.setAge(userBean.getAge() != null ? Integer.valueOf(userBean.getAge()) : 0);
        infoModel.setHeadImg(userBean.getHeadImg());
        infoModel.setNickName(userBean.getNickName());
    }

    /**
     * Adapter for one column of the address dialog. selectedCity tracks the item last chosen in
     * this column, and bindCity also adopts any item already flagged selected as its row binds, so
     * a preselected entry becomes selectedCity once it is shown.
     */
    protected class CityAdapter extends BindingQuickAdapter {
        protected City selectedCity;

        public CityAdapter(){
            super(R.layout.item_city_layout, null);
        }

        /**
         * Casts the holder and item without checks; each adapter is given lists of City built from
         * item_city_layout.
         */
        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            bindCity((BindingViewHolder) holder, (City) item);
        }

        protected void bindCity(BindingViewHolder<ItemCityLayoutBinding> holder, final City item) {
            if(item.isSelect()){
                selectedCity = item;
            }
            holder.getBinding().setData(item);

            // Ignores a repeat tap on the current item; otherwise it moves the selection flag to
            // the tapped item and cascades by level. Level 0 refills the city and district
            // columns, level 1 refills the district column, and level 2 only changes the
            // selection.
            holder.getBinding().areaNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The province marked on the dialog's first opening still fills its cities.
                    if(selectedCity != null && TextUtils.equals(selectedCity.getAreaId(), item.getAreaId())
                            && (item.getLevel() != 0 || cityAdapter.getData().size() > 0)){
                        // Worked case: tapping the same level-1 city twice returns here on the
                        // second tap, while a repeated level-0 tap returns only once the city
                        // column already holds data.
                        return;
                    }
                    // Clears the old item's flag so it is no longer drawn as selected when its row
                    // rebinds.
                    if(selectedCity != null) {
                        selectedCity.setSelect(false);
                    }
                    item.setSelect(true);
                    selectedCity = item;

                    if(selectedCity.getLevel() == 0){
                        // Flags the first city of the tapped province and clears any other flagged
                        // city, so the city column opens on its first entry.
                        for(int i = 0; i < selectedCity.getCities().size(); i ++){
                            if(i == 0){
                                selectedCity.getCities().get(i).setSelect(true);
                            }else if(selectedCity.getCities().get(i).isSelect()){
                                selectedCity.getCities().get(i).setSelect(false);
                            }
                        }
                        // Drops the old city choice; as the new rows bind, bindCity adopts the
                        // flagged first city as selectedCity.
                        if(cityAdapter.selectedCity != null) {
                            cityAdapter.selectedCity.setSelect(false);
                        }
                        cityAdapter.selectedCity = null;
                        cityAdapter.setNewData(selectedCity.getCities());
                        // Scrolls back to the top so the preselected first entry is in view.
                        addressBinding.cityRecycler.scrollToPosition(0);

                        // Districts are refilled only when the province has cities, using the
                        // first city's districts with the same first-entry selection. Otherwise
                        // the district column keeps its old data.
                        if(selectedCity.getCities() != null && selectedCity.getCities().size() != 0){
                            City cities = selectedCity.getCities().get(0);
                            for(int i = 0; i < cities.getCities().size(); i ++){
                                if(i == 0){
                                    cities.getCities().get(i).setSelect(true);
                                }else if(cities.getCities().get(i).isSelect()){
                                    cities.getCities().get(i).setSelect(false);
                                }
                            }
                            if(districtAdapter.selectedCity != null) {
                                districtAdapter.selectedCity.setSelect(false);
                            }
                            districtAdapter.selectedCity = null;
                            districtAdapter.setNewData(cities.getCities());
                        }

                        addressBinding.areaRecycler.scrollToPosition(0);
                    } else if(selectedCity.getLevel() == 1){
                        // A city tap repeats the first-entry selection one level down and refills
                        // only the district column.
                        for(int i = 0; i < selectedCity.getCities().size(); i ++){
                            if(i == 0){
                                selectedCity.getCities().get(i).setSelect(true);
                            }else if(selectedCity.getCities().get(i).isSelect()){
                                selectedCity.getCities().get(i).setSelect(false);
                            }
                        }
                        if(districtAdapter.selectedCity != null) {
                            districtAdapter.selectedCity.setSelect(false);
                        }
                        districtAdapter.selectedCity = null;
                        districtAdapter.setNewData(selectedCity.getCities());
                        addressBinding.areaRecycler.scrollToPosition(0);
                    } else if(selectedCity.getLevel() == 2){

                    }

                }
            });
        }
    }

    /**
     * Built on the first showBirthdayPicker call and then reused together with its listener.
     */
    protected DatePickDialog datePicker;

    /**
     * Receives the outcome of ImgUtils.loadImage. A message whose what is 1 carries the image
     * string in obj, which becomes the head image; any other what shows a toast.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1) {
                infoModel.setHeadImg((String) msg.obj);
            }else {
                CommonUtils.showToast(InfoEditActivity.this, "");
            }
        }
    };

    /**
     * Handles three result paths: 102 signals success to pass upward, the camera request starts
     * cropping under request 202, and 202 loads the cropped file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request 102 makes this screen report RESULT_OK to its own caller and
        // close.
        if(requestCode == 102 && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == AppConstant.CAMERA && resultCode == RESULT_OK) {
            // The picked file path comes back under 'select_result'; it is passed to
            // ImgUtils.photoZoom with output at AppConstant.tempPath and request code 202.
            String result = data.getStringExtra("select_result");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri fileProviderUri = FileProvider.getUriForFile(this, AppContext.getContext().getPackageName() + ".FileProvider", new File(result));
                ImgUtils.photoZoom(this, fileProviderUri, AppConstant.tempPath, 202, 1, 1);
            } else {
                ImgUtils.photoZoom(this, Uri.fromFile(new File(result)), AppConstant.tempPath, 202, 1, 1);
            }
        } else if (requestCode == 202 && resultCode == RESULT_OK) {
            // Loads the cropped file and posts the result to handler, which updates the head
            // image.
            ImgUtils.loadImage(this, AppConstant.tempPath, handler);
        }
    }

    /**
     * Shows a year-month-day picker and turns the confirmed date into the model's age.
     */
    public void showBirthdayPicker(){
        if(datePicker == null) {
            // birthday picker, set up on first use
            datePicker = new DatePickDialog(this);
            datePicker.setStartDate(new Date(System.currentTimeMillis()));
            datePicker.setType(DateType.TYPE_YMD);
            datePicker.setYearLimt(100);
            datePicker.setTitle("选择出生日期");
            datePicker.setOnSureLisener(new OnSureLisener() {
                @Override
                public void onSure(Date birthday) {
                    // A date in the future is rejected before any age is computed.
                    if(birthday.getTime() > System.currentTimeMillis()){
                        CommonUtils.showToast(InfoEditActivity.this, "请选择正确的年龄");
                        return;
                    }
                    try{
                        // Both dates are formatted as year-month-day text and split on '-', so
                        // index 0 is the year, 1 the month and 2 the day.
                        String[] now = TimeUtils.longToDataYMD(System.currentTimeMillis()).split("-");
                        String[] bir = TimeUtils.longToDataYMD(birthday.getTime()).split("-");

                        // Age is the year difference, minus one if this year's birthday has not
                        // come yet. Example: now at year Y, month 3, day 10 with a birthday at
                        // year Y-30, month 5, day 1 gives 30, then 3 < 5 makes it 29.
                        int age = Integer.valueOf(now[0]) - Integer.valueOf(bir[0]);
                        if(Integer.valueOf(now[1]) < Integer.valueOf(bir[1])) {
                            age = age - 1;
                        } else if(Integer.valueOf(now[1]) == Integer.valueOf(bir[1])){
                            if(Integer.valueOf(now[2]) < Integer.valueOf(bir[2])) {
                                age = age - 1;
                            }
                        }
                        infoModel.setAge(age);
                    }catch (Exception e){
                        CommonUtils.showToast(InfoEditActivity.this, "请选择正确的年龄");
                    }
                }
            });
        }
        datePicker.show();
    }

    private BottomDialog addressDialog;
    private DialogAddressSelectLayoutBinding addressBinding;
    /**
     * Builds the dialog, its binding and the three column adapters once; later calls show the same
     * dialog with earlier selections intact.
     */
    public void showAddressDialog(){
        if(addressDialog == null){
            View addressView = LayoutInflater.from(this).inflate(R.layout.dialog_address_select_layout, null);
            addressBinding =DataBindingUtil.bind(addressView);
            addressDialog = new BottomDialog(this, addressView);
            addressBinding.cancel.setOnClickListener(this);
            addressBinding.sure.setOnClickListener(this);

            provinceAdapter = new InfoEditActivity.CityAdapter();
            addressBinding.provinceRecycler.setLayoutManager(new LinearLayoutManager(this));
            addressBinding.provinceRecycler.setAdapter(provinceAdapter);
            addressBinding.provinceRecycler.addItemDecoration(new RecycleViewDivider(this));

            cityAdapter = new InfoEditActivity.CityAdapter();
            addressBinding.cityRecycler.setLayoutManager(new LinearLayoutManager(this));
            addressBinding.cityRecycler.setAdapter(cityAdapter);
            addressBinding.cityRecycler.addItemDecoration(new RecycleViewDivider(this));

            districtAdapter = new InfoEditActivity.CityAdapter();
            addressBinding.areaRecycler.setLayoutManager(new LinearLayoutManager(this));
            addressBinding.areaRecycler.setAdapter(districtAdapter);
            addressBinding.areaRecycler.addItemDecoration(new RecycleViewDivider(this));


            // Clears every flagged province and remembers the last one's index. The first province
            // is flagged only when none was flagged, so get(0) then needs a non-empty list. When a
            // province was flagged, none starts selected.
            int selectIndex = -1;
            for(int i = 0; i < MyUser.newInstance().getCitysBeans().size(); i ++){
                if(MyUser.newInstance().getCitysBeans().get(i).isSelect()){
                    MyUser.newInstance().getCitysBeans().get(i).setSelect(false);
                    selectIndex = i;

                }
            }
            if(selectIndex == -1){
                MyUser.newInstance().getCitysBeans().get(0).setSelect(true);
            }
            // Drops a trailing entry whose area name is empty before the list is shown.
            if(MyUser.newInstance().getCitysBeans().size() > 0 && TextUtils.equals(MyUser.newInstance().getCitysBeans().get(MyUser.newInstance().getCitysBeans().size() - 1).getAreaName(), "")){
                MyUser.newInstance().getCitysBeans().remove(MyUser.newInstance().getCitysBeans().size() -1);
            }

            provinceAdapter.setNewData(MyUser.newInstance().getCitysBeans());
        }
        addressDialog.show();
    }

    /**
     * Does nothing if the dialog has never been built.
     */
    public void dismissAddressDialog(){
        if(addressDialog != null) {
            addressDialog.dismiss();
        }
    }

    /**
     * Handles the address dialog's cancel and confirm buttons, which register this activity as
     * their listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cancel:
                dismissAddressDialog();
                break;
            case R.id.sure:
                // Confirming requires a choice in all three columns; otherwise a toast appears and
                // the dialog stays open.
                if(provinceAdapter.selectedCity == null || cityAdapter.selectedCity == null || districtAdapter.selectedCity == null){
                    CommonUtils.showToast(this, "");
                    return;
                }
                infoModel.setProvinceId(provinceAdapter.selectedCity.getAreaId());
                infoModel.setCityId(cityAdapter.selectedCity.getAreaId());
                infoModel.setDistrictId(districtAdapter.selectedCity.getAreaId());
                // The address text joins the three names with no separator, while the ids go into
                // the model's unbound fields.
                infoModel.setAddress(provinceAdapter.selectedCity.getAreaName() + cityAdapter.selectedCity.getAreaName() + districtAdapter.selectedCity.getAreaName());
                dismissAddressDialog();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_edit;
    }
}
