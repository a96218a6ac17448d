/*
 * Binds the friend-sign screen's views to a SignVM model and a FriendSignPresenter. The
 * constructor locates the views, and the setters store a variable and mark dirty bits.
 * executeBindings then copies model values into the input field and two text views and wires the
 * submit click. Dirty state is one long bitmask shared by the setters, the model's field-change
 * callback and executeBindings, and it is read and cleared under the object's lock. Edits typed
 * into the input flow back to the model through an inverse listener, so the input is two-way while
 * the two counters are one-way. The bits are 0x1 for a new model, 0x2 for the presenter, 0x4 for
 * the input text, 0x8 for the sign count, 0x10 for the total and 0x20 for a full rebind.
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
import com.velverio.gangfriend.home_e.presenter.FriendSignPresenter;
import com.velverio.gangfriend.home_e.viewmodel.SignVM;

public class ActivityFriendSignLayoutBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the array returned
     * by mapBindings; filled once in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    @android.support.annotation.NonNull
    public final LinearLayout bottom;
    @android.support.annotation.NonNull
    public final RelativeLayout line;
    @android.support.annotation.NonNull
    public final EditText input;
    @android.support.annotation.NonNull
    public final RecyclerView recycler;
    @android.support.annotation.NonNull
    public final TextView submit;
    @android.support.annotation.NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @android.support.annotation.NonNull
    private final TextView countText;
    @android.support.annotation.NonNull
    private final TextView valueText;
    /**
     * Created on the first pass that has a presenter and reused afterwards; later passes only swap
     * the presenter it holds.
     */
    private FriendSignClickListener clickListener;
    // Two-way binding: pushes the edited text back into the model
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityFriendSignLayoutBinding.this.input);
            SignVM model = ActivityFriendSignLayoutBinding.this.model;
            boolean hasModel = (model != null ? 1 : 0) != 0;
            if (hasModel) {
                model.setInput(textString);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final RelativeLayout root;
    @Nullable
    private FriendSignPresenter presenter;
    @Nullable
    private SignVM model;

    static {
        // Slots 5 to 8 hold views reached only by id; slots 0 to 4 hold the root and the views
        // that have binding expressions.
        sViewsWithIds = new SparseIntArray();
        ActivityFriendSignLayoutBinding.sViewsWithIds.put(R.id.line, 5);
        ActivityFriendSignLayoutBinding.sViewsWithIds.put(R.id.twink, 6);
        ActivityFriendSignLayoutBinding.sViewsWithIds.put(R.id.recycler, 7);
        ActivityFriendSignLayoutBinding.sViewsWithIds.put(R.id.bottom, 8);
    }

    public ActivityFriendSignLayoutBinding(@android.support.annotation.NonNull final DataBindingComponent bindingComponent, @android.support.annotation.NonNull final View root) {
        // The 1 is the number of observable slots; the model occupies slot 0 through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Nine slots: 0 is the root, 1 the input, 2 the count text, 3 the value text, 4 submit,
        // and 5 to 8 the id-mapped views.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, ActivityFriendSignLayoutBinding.sIncludes, ActivityFriendSignLayoutBinding.sViewsWithIds);
        this.bottom = (LinearLayout) mapBindings[8];
        this.countText = (TextView) mapBindings[2];
        // mapBindings finds these views by their tags, so each tag is cleared once the view is
        // held in a field.
        this.countText.setTag((Object) null);
        this.input = (EditText) mapBindings[1];
        this.input.setTag((Object) null);
        this.line = (RelativeLayout) mapBindings[5];
        this.refreshLayout = (TwinklingRefreshLayout) mapBindings[6];
        this.recycler = (RecyclerView) mapBindings[7];
        this.root = (RelativeLayout) mapBindings[0];
        this.root.setTag((Object) null);
        this.submit = (TextView) mapBindings[4];
        this.submit.setTag((Object) null);
        this.valueText = (TextView) mapBindings[3];
        this.valueText.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up again from that view.
        this.setRootTag(root);
        // Sets only 0x20, which every mask in executeBindings includes, so the first pass writes
        // every view and installs both the text watcher and the click listener.
        this.invalidateAll();
    }

    @android.support.annotation.NonNull
    public static ActivityFriendSignLayoutBinding inflate(@android.support.annotation.NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityFriendSignLayoutBinding inflate(@android.support.annotation.NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to viewGroup only when attachToRoot is
        // true, and returns the binding for it.
        return (ActivityFriendSignLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_friend_sign_layout, viewGroup, attachToRoot, dataBindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityFriendSignLayoutBinding inflate(@android.support.annotation.NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityFriendSignLayoutBinding inflate(@android.support.annotation.NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check below still applies.
        return bind(layoutInflater.inflate(R.layout.activity_friend_sign_layout, null, false), dataBindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityFriendSignLayoutBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityFriendSignLayoutBinding bind(@android.support.annotation.NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws here instead of yielding a binding whose view casts would fail.
        if (!"layout/activity_friend_sign_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendSignLayoutBinding(dataBindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of OR-ing into it. Because 0x20 selects every step in
            // executeBindings, bits already pending are still covered.
            this.mDirtyFlags = 32L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a pass is pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Id 109 selects the model and 131 the presenter. Any other id returns false, telling the
        // caller this layout has no such variable; a matched id given an object of the wrong type
        // throws ClassCastException on the cast.
        if (109 == variableId) {
            this.setModel((SignVM) variable);
        } else {
            if (131 != variableId) {
                return false;
            }
            this.setP((FriendSignPresenter) variable);
        }
        return true;
    }

    /**
     * The presenter is not observed. Setting it only marks 0x2, which only the click-listener step
     * reads.
     */
    public void setP(@Nullable final FriendSignPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public SignVM getModel() {
        return this.model;
    }

    public void setModel(@Nullable final SignVM model) {
        // updateRegistration moves the slot-0 observer from the old model to the new one, so a
        // replaced model's property changes no longer reach onFieldChange. Passing null removes
        // the observer.
        this.updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            // 0x1 is part of every model mask, so a new model refreshes the input and both
            // counters.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public FriendSignPresenter getP() {
        return this.presenter;
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeModel((SignVM) object, fieldId);
            }
        }
    }

    /**
     * Turns a model property id into its dirty bit and returns true so a rebind is requested. Id 0
     * means every property changed and marks 0x1. Id 41 marks 0x4 for the input, 124 marks 0x8 for
     * the sign count and 14 marks 0x10 for the total, matching the masks that read those bits. Any
     * other id returns false.
     */
    private boolean onChangeModel(final SignVM signVM, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 41) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 124) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SignVM model = this.model;
        final FriendSignPresenter presenter = this.presenter;
        String valueString = null;
        String countString = null;
        String inputText = null;
        // 0x3D joins every bit a model value depends on (0x1, 0x4, 0x8, 0x10, 0x20). A
        // presenter-only change (0x2) skips reading the model.
        if ((0x3DL & mDirtyFlags) != 0x0L) {
            // 0x25 is the input bit, the model bit and the full-rebind bit. With no model the
            // input text stays null.
            if ((mDirtyFlags & 0x25L) != 0x0L) {
                if (model != null) {
                    inputText = model.getInput();
                }
            }
            if ((mDirtyFlags & 0x29L) != 0x0L) {
                if (model != null) {
                    // If getSignCount() gives 7, the counter shows "7"; with no model it shows "0"
                    // rather than staying blank.
                    countString = String.valueOf(model.getSignCount());
                } else {
                    countString = "0";
                }
            }
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                if (model != null) {
                    valueString = String.valueOf(model.getTotal());
                } else {
                    valueString = "0";
                }
            }
        }
        FriendSignClickListener withPresenter;
        // A listener is built only when 0x2 or 0x20 is set and a presenter exists. Otherwise it
        // stays null, and when 0x22 is set that null clears the submit click.
        if ((mDirtyFlags & 0x22L) != 0x0L && presenter != null) {
            if (this.clickListener == null) {
                this.clickListener = new FriendSignClickListener();
            }

            withPresenter = this.clickListener.withPresenter(presenter);
        } else {
            withPresenter = null;
        }
        // Each view is written only when its own bits are set, so a sign-count change (0x8 alone)
        // leaves the input and the total untouched.
        if ((mDirtyFlags & 0x29L) != 0x0L) {
            TextViewBindingAdapter.setText(this.countText, countString);
        }
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(this.valueText, valueString);
        }
        if ((mDirtyFlags & 0x25L) != 0x0L) {
            TextViewBindingAdapter.setText(this.input, inputText);
        }
        // The watcher is installed only on a full rebind; textListener looks up the model when it
        // fires, so a model change needs no new watcher.
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.textListener);
        }
        if ((mDirtyFlags & 0x22L) != 0x0L) {
            // A null listener removes any click handler set by an earlier pass.
            this.submit.setOnClickListener((View.OnClickListener) withPresenter);
        }
    }


    public static class FriendSignClickListener implements View.OnClickListener {
        private FriendSignPresenter presenter;

        public FriendSignClickListener withPresenter(FriendSignPresenter presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so the caller installs no listener instead of one
            // with nothing to call.
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            presenter.onClick(view);
        }
    }
}
