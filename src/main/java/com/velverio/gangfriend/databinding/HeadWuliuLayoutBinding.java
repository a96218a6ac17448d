/*
 * Binds a logistics response to the header layout head_wuliu_layout, copying its company and
 * number strings into two text views. The constructor maps the five views, and setData stores and
 * observes the response. Changes are tracked as bits in dirtyFlags: setting the variable or one of
 * its observed properties sets a bit, and requestRebind schedules a pass. executeBindings
 * snapshots and clears the bits, then reruns only the reads and setters whose mask matches. The
 * state and order-number views are exposed by id but never written here, and the order variable is
 * only stored.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.GoodsOrderBean;
import com.velverio.gangfriend.bean.LogisticsResponse;

public class HeadWuliuLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.state, 3);
        sViewsWithIds.put(R.id.orderNum, 4);
    }

    @NonNull
    public final TextView orderNumText;
    @NonNull
    public final TextView stateText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView companyText;
    @NonNull
    private final TextView numberText;
    // variables fields
    @Nullable
    private LogisticsResponse logistics;
    @Nullable
    private GoodsOrderBean order;
    // giant binding flags
    private long dirtyFlags = -1;

    public HeadWuliuLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observation slots for onFieldChange: slot 0 for the response and slot
        // 1 for the order.
        super(bindingComponent, root, 2);
        // Walks the inflated tree and fills an array of 5 views, placed either by their binding
        // tags or by the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag only served to locate the view during mapBindings, so it is cleared here. The
        // two id-mapped views keep their tags.
        this.rootLayout.setTag(null);
        this.companyText = (TextView) bindings[1];
        this.companyText.setTag(null);
        this.numberText = (TextView) bindings[2];
        this.numberText.setTag(null);
        this.orderNumText = (TextView) bindings[4];
        this.stateText = (TextView) bindings[3];
        setRootTag(root);
        // Forces the first pass to fill every bound view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit 0x10 is set. Every mask in executeBindings includes
            // 0x10, so the next pass rewrites both text views.
            dirtyFlags = 0x10L|0L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setData((LogisticsResponse) variable);
        }
        else if (128 == variableId) {
            setOrder((GoodsOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable LogisticsResponse data) {
        // Moves observation slot 0 to the new response, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, data);
        this.logistics = data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces variable 51 as changed, then schedules a pass with bit 0x1 set, which matches
        // both text masks.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public LogisticsResponse getData() {
        return logistics;
    }

    public void setOrder(@Nullable GoodsOrderBean order) {
        // Only stores the reference: there is no observation, no dirty bit and no rebind, so no
        // view reacts to this call.
        this.order = order;
    }
    @Nullable
    public GoodsOrderBean getOrder() {
        return order;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return marks the binding
        // dirty and leads to a rebind, while false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LogisticsResponse) object, fieldId);
            case 1 :
                return onChangeOrder((GoodsOrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LogisticsResponse data, int fieldId) {
        // fieldId 0 means the whole object changed, so bit 0x1 reruns both reads. Property 39 sets
        // 0x4, which only the company mask 0x15 tests, and property 123 sets 0x8, which only the
        // number mask 0x19 tests. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(GoodsOrderBean order, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so bits set by another thread during this pass
        // stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dataCom = null;
        String dataNu = null;

        LogisticsResponse data = logistics;
        // 0x1d is the union of both masks below; if none of its bits is set, no getter runs. For
        // example, a change to property 123 leaves only 0x8, so only getNu is read and only
        // numberText is updated.
        if ((dirtyFlags & 0x1dL) != 0) {

            if (((dirtyFlags & 0x15L) != 0)) {

                    // With no response, both strings stay null and the text views are set to null.
                    if (data != null) {
                        // read data.com
                        dataCom = data.getCom();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (data != null) {
                        // read data.nu
                        dataNu = data.getNu();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.companyText, dataCom);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.numberText, dataNu);
        }
    }

    @NonNull
    public static HeadWuliuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadWuliuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeadWuliuLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.head_wuliu_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadWuliuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadWuliuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_wuliu_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HeadWuliuLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadWuliuLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/head_wuliu_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadWuliuLayoutBinding(bindingComponent, view);
    }
}
