/*
 * Binds a share-screen layout to a CountVM model and a MySharePresenter. The model is observed as
 * local field 0: its whole-object change and two property ids set bits in mDirtyFlags.
 * executeBindings then refreshes the view-count text, the likes text and, when the presenter bit
 * is set, the click listeners on four share views. Setters only mark bits and request a rebind,
 * and the values are read from getViews() and getLikes() on the next pass.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.presenter.MySharePresenter;
import com.velverio.gangfriend.home_e.viewmodel.CountVM;
import com.velverio.gangfriend.mylibrary.ui.MyTextview;

/**
 * Bit layout of mDirtyFlags: 0x1 is a new or wholly changed model, 0x2 the presenter, 0x4 model
 * field 205 (view count), 0x8 model field 124 (likes), and 0x10 a full invalidation.
 */
public class ActivityMyShareBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps five view ids to slots 7 to 11; these views are found by id rather than by binding
        // tag, and none of them receives data in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.leftBack, 8);
        sViewsWithIds.put(R.id.common_title, 9);
        sViewsWithIds.put(R.id.common_button, 10);
        sViewsWithIds.put(R.id.right_image_button, 11);
    }

    @android.support.annotation.NonNull
    public final Button commonButton;
    @android.support.annotation.NonNull
    public final MyTextview commonTitle;
    @android.support.annotation.NonNull
    public final ImageView shareImage;
    @android.support.annotation.NonNull
    public final LinearLayout shareRow;
    @android.support.annotation.NonNull
    public final ImageButton leftBackButton;
    @android.support.annotation.NonNull
    private final RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    private final TextView countText;
    @android.support.annotation.NonNull
    private final TextView renText;
    @android.support.annotation.NonNull
    public final ImageButton rightImageButton;
    @android.support.annotation.NonNull
    public final TextView wechatText;
    @android.support.annotation.NonNull
    public final TextView momentsText;
    @android.support.annotation.NonNull
    public final RelativeLayout titleBar;
    /**
     * May be null, in which case both counts are shown as 0.
     */
    @android.support.annotation.Nullable
    private CountVM mModel;
    @android.support.annotation.Nullable
    private MySharePresenter mP;
    private MyShareClickListener myShareClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyShareBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable local field: the model at id 0.
        super(bindingComponent, root, 1);
        // Twelve slots: 0 to 6 are tagged views, and 7 to 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.commonButton = (Button) bindings[10];
        this.commonTitle = (MyTextview) bindings[9];
        this.shareImage = (ImageView) bindings[2];
        this.shareImage.setTag(null);
        this.shareRow = (LinearLayout) bindings[3];
        this.shareRow.setTag(null);
        this.leftBackButton = (ImageButton) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        this.renText = (TextView) bindings[4];
        this.renText.setTag(null);
        this.rightImageButton = (ImageButton) bindings[11];
        this.wechatText = (TextView) bindings[5];
        this.wechatText.setTag(null);
        this.momentsText = (TextView) bindings[6];
        this.momentsText.setTag(null);
        this.titleBar = (RelativeLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches the masks 0x1d, 0x15, 0x19 and 0x12, so both texts and all four
            // listeners refresh.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 109 selects the model and id 131 the presenter; any other id returns false.
        if (109 == variableId) {
            setModel((CountVM) variable);
        } else if (131 == variableId) {
            setP((MySharePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@android.support.annotation.Nullable CountVM Model) {
        // Moves the observer from the previous model to the new one, so the old model's changes
        // stop dirtying this binding.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // 0x1 lies in both text masks, 0x15 and 0x19, so both counts refresh; the listeners
            // are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public CountVM getModel() {
        return mModel;
    }

    public void setP(@android.support.annotation.Nullable MySharePresenter P) {
        this.mP = P;
        synchronized (this) {
            // The presenter is not observed; its bit 0x2 is read only by the listener step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public MySharePresenter getP() {
        return mP;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the model is registered, so any other local id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeModel((CountVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(CountVM Model, int fieldId) {
        // fieldId 0 is treated as a new model; 205 refreshes only the view-count text and 124 only
        // the likes text; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 205) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during the pass set
            // fresh bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CountVM model = mModel;
        MySharePresenter p = mP;
        MyShareClickListener clickListener = null;
        java.lang.String userLikeText;
        java.lang.String userViewString;

        // 0x1d is every bit except the presenter's 0x2, so a presenter-only change skips both text
        // computations.
        if ((dirtyFlags & 0x1dL) != 0L) {
            // For example, getViews() returning 42 gives "42", and a null model gives "0".
            userViewString = (dirtyFlags & 0x15L) != 0L
                    ? java.lang.String.valueOf(model != null ? model.getViews() : 0)
                    : null;
            // likes count followed by the R.string.ren suffix
            userLikeText = (dirtyFlags & 0x19L) != 0L
                    ? (model != null ? model.getLikes() : 0) + renText.getResources().getString(R.string.ren)
                    : null;
        } else {
            // Unused defaults, since each text is written only under the same mask that would have
            // computed it.
            userLikeText = null;
            userViewString = null;
        }
        // Listeners change on a new presenter (0x2) or a full pass (0x10).
        long presenterFlags = dirtyFlags & 0x12L;
        if (presenterFlags != 0L && p != null) {
            // One listener instance is created lazily and reused across presenters.
            myShareClickListener = (myShareClickListener == null) ? new MyShareClickListener() : myShareClickListener;
            // setValue returns the listener for a non-null presenter; otherwise clickListener
            // stays null and the four views lose their click handling.
            clickListener = myShareClickListener.setValue(p);
        }
        if (presenterFlags != 0L) {
            // All four share views use the same listener, and the presenter receives the clicked
            // View to tell them apart.
            this.shareImage.setOnClickListener(clickListener);
            this.shareRow.setOnClickListener(clickListener);
            this.wechatText.setOnClickListener(clickListener);
            this.momentsText.setOnClickListener(clickListener);
        }
        // Same mask as the computation above, so the view-count text is written only when its
        // value was built on this pass.
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, userViewString);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.renText, userLikeText);
        }
    }

    @android.support.annotation.NonNull
    public static ActivityMyShareBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityMyShareBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds, attaching to root only when
        // attachToRoot is true.
        return (ActivityMyShareBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_share, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityMyShareBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityMyShareBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then bound through bind, which
        // checks its root tag.
        return bind(inflater.inflate(R.layout.activity_my_share, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityMyShareBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityMyShareBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with a null tag,
        // throws a RuntimeException.
        if (!"layout/activity_my_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyShareBinding(bindingComponent, view);
    }

    /**
     * Holds the current presenter and forwards each click, with the clicked view, to its onClick.
     */
    public static class MyShareClickListener implements View.OnClickListener {
        private MySharePresenter value;

        public ActivityMyShareBinding.MyShareClickListener setValue(MySharePresenter value) {
            this.value = value;
            // Returns null for a null presenter, so the views get no listener instead of one with
            // nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
