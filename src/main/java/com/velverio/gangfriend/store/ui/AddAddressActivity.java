/*
 * Edits one delivery address in either add or edit mode, chosen by the type extra. init takes the
 * AddressBean from the Intent, wraps it in an AddressModel shared with AddAddressPresenter, and
 * binds both to the layout. A bottom dialog holds three CityAdapter lists for province, city and
 * area. Clicking a row refills the lists below it with their first entries preselected, and the
 * sure button copies the three selections into the bean and rebuilds its combined region name.
 * rightOnClick checks name, phone, region and detail address, then hands off to the presenter to
 * create or update.
 */
package com.velverio.gangfriend.store.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.City;
import com.velverio.gangfriend.databinding.ActivityAddAddressBinding;
import com.velverio.gangfriend.databinding.DialogAddressSelectLayoutBinding;
import com.velverio.gangfriend.databinding.ItemCityLayoutBinding;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.ui.BottomDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.store.goods.AddressModel;
import com.velverio.gangfriend.store.presenter.AddAddressPresenter;

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> implements View.OnClickListener {

    /**
     * 101 selects add mode and is also the default when the extra is missing; any other value
     * selects edit mode, which changes the title and the presenter call made on save.
     */
    public int type;
    /**
     * Created on the first showAddressDialog call and reused afterwards, together with
     * dialogBinding and the three adapters, so list contents and selections persist between
     * openings.
     */
    private BottomDialog dialog;
    private DialogAddressSelectLayoutBinding dialogBinding;
    final AddressModel addressModel = new AddressModel();
    /**
     * Built with the same AddressModel instance, so values written into its AddressBean here are
     * what the presenter works with.
     */
    final AddAddressPresenter presenter = new AddAddressPresenter(this, addressModel);
    /**
     * There is one adapter per level, and each keeps its own selectedCity; a province or city
     * click replaces the data of the adapters below it.
     */
    private CityAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private CityAdapter areaAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        type = getIntent().getIntExtra("type", 101);
        if(type==101){
            setTitle("新增地址");
        }else{
            setTitle("修改地址");

        }
        setRightText("保存");
        // Must come before refreshDefaultCheck and the arrName rebuild, since both read the bean
        // through addressModel.
        addressModel.setAddress((AddressBean) getIntent().getSerializableExtra("bean"));
        refreshDefaultCheck();
        // Rebuilds the combined region name only when the incoming bean already names a province,
        // as when an existing address is opened.
        if (addressModel.getAddress().getProvinceName() != null) refreshArrName(addressModel.getAddress().getProvinceName(),addressModel.getAddress().getCityName());
        dataBind.setModel(addressModel);
        dataBind.setP(presenter);
        dataBind.setData(addressModel.getAddress());
    }

    /**
     * The parameters only decide which case applies; the text itself is read from the bean. With
     * province P, city C and area A the result is PCA. When province and city are equal, say P, P
     * and A, the city is left out, giving PA.
     */
    public void refreshArrName(String provinceName,String cityName) {
        if(TextUtils.equals(provinceName,cityName)){
            addressModel.getAddress().setArrName(addressModel.getAddress().getProvinceName() + addressModel.getAddress().getAreaName());
        }else{
            addressModel.getAddress().setArrName(addressModel.getAddress().getProvinceName() + addressModel.getAddress().getCityName() + addressModel.getAddress().getAreaName());
        }
    }

    @Override
    public void rightOnClick(View view) {
        if (TextUtils.isEmpty(addressModel.getAddress().getName())) {
            CommonUtils.showToast(this, "请输入收货人名字");
            return;
        }
        if (TextUtils.isEmpty(addressModel.getAddress().getPhone())) {
            CommonUtils.showToast(this, "请输入收货人电话");
            return;
        }
        // arrName is filled by refreshArrName, either from init for a bean that names a province
        // or from the dialog's sure button, unless the incoming bean already carries it.
        if (TextUtils.isEmpty(addressModel.getAddress().getArrName())) {
            CommonUtils.showToast(this, "请选择收货区域");
            return;
        }
        if (TextUtils.isEmpty(addressModel.getAddress().getAddress())) {
            CommonUtils.showToast(this, "请输入详细地址");
            return;
        }
        if(type==101) {
            presenter.initData();
        }else{
            presenter.editAddress();
        }
        dataBind.isDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                addressModel.getAddress().setIsDefault(b? 1 : 0);
            }
        });
    }

    public void showAddressDialog(){
        // Builds the dialog, its binding and the three lists only once; later calls just show the
        // existing dialog.
        if(dialog==null){
            View v = LayoutInflater.from(this).inflate(R.layout.dialog_address_select_layout,null);
            dialogBinding = (DialogAddressSelectLayoutBinding) DataBindingUtil.bind(v);
            dialog = new BottomDialog(this,v);
            dialogBinding.cancel.setOnClickListener(this);
            dialogBinding.sure.setOnClickListener(this);
            provinceAdapter = new CityAdapter();
            dialogBinding.provinceRecycler.setLayoutManager(new LinearLayoutManager(this));
            dialogBinding.provinceRecycler.setAdapter(provinceAdapter);
            dialogBinding.provinceRecycler.addItemDecoration(new RecycleViewDivider(this));
            cityAdapter = new CityAdapter();
            dialogBinding.cityRecycler.setLayoutManager(new LinearLayoutManager(this));
            dialogBinding.cityRecycler.setAdapter(cityAdapter);
            dialogBinding.cityRecycler.addItemDecoration(new RecycleViewDivider(this));
            areaAdapter = new CityAdapter();
            dialogBinding.areaRecycler.setLayoutManager(new LinearLayoutManager(this));
            dialogBinding.areaRecycler.setAdapter(areaAdapter);
            dialogBinding.areaRecycler.addItemDecoration(new RecycleViewDivider(this));
            // Clears every province's select flag in the list MyUser returns; selec only records
            // whether any flag was found. If one was, it stays cleared. If none was, the first
            // province is flagged instead, so binding that row makes it provinceAdapter's
            // selectedCity.
            int selec = -1;
            for(int i=0;i<MyUser.newInstance().getCitysBeans().size();i++){
                if (MyUser.newInstance().getCitysBeans().get(i).isSelect()){
                    MyUser.newInstance().getCitysBeans().get(i).setSelect(false);
                    selec = i;
                }
            }
            if(selec==-1){
                MyUser.newInstance().getCitysBeans().get(0).setSelect(true);
            }
            if(MyUser.newInstance().getCitysBeans().size()>0 && TextUtils.equals(MyUser.newInstance().getCitysBeans().get(MyUser.newInstance().getCitysBeans().size()-1).getAreaName(),"其他")){
                MyUser.newInstance().getCitysBeans().remove(MyUser.newInstance().getCitysBeans().size()-1);
            }
            // Only the province list is filled here; the city and area lists get data only through
            // row clicks.
            provinceAdapter.setNewData(MyUser.newInstance().getCitysBeans());
        }
        dialog.show();
    }

    public void dismissAddressDialog(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sure:
                if(provinceAdapter.selectedCity==null||cityAdapter.selectedCity==null||areaAdapter.selectedCity==null){
                    CommonUtils.showToast(this,"请选择省市区");
                    return;
                }
                // Copies the name and id from each level's selected row, then rebuilds arrName
                // from the new province and city.
                addressModel.getAddress().setProvinceName(provinceAdapter.selectedCity.getAreaName());
                addressModel.getAddress().setProvinceId(provinceAdapter.selectedCity.getAreaId());
                addressModel.getAddress().setCityName(cityAdapter.selectedCity.getAreaName());
                addressModel.getAddress().setCityId(cityAdapter.selectedCity.getAreaId());
                addressModel.getAddress().setAreaName(areaAdapter.selectedCity.getAreaName());
                addressModel.getAddress().setAreaId(areaAdapter.selectedCity.getAreaId());
                refreshArrName(addressModel.getAddress().getProvinceName(),addressModel.getAddress().getCityName());
                // falls through to close the dialog
            case R.id.cancel:
                dismissAddressDialog();
                break;
        }
    }

    /**
     * Checks the box only when isDefault is exactly 1; any other value leaves it unchecked.
     */
    public void refreshDefaultCheck() {
        dataBind.isDefault.setChecked(addressModel.getAddress().getIsDefault()==1);
    }

    /**
     * Reports the checkbox in the same 1 or 0 encoding that isDefault uses.
     */
    public int isDefaultChecked(){
       return dataBind.isDefault.isChecked()?1:0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }


    /**
     * Serves all three levels. As an inner class it reaches the activity's cityAdapter,
     * areaAdapter and dialogBinding, which is how a click in one list drives the lists below it.
     */
    protected class CityAdapter extends BindingQuickAdapter<City, BindingViewHolder<ItemCityLayoutBinding>> {

        /**
         * Set when a row whose City is flagged gets bound and when a row is clicked; the sure
         * button reads it from each adapter.
         */
        protected City selectedCity;

        public CityAdapter() {
            super(R.layout.item_city_layout, null);
        }


        @Override
        protected void convert(BindingViewHolder<ItemCityLayoutBinding> helper, City item) {
            convertCity(helper, item);
        }

        /**
         * Selection lives on the City objects, so a flagged row becomes selectedCity again
         * whenever it is bound, for example after setNewData replaces a list.
         */
        protected void convertCity(BindingViewHolder<ItemCityLayoutBinding> helper, final City city) {
            if(city.isSelect()){
                selectedCity = city;
            }
            helper.getBinding().setData(city);
            helper.getBinding().areaNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectedCity!=null){
                        // A click on the row already selected does nothing once its child lists
                        // are shown. Otherwise they would be reset. The province marked on the
                        // dialog's first opening still fills its cities.
                        if(TextUtils.equals(selectedCity.getAreaId(),city.getAreaId())
                                && (city.getLevel()!=0 || cityAdapter.getData().size()>0)){
                            return;
                        }
                    }
                    // Unflags the previous row before flagging the clicked one, so the old row
                    // does not stay marked in the data.
                    if(selectedCity!=null){
                        selectedCity.setSelect(false);
                    }
                    city.setSelect(true);
                    selectedCity = city;
                    // A province click flags its first city and clears the flag on the others. For
                    // example, cities c0, c1 and c2 with c2 flagged end with only c0 flagged, so
                    // binding the new city list makes c0 cityAdapter's selectedCity.
                    if(selectedCity.getLevel()==0){
                        for(int i=0;i<selectedCity.getCities().size();i++){
                            if(i==0){
                                selectedCity.getCities().get(i).setSelect(true);
                            }else{
                                if(selectedCity.getCities().get(i).isSelect()){
                                    selectedCity.getCities().get(i).setSelect(false);
                                }
                            }
                        }
                        // The old city selection is unflagged and forgotten before setNewData, so
                        // only the preselected first city can become selectedCity when the new
                        // rows bind.
                        if(cityAdapter.selectedCity!=null){
                            cityAdapter.selectedCity.setSelect(false);
                        }
                        cityAdapter.selectedCity = null;
                        cityAdapter.setNewData(selectedCity.getCities());
                        dialogBinding.cityRecycler.scrollToPosition(0);
                        // For a province with at least one city, the first city's areas get the
                        // same first-row preselection and replace the area list.
                        if(selectedCity.getCities()!=null&&selectedCity.getCities().size()!=0){
                            City areaCity = selectedCity.getCities().get(0);
                            for(int i=0;i<areaCity.getCities().size();i++){
                                if(i==0){
                                    areaCity.getCities().get(i).setSelect(true);
                                }else{
                                    if(areaCity.getCities().get(i).isSelect()){
                                        areaCity.getCities().get(i).setSelect(false);
                                    }
                                }
                            }
                            if(areaAdapter.selectedCity!=null){
                                areaAdapter.selectedCity.setSelect(false);
                            }
                            areaAdapter.selectedCity = null;
                            areaAdapter.setNewData(areaCity.getCities());
                        }
                        dialogBinding.areaRecycler.scrollToPosition(0);
                    }else if(selectedCity.getLevel()==1){
                        for(int i=0;i<selectedCity.getCities().size();i++){
                            if(i==0){
                                selectedCity.getCities().get(i).setSelect(true);
                            }else{
                                if(selectedCity.getCities().get(i).isSelect()){
                                    selectedCity.getCities().get(i).setSelect(false);
                                }
                            }
                        }
                        if(areaAdapter.selectedCity!=null){
                            areaAdapter.selectedCity.setSelect(false);
                        }
                        areaAdapter.selectedCity = null;
                        areaAdapter.setNewData(selectedCity.getCities());
                        dialogBinding.areaRecycler.scrollToPosition(0);
                    }else if(selectedCity.getLevel()==2){
                    }
                }
            });
        }
    }
}
