/*
 * Keeps the views of the home layout in step with a SeekerFilterViewModel and a HomePresenter. The
 * setters and the change callbacks OR bits into mDirtyFlags under a lock and then ask for a
 * rebind. executeBindings takes a snapshot of those bits, reads only the model values whose bits
 * are set, and then writes four texts and one shared click listener. The model's mood and address
 * beans are watched in observer slots 0 and 2. Each time they are read they are registered again,
 * so replacing a bean moves the watch to the new one. The static factories either inflate the
 * layout or wrap a view that is already inflated.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.MoodBean;
import com.velverio.gangfriend.home_a.presenter.HomePresenter;
import com.velverio.gangfriend.home_a.viewmodel.SeekerFilterViewModel;
import com.velverio.gangfriend.mylibrary.ui.MyTextview;

public class FragmentHomeLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding tag get the fixed binding slots 7 to 12. Slots 0 to 6 come
        // from tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_layout, 7);
        sViewsWithIds.put(R.id.home_a, 8);
        sViewsWithIds.put(R.id.homeModelRecycler, 9);
        sViewsWithIds.put(R.id.tabRecycler, 10);
        sViewsWithIds.put(R.id.twink, 11);
        sViewsWithIds.put(R.id.recycler, 12);
    }

    @NonNull
    public final MyTextview locationText;
    @Nullable
    private SeekerFilterViewModel mModel;
    /**
     * Dirty bits: 0x1 mood bean or model field 162, 0x2 model, 0x4 address bean or model field 8,
     * 0x8 presenter, 0x10 mood field 192, 0x20 model field 187, 0x40 model field 110, 0x80 address
     * field 7, and 0x100 everything. The initial -1 sets every bit until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private HomePresenter mPresenter;
    /**
     * Made lazily in executeBindings and then reused for every later presenter, so the views keep
     * the same listener object.
     */
    private PresenterClickListener mPresenterClickListener;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView homeModelRecycler;
    @NonNull
    public final LinearLayout moodLayout;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView addressTextView;
    @NonNull
    private final MyTextview titleText;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView tabRecycler;
    @NonNull
    public final RelativeLayout toolLayout;
    @NonNull
    public final TwinklingRefreshLayout twinkRefreshLayout;

    public FragmentHomeLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots handled by onFieldChange: 0 mood bean, 1 model,
        // 2 address bean.
        super(bindingComponent, root, 3);
        // The array has 13 entries, one for each slot from 0 to 12, so each cast below picks the
        // view at its slot number.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.locationText = (MyTextview) bindings[1];
        // The binding tag is cleared once the view is looked up, so the view does not keep the
        // marker.
        this.locationText.setTag(null);
        this.headerLayout = (LinearLayout) bindings[8];
        this.homeModelRecycler = (RecyclerView) bindings[9];
        this.moodLayout = (LinearLayout) bindings[6];
        this.moodLayout.setTag(null);
        this.addressLayout = (LinearLayout) bindings[4];
        this.addressLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.addressTextView = (TextView) bindings[3];
        this.addressTextView.setTag(null);
        this.titleText = (MyTextview) bindings[5];
        this.titleText.setTag(null);
        this.recycler = (RecyclerView) bindings[12];
        this.tabRecycler = (RecyclerView) bindings[10];
        this.toolLayout = (RelativeLayout) bindings[7];
        this.twinkRefreshLayout = (TwinklingRefreshLayout) bindings[11];
        // Puts this binding on the root view's tag.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x100 replaces any earlier bits. Every mask in executeBindings includes
            // 0x100, so every block runs.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 109 and 131 are the ids accepted here. Any other id returns false, and no field changes.
        if (109 == variableId) {
            setModel((SeekerFilterViewModel) variable);
        } else if (131 == variableId) {
            setP((HomePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable SeekerFilterViewModel Model) {
        // Slot 1 is pointed at the new model so its property changes reach onChangeModel. A null
        // model drops the watch.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public SeekerFilterViewModel getModel() {
        return mModel;
    }

    public void setP(@Nullable HomePresenter Presenter) {
        // Unlike the model, the presenter is not registered as observable, so only this setter
        // marks it dirty.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public HomePresenter getP() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelSelectMoodBean((MoodBean) object, fieldId);
            case 1:
                return onChangeModel((SeekerFilterViewModel) object, fieldId);
            case 2:
                return onChangeModelAddressBean((AddressBean) object, fieldId);
        }
        return false;
    }

    // field ids are the generated BR ids; 0 stands for any property
    private boolean onChangeModelSelectMoodBean(MoodBean ModelSelectMoodBean, int fieldId) {
        // A change to any property of the mood bean sets 0x1. That bit is part of mask 0x113, so
        // only the title text is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 192) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(SeekerFilterViewModel Model, int fieldId) {
        // Example: field 187 sets 0x20. Only mask 0x122 (and 0x1f7) includes it, so only the
        // subtitle text is read again and written.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 187) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 110) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 162) {
            // Field 162 sets the same 0x1 bit as the mood bean. In executeBindings that bit leads
            // to the mood bean being fetched and registered again.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAddressBean(AddressBean ModelAddressBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock is held only to take the bits and clear them. Changes that arrive while the
        // views are written mark new bits and are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeekerFilterViewModel model = mModel;
        HomePresenter presenter = mPresenter;
        String modelLocation = null;
        String modelNickname = null;
        boolean modelAddressIsnull = false;
        String modelSelectMoodBeanTitle = null;
        AddressBean modelAddress = null;
        PresenterClickListener presenterClickOnClickAndroidViewViewPresenter = null;
        String modelAddressAddress = null;
        String addressTextViewLocaModelAddressIsnullInt0LocationTextViewAndroidStringLocationingModelAddressAddress = null;

        // 0x1f7 is every model-related bit, with the presenter bit 0x8 left out. With a null
        // model, the reads below leave every value null.
        if ((dirtyFlags & 0x1f7L) != 0) {
            if ((dirtyFlags & 0x122L) != 0) {
                if (model != null) {
                    modelNickname = model.getNickname();
                }
            }
            if ((dirtyFlags & 0x113L) != 0) {
                MoodBean modelSelectMoodBean = null;
                if (model != null) {
                    modelSelectMoodBean = model.getMood();
                }
                // The bean is registered again even when it is null, which unwatches the old bean.
                // This keeps slot 0 on the mood the model now returns.
                updateRegistration(0, modelSelectMoodBean);
                if (modelSelectMoodBean != null) {
                    modelSelectMoodBeanTitle = modelSelectMoodBean.getTitle();
                }
            }
            // The bits 0x400 and 0x200 exist only in this local copy. They record whether the
            // address is null or not, for the steps that follow.
            if ((dirtyFlags & 0x186L) != 0) {
                if (model != null) {
                    modelAddress = model.getAddress();
                }
                updateRegistration(2, modelAddress);
                modelAddressIsnull = modelAddress == null;
                if (modelAddressIsnull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (model != null) {
                    modelLocation = model.getLocation();
                }
            }
        }
        // With a null presenter the listener stays null, so the three views below get a null click
        // listener.
        if ((dirtyFlags & 0x108L) != 0) {
            if (presenter != null) {
                if (mPresenterClickListener == null) {
                    mPresenterClickListener = new PresenterClickListener();
                }
                presenterClickOnClickAndroidViewViewPresenter = mPresenterClickListener.setPresenter(presenter);
            }
        }
        // 0x200 is set only above, when the address was just read and found to be non-null. So
        // this read happens only in that same pass.
        if ((dirtyFlags & 0x200L) != 0) {
            if (modelAddress != null) {
                modelAddressAddress = modelAddress.getAddress();
            }
        }
        // Example: model with no address leads to the locationing string resource. Address bean
        // present leads to its getAddress value, which may itself be null.
        if ((dirtyFlags & 0x186L) != 0) {
            // without an address the "locating" text is shown
            addressTextViewLocaModelAddressIsnullInt0LocationTextViewAndroidStringLocationingModelAddressAddress = modelAddressIsnull ? locationText.getResources().getString(R.string.locationing) : modelAddressAddress;
        }

        // The same listener is given to all three views. A click on any of them is passed to the
        // presenter's onClick along with the clicked view.
        if ((dirtyFlags & 0x108L) != 0) {
            this.locationText.setOnClickListener(presenterClickOnClickAndroidViewViewPresenter);
            this.moodLayout.setOnClickListener(presenterClickOnClickAndroidViewViewPresenter);
            this.addressLayout.setOnClickListener(presenterClickOnClickAndroidViewViewPresenter);
        }
        if ((dirtyFlags & 0x186L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, addressTextViewLocaModelAddressIsnullInt0LocationTextViewAndroidStringLocationingModelAddressAddress);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, modelNickname);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.addressTextView, modelLocation);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelSelectMoodBeanTitle);
        }
    }

    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.fragment_home_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeLayoutBinding) DataBindingUtil.<FragmentHomeLayoutBinding>inflate(inflater, com.velverio.gangfriend.R.layout.fragment_home_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout's root binding tag is accepted. Any other view
        // makes this throw a RuntimeException.
        if (!"layout/fragment_home_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeLayoutBinding(bindingComponent, view);
    }

    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private HomePresenter value;
        /**
         * Returns null for a null presenter, so callers set no listener rather than one with
         * nothing to call.
         */
        public PresenterClickListener setPresenter(HomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Uses whichever presenter was set most recently, since the listener object is shared
            // and reused.
            this.value.onClick(arg0); 
        }
    }
}
