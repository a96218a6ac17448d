/*
 * Binds the sign-team layout to an OptionVM model, a TextBean data object and an
 * AttendSignTeamPresenter. The setters and the observable change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, clears them, and
 * rewrites only the text views whose inputs changed. The model drives the number text, the info
 * hint and the action button label. The data drives the two money strings, and the presenter
 * drives the button's click listener. Instances come from the static inflate/bind factories, which
 * check the root view's layout tag before constructing.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.TextBean;
import com.velverio.gangfriend.home_e.presenter.AttendSignTeamPresenter;
import com.velverio.gangfriend.home_e.viewmodel.OptionVM;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

public class ActivityAttendSignTeamBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView actionButton;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView numberText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView infoText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView yuanPriceText;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView servicesRecycler;
    /**
     * Reused across rebinds; created lazily the first time a non-null presenter is bound.
     */
    private PresenterClickListener mClickListener;
    @Nullable
    private OptionVM mModel;
    @Nullable
    private TextBean mData;
    @Nullable
    private AttendSignTeamPresenter mPresenter;
    /**
     * Bit set of pending work: 0x1 model object, 0x2 data object, 0x4 presenter, 0x8 selectedName,
     * 0x10 hint, 0x20 checked, 0x40 data field 144, 0x80 everything.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.servicesRecycler, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }

    public ActivityAttendSignTeamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots used by updateRegistration: slot 0 holds the
        // model and slot 1 holds the data; the presenter is not observed.
        super(bindingComponent, root, 2);
        // There are 9 slots: 0 is the root, 1 to 5 are the tagged views that carry expressions,
        // and 6 to 8 are found through sViewsWithIds. Only the tagged views have their tags
        // cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.actionButton = (TextView) bindings[5];
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberText = (TextView) bindings[1];
        this.numberText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.infoText = (TextView) bindings[4];
        this.infoText.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.yuanPriceText = (TextView) bindings[2];
        this.yuanPriceText.setTag(null);
        this.recycler = (RecyclerView) bindings[8];
        this.servicesRecycler = (RecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is included in every mask tested in executeBindings, so a full invalidation
            // rewrites every bound view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 109 = model, 51 = data, 131 = p
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 109, 51 and 131 select model, data and presenter. Any other id returns false so the
        // caller can tell the variable was not handled.
        boolean variableSet = true;
        if (109 == variableId) {
            setModel((OptionVM) variable);
        } else if (51 == variableId) {
            setData((TextBean) variable);
        } else if (131 == variableId) {
            setP((AttendSignTeamPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable OptionVM Model) {
        // Moves the slot-0 observer from the old model to the new one, so later property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public OptionVM getModel() {
        return mModel;
    }

    public void setData(@Nullable TextBean Data) {
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public TextBean getData() {
        return mData;
    }

    public void setP(@Nullable AttendSignTeamPresenter Presenter) {
        // No updateRegistration here, so changes inside the presenter never trigger a rebind; only
        // calling setP again does.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public AttendSignTeamPresenter getP() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number set by updateRegistration chooses the handler; a true result tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModel((OptionVM) object, fieldId);
            case 1:
                return onChangeData((TextBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(OptionVM Model, int fieldId) {
        // fieldId 0 means the whole object changed, so it marks the same bit as replacing the
        // model.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            // selectedName
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 163) {
            // hint
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 169) {
            // checked
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(TextBean Data, int fieldId) {
        // Field 144 sets 0x40, which falls only under mask 0xc2. For example, flags 0x40 recompute
        // and rewrite priceText but skip yuanPriceText, whose mask is 0x82.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and clear happen under the lock, so a change that arrives during this pass sets
        // fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelSelectedName = null;
        java.lang.String modelSelectedNameAndroidStringNumberIdModelSelectedName = null;
        java.lang.String dataPrice = null;
        java.lang.String dataYuanPrice = null;
        boolean modelChecked = false;
        java.lang.String modelHint = null;
        java.lang.String dataPriceAndroidStringMoneyDataPrice = null;
        OptionVM model = mModel;
        com.velverio.gangfriend.bean.TextBean data = mData;
        java.lang.String modelCheckedAndroidStringNowKaitongAndroidStringChakanwuliu = null;
        java.lang.String dataYuanPriceAndroidStringMoneyDataYuanPrice = null;
        AttendSignTeamPresenter presenter = mPresenter;
        PresenterClickListener presenterClickListener = null;


        // 0xb9 is 0x80|0x20|0x10|0x08|0x01, which covers any change that touches the model.
        if ((dirtyFlags & 0xb9L) != 0) {

            // 0x89 covers a new model, a selectedName change or a full invalidation. With a null
            // model, modelSelectedName stays null before the concatenation.
            if ((dirtyFlags & 0x89L) != 0) {
                // read model.selectedName
                if (model != null) {
                    modelSelectedName = model.getSelectedName();
                }
                // read numberId + modelSelectedName
                modelSelectedNameAndroidStringNumberIdModelSelectedName = numberText.getResources().getString(R.string.numberId) + modelSelectedName;
            }
            // With a null model, modelChecked stays false, so the button shows the chakanwuliu
            // string.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read model.checked
                    if (model != null) {
                        modelChecked = model.isChecked();
                    }
                // The branch bits 0x200 (checked) and 0x100 (unchecked) go into the local copy
                // only; mDirtyFlags is not touched.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(modelChecked) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read model.checked ? nowKaitong : chakanwuliu
                    modelCheckedAndroidStringNowKaitongAndroidStringChakanwuliu = modelChecked ? actionButton.getResources().getString(R.string.nowKaitong) : actionButton.getResources().getString(R.string.chakanwuliu);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                // read model.hint
                if (model != null) {
                    modelHint = model.getHint();
                }
            }
        }
        // 0xc2 is 0x80|0x40|0x02: a full invalidation, data field 144, or a new data object.
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null data object passes 0 to doubleUtilZero for both prices.
            if ((dirtyFlags & 0x82L) != 0) {
                // read data.yuanPrice
                dataYuanPrice = TimeUtils.doubleUtilZero( data != null? data.getYuanPrice() : 0 );
                // read money + dataYuanPrice
                dataYuanPriceAndroidStringMoneyDataYuanPrice = yuanPriceText.getResources().getString(R.string.money) + dataYuanPrice;
            }
                // read data.price
                dataPrice = TimeUtils.doubleUtilZero( data != null? data.getPrice() : 0 );
                // read money + dataPrice
                dataPriceAndroidStringMoneyDataPrice = priceText.getResources().getString(R.string.money) + dataPrice;
        }
        if ((dirtyFlags & 0x84L) != 0 && presenter != null) {
            if (mClickListener == null) {
                mClickListener = new PresenterClickListener();
            }
            presenterClickListener = mClickListener.setPresenter(presenter);
        }

        if ((dirtyFlags & 0x84L) != 0) {
            this.actionButton.setOnClickListener(presenterClickListener);
        }
        // Each view write uses the same mask that guarded the computation of its value, so a view
        // is only written after its value was freshly computed.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, modelCheckedAndroidStringNowKaitongAndroidStringChakanwuliu);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.numberText, modelSelectedNameAndroidStringNumberIdModelSelectedName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, dataPriceAndroidStringMoneyDataPrice);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, modelHint);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.yuanPriceText, dataYuanPriceAndroidStringMoneyDataYuanPrice);
        }
    }

    @NonNull
    public static ActivityAttendSignTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendSignTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAttendSignTeamBinding)DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.activity_attend_sign_team, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAttendSignTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendSignTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.activity_attend_sign_team, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAttendSignTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendSignTeamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout's generated tag string; otherwise a
        // RuntimeException reports the tag that was found.
        if (!"layout/activity_attend_sign_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttendSignTeamBinding(bindingComponent, view);
    }

    /**
     * Forwards button clicks to the presenter. setPresenter returns null for a null presenter, so
     * the caller installs no listener rather than one holding null.
     */
    public static class PresenterClickListener implements View.OnClickListener{
        private AttendSignTeamPresenter value;
        public PresenterClickListener setPresenter(AttendSignTeamPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This is reached only after a non-null presenter was set, because a null presenter
            // never gets this listener installed.
            this.value.onClick(arg0);
        }
    }
}
