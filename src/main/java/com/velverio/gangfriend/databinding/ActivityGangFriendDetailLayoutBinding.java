/*
 * Binds the wish-detail layout to a DynamicDetailModel and a WishDetailPresenter. The model drives
 * the input field's text and hint, and the presenter receives clicks on submit. Setters and the
 * model's field-change callback OR bits into one dirty mask, and executeBindings reads and clears
 * that mask under the object's lock, then updates only the views whose bits are set. Text typed
 * into the input returns to the model through an inverse listener. The bits are 0x1 for a new
 * model, 0x2 for the presenter, 0x4 for the reply-to hint, 0x8 for the text and 0x10 for a full
 * rebind.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_b.model.DynamicDetailModel;
import com.velverio.gangfriend.home_b.presenter.WishDetailPresenter;

public class ActivityGangFriendDetailLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block with the id-only views: the refresh layout, the recycler and the
     * bottom bar.
     */
    private static final SparseIntArray sViewsWithIds;
    @android.support.annotation.NonNull
    public final LinearLayout bottom;
    @android.support.annotation.NonNull
    public final EditText input;
    @android.support.annotation.NonNull
    public final RelativeLayout root;
    @android.support.annotation.NonNull
    public final TextView submit;
    @android.support.annotation.NonNull
    public final RecyclerView recycler;
    @android.support.annotation.NonNull
    public final TwinklingRefreshLayout refreshLayout;
    /**
     * Built the first time a presenter is bound and reused on later passes, with only its
     * presenter replaced.
     */
    private GangFriendClickListener clickListener;
    // Two-way binding: pushes the edited text back into the model
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityGangFriendDetailLayoutBinding.this.input);
            DynamicDetailModel model = ActivityGangFriendDetailLayoutBinding.this.model;
            boolean hasModel = (model != null ? 1 : 0) != 0;
            if (hasModel) {
                model.setText(textString);
            }
        }
    };
    /**
     * The all-ones start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private WishDetailPresenter presenter;
    @Nullable
    private DynamicDetailModel model;

    static {
        sViewsWithIds = new SparseIntArray();
        ActivityGangFriendDetailLayoutBinding.sViewsWithIds.put(R.id.twink, 3);
        ActivityGangFriendDetailLayoutBinding.sViewsWithIds.put(R.id.recycler, 4);
        ActivityGangFriendDetailLayoutBinding.sViewsWithIds.put(R.id.bottom, 5);
    }

    public ActivityGangFriendDetailLayoutBinding(@android.support.annotation.NonNull final DataBindingComponent bindingComponent, @android.support.annotation.NonNull final View root) {
        // One observable slot, used by the model at index 0.
        super(bindingComponent, root, 1);
        // Six slots: 0 is the root, 1 the input, 2 submit, and 3 to 5 the id-mapped views.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityGangFriendDetailLayoutBinding.sIncludes, ActivityGangFriendDetailLayoutBinding.sViewsWithIds);
        this.bottom = (LinearLayout) mapBindings[5];
        this.input = (EditText) mapBindings[1];
        // These views were found through their tags, which are cleared now that the fields hold
        // them.
        this.input.setTag((Object) null);
        this.root = (RelativeLayout) mapBindings[0];
        this.root.setTag((Object) null);
        this.submit = (TextView) mapBindings[2];
        this.submit.setTag((Object) null);
        this.recycler = (RecyclerView) mapBindings[4];
        this.refreshLayout = (TwinklingRefreshLayout) mapBindings[3];
        this.setRootTag(root);
        // Requests the first pass with only 0x10 set; every mask below includes 0x10, so all views
        // are filled and the listeners installed.
        this.invalidateAll();
    }

    @android.support.annotation.NonNull
    public static ActivityGangFriendDetailLayoutBinding inflate(@android.support.annotation.NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityGangFriendDetailLayoutBinding inflate(@android.support.annotation.NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityGangFriendDetailLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_gang_friend_detail_layout, viewGroup, attachToRoot, dataBindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityGangFriendDetailLayoutBinding inflate(@android.support.annotation.NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityGangFriendDetailLayoutBinding inflate(@android.support.annotation.NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates detached from any parent, then relies on bind to check the root tag.
        return bind(layoutInflater.inflate(R.layout.activity_gang_friend_detail_layout, null, false), dataBindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityGangFriendDetailLayoutBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityGangFriendDetailLayoutBinding bind(@android.support.annotation.NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Rejects a root that is not tagged for this layout, or has no tag at all, by throwing
        // RuntimeException.
        if (!"layout/activity_gang_friend_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGangFriendDetailLayoutBinding(dataBindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask with 0x10; since that bit is in every mask, nothing pending
            // is skipped.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // 109 goes to setModel and 131 to setP. Any other id returns false and leaves this binding
        // unchanged.
        if (109 == variableId) {
            this.setModel((DynamicDetailModel) variable);
        } else {
            if (131 != variableId) {
                return false;
            }
            this.setP((WishDetailPresenter) variable);
        }
        return true;
    }

    public void setModel(@Nullable final DynamicDetailModel model) {
        // Moves observation from the previous model to this one, so only the current model's
        // changes trigger onFieldChange; null just detaches.
        this.updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            // Marks 0x1, which is part of both the hint and the text masks, so both are read again
            // from the new model.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(109);
        super.requestRebind();
    }

    public void setP(@Nullable final WishDetailPresenter presenter) {
        // The presenter is stored without observation; its 0x2 bit feeds only the click-listener
        // step.
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public DynamicDetailModel getModel() {
        return this.model;
    }

    @Nullable
    public WishDetailPresenter getP() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0, the model, is the only registered slot.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeModel((DynamicDetailModel) object, fieldId);
            }
        }
    }

    /**
     * Id 0 means every property changed and marks 0x1. Id 77 marks 0x4, which the hint mask reads,
     * and id 84 marks 0x8, which the text mask reads. Returning true asks for a rebind; an unknown
     * id returns false and changes nothing.
     */
    private boolean onChangeModel(final DynamicDetailModel dynamicDetailModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 77) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 84) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshot and reset in one locked step, so changes arriving during the pass are kept for
        // a later pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DynamicDetailModel model = this.model;
        final WishDetailPresenter presenter = this.presenter;
        String inputText = null;
        String hint = null;
        // 0x1D gathers the model, hint, text and full-rebind bits; a presenter-only change skips
        // the model reads.
        if ((0x1DL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                if (model != null) {
                    // With no model both hint and text stay null, which clears them on the input.
                    inputText = model.getText();
                }
            }
            if ((mDirtyFlags & 0x15L) != 0x0L) {
                if (model != null) {
                    // The reply-to value becomes the input's hint, read only when 0x15 (model,
                    // hint or full rebind) is set.
                    hint = model.getReplyTo();
                }
            }
        }
        GangFriendClickListener withPresenter;
        // The listener is made only when the presenter bit or a full rebind is set and a presenter
        // exists; otherwise it is null.
        if ((mDirtyFlags & 0x12L) != 0x0L && presenter != null) {
            if (this.clickListener == null) {
                this.clickListener = new GangFriendClickListener();
            }

            withPresenter = this.clickListener.withPresenter(presenter);
        } else {
            withPresenter = null;
        }
        if ((mDirtyFlags & 0x15L) != 0x0L) {
            this.input.setHint((CharSequence) hint);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            // Applied after the hint, and only for the model, text or full-rebind bits, so a
            // hint-only change leaves the typed text alone.
            TextViewBindingAdapter.setText(this.input, inputText);
        }
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            // Installed once on a full rebind; later model swaps need no reinstall because
            // textListener reads the model when it fires.
            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.textListener);
        }
        if ((mDirtyFlags & 0x12L) != 0x0L) {
            // A null listener here clears the click handler on submit.
            this.submit.setOnClickListener((View.OnClickListener) withPresenter);
        }
    }

    public static class GangFriendClickListener implements View.OnClickListener {
        private WishDetailPresenter presenter;

        public GangFriendClickListener withPresenter(final WishDetailPresenter presenter) {
            this.presenter = presenter;
            // A null presenter yields null, so no listener is attached to submit.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            this.presenter.onClick(view);
        }
    }
}
