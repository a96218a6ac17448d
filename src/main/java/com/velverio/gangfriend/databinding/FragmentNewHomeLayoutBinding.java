/*
 * Connects the views of the new-home fragment layout to a SeekerViewModel and a HomeNewPresenter.
 * The view model supplies the title text from its mood bean and the location text from its address
 * bean. The presenter receives clicks on the location text, the address row and the location
 * button. Setters and change callbacks mark bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask
 * intersects them. Three observable slots are watched (0 the mood bean, 1 the view model, 2 the
 * address bean), and the nested beans are re-registered on each relevant pass so that a replaced
 * bean is the one being watched.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.MoodBean;
import com.velverio.gangfriend.home_a.presenter.HomeNewPresenter;
import com.velverio.gangfriend.home_a.viewmodel.SeekerViewModel;
import com.velverio.gangfriend.mylibrary.ui.MyTextview;

public class FragmentNewHomeLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the two views that carry ids but no bound values, placing them at slots 5 and 6 of the
     * array mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MyTextview locationText;
    @Nullable
    private SeekerViewModel model;
    @Nullable
    private HomeNewPresenter p;
    @NonNull
    public final LinearLayout homeLayout;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final MyTextview titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageButton locationButton;
    /**
     * A single click listener is created on first need and reused across passes; executeBindings
     * only swaps the presenter it forwards to.
     */
    private NewHomeClickListener mP;
    /**
     * Bit layout: 0x1 mood-related change, 0x2 model replaced or changed as a whole, 0x4
     * address-related change on the model, 0x8 presenter set, 0x10 mood bean field 192, 0x20
     * address bean field 7, 0x40 full refresh. Bits 0x80 and 0x100 are only set on the local copy
     * in executeBindings to pick the address branch. The field starts at -1 (all bits) until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.home_a, 6);
    }

    public FragmentNewHomeLayoutBinding(@NonNull DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        super(bindingComponent, root, 3);
        // Slots 0 to 4 come from binding tags on the views and slots 5 and 6 from sViewsWithIds.
        // Each tagged view has its tag cleared once found; homeLayout and recyclerView are found
        // by id, so their tags are left alone.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.locationText = (MyTextview) bindings[1];
        this.locationText.setTag(null);
        this.homeLayout = (LinearLayout) bindings[6];
        this.addressLayout = (LinearLayout) bindings[2];
        this.addressLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (MyTextview) bindings[3];
        this.titleText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.locationButton = (ImageButton) bindings[4];
        this.locationButton.setTag(null);
        this.setRootTag(root);
        // Schedules the first full pass even before any variable is set; with a null model the
        // title gets null text and the location text falls to the placeholder branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies in every mask executeBindings tests (0x77, 0x53, 0x66, 0x48), so one pass
            // refreshes every bound view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 109 and 131 are handled; any other id returns false so the caller knows it was
        // not taken. An object of the wrong type for either id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (109 == variableId) {
            setModel((SeekerViewModel) variable);
        } else if (131 == variableId) {
            setP((HomeNewPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable SeekerViewModel model) {
        // Moves slot 1's listener from the previous model to the new one, so the new model's
        // property changes reach onChangeModel.
        updateRegistration(1, model);
        this.model = model;
        synchronized (this) {
            // 0x2 is in the title mask 0x53 and the address mask 0x66 but not the listener mask
            // 0x48, so a new model rewrites both texts and leaves click listeners untouched.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public SeekerViewModel getModel() {
        return model;
    }

    public void setP(@Nullable HomeNewPresenter p) {
        // The presenter is not observed; only a new setP call rebinds the listeners through bit
        // 0x8.
        this.p = p;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public HomeNewPresenter getP() {
        return p;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeModelSelectMoodBean((MoodBean) object, fieldId);
            case 1:
                return onChangeModel((SeekerViewModel) object, fieldId);
            case 2:
                return onChangeModelAddressBean((AddressBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelSelectMoodBean(MoodBean ModelSelectMoodBean, int fieldId) {
        // fieldId 0 is a whole-object change. Field 192 sets 0x10, which only the title mask
        // holds. For example, flags 0x10 give 0x10 & 0x53 = 0x10 and 0x10 & 0x66 = 0, so only
        // titleText is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 192) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(SeekerViewModel Model, int fieldId) {
        // Field 8 feeds the address mask (0x4 is in 0x66) and field 162 the title mask (0x1 is in
        // 0x53); a whole-object change marks 0x2, which covers both.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAddressBean(AddressBean ModelAddressBean, int fieldId) {
        // Both cases set bits inside 0x66 only, so an address bean change rewrites just
        // locationText.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelAddressBeanIsNull = false;
        AddressBean modelAddressBean = null;
        String modelSelectMoodBeanTitle = null;
        String locationTextValue = null;
        SeekerViewModel model = this.model;
        HomeNewPresenter p = this.p;
        NewHomeClickListener pOnClickListener = null;
        String modelAddressBeanAddress = null;

        if ((dirtyFlags & 0x77L) != 0) {

            if ((dirtyFlags & 0x53L) != 0) {

                MoodBean modelSelectMoodBean = null;
                if (model != null) {
                    modelSelectMoodBean = model.getMood();
                }
                // Re-registering slot 0 makes the binding follow whichever mood bean the model now
                // returns; a null bean leaves slot 0 watching nothing.
                updateRegistration(0, modelSelectMoodBean);
                if (modelSelectMoodBean != null) {
                    modelSelectMoodBeanTitle = modelSelectMoodBean.getTitle();
                }
            }

            if ((dirtyFlags & 0x66L) != 0) {

                if (model != null) {
                    modelAddressBean = model.getAddress();
                }
                updateRegistration(2, modelAddressBean);

                // The null check picks the placeholder branch (0x100) or the bean's address
                // (0x80); only the 0x80 bit lets getAddress be read below.
                modelAddressBeanIsNull = modelAddressBean == null;
                if ((dirtyFlags & 0x66L) != 0) {
                    if (modelAddressBeanIsNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x48L) != 0) {

            if (p != null) {
                // When p is null, pOnClickListener stays null, and setPresenter also returns null
                // for a null presenter, so the three views get their click listeners cleared.
                pOnClickListener = (mP == null) ? (mP = new NewHomeClickListener()) : mP;
                pOnClickListener = pOnClickListener.setPresenter(p);
            }
        }

        // Reached only when the address mask hit and the bean was non-null, since that is the only
        // case that sets 0x80.
        if ((dirtyFlags & 0x80L) != 0) {

            if (modelAddressBean != null) {
                modelAddressBeanAddress = modelAddressBean.getAddress();
            }
        }

        // A non-null bean whose address is null yields null text, not the placeholder.
        if ((dirtyFlags & 0x66L) != 0) {

            if (modelAddressBeanIsNull) {
                // no address yet: show the "locating" placeholder
                locationTextValue = this.locationText.getResources().getString(R.string.locationing);
            } else {
                locationTextValue = modelAddressBeanAddress;
            }
        }

        // View writes reuse the masks from the compute phase, so a pass touches only the views
        // whose inputs changed.
        if ((dirtyFlags & 0x48L) != 0) {
            this.locationText.setOnClickListener(pOnClickListener);
            this.addressLayout.setOnClickListener(pOnClickListener);
            this.locationButton.setOnClickListener(pOnClickListener);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, locationTextValue);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelSelectMoodBeanTitle);
        }
    }

    @NonNull
    public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNewHomeLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_new_home_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_new_home_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentNewHomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewHomeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears the root's plain tag, so calling bind again on a view already
        // bound through this class throws.
        if (!"layout/fragment_new_home_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewHomeLayoutBinding(bindingComponent, view);
    }

    /**
     * Forwards each click, with the clicked view, to the presenter's onClick.
     */
    public static class NewHomeClickListener implements View.OnClickListener {
        private HomeNewPresenter value;

        public NewHomeClickListener setPresenter(HomeNewPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
