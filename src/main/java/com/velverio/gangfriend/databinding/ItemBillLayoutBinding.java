/*
 * Binds one bill record to a row layout that shows a log line, a time line and a signed, colored
 * amount. A factory method inflates or checks the layout and builds the binding, which finds the
 * four views and schedules a first pass. setData stores the bill, observes it and marks it dirty,
 * and executeBindings later copies its fields into the views. mDirtyFlags links these steps:
 * setters, field-change callbacks and invalidateAll set bits under the object lock, and
 * executeBindings reads and clears them in one step before choosing which views to refresh.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.gangfriend.BR;
import com.velverio.gangfriend.R;

public class ItemBillLayoutBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView logView;
    @android.support.annotation.NonNull
    private final android.widget.TextView timeView;
    @android.support.annotation.NonNull
    private final android.widget.TextView amountView;
    // variables
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.BillBean mData;

    public ItemBillLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Passes 1 as the count of observer slots, which matches the single slot 0 that setData
        // uses for the bill.
        super(bindingComponent, root, 1);
        // Finds 4 views into a slot array: slot 0 is the root and slots 1 to 3 are the log, time
        // and amount text views. They are found through their tags, since no id table is given.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each found view has its lookup tag cleared once it is stored.
        this.mboundView0.setTag(null);
        this.logView = (android.widget.TextView) bindings[1];
        this.logView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[3];
        this.amountView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with only the invalidate-all bit and schedules
        // the first pass. The views are therefore filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits waiting from before are dropped. Bit 0x2
                // alone is enough because the 0x3 tests that open each refresh step accept it, and
                // the branch bits set there drive the rest.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; the branch bits are only ever added to the
            // local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable  Object variable)  {
        boolean variableSet = true;
            // Only variable id 51 is handled. Any other id leaves the binding untouched and
            // returns false, so the caller can tell it was not used.
            if (51 == variableId) {
                setData((com.velverio.gangfriend.bean.BillBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@android.support.annotation.Nullable com.velverio.gangfriend.bean.BillBean Data) {
        // Moves observer slot 0 to the new bill so that its later change notifications reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The data bit is set before the change is announced and the rebind requested. The views
        // change only when executeBindings runs.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.BillBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot this binding registers, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.velverio.gangfriend.bean.BillBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.velverio.gangfriend.bean.BillBean Data, int fieldId) {
        // Only a whole-object notification marks the bill dirty. A notification about a single
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock. A change that arrives during the pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIsaddJavaLangStringReduceDataIsaddDataMoney = null;
        boolean dataIsaddTrue = false;
        java.lang.String dataLog = null;
        java.lang.String dataPublishTime = null;
        double dataMoney = 0;
        java.lang.String dataIsaddJavaLangStringAddDataIsaddDataMoney = null;
        int dataIsadd = 0;
        int colorAmountViewAndroidColorColorRedAmountViewAndroidColorColorBlack = 0;
        com.velverio.gangfriend.bean.BillBean data = mData;
        java.lang.String dataIsaddJavaLangStringReduceDataIsaddDataMoney1 = null;

        // Runs when the bill bit or the invalidate-all bit is set. With a null bill, isadd stays
        // 0, so the reduce branch and black are chosen, and the log and time views get null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.isadd
                    dataIsadd = data.getIsAdd();
                    // read data.log
                    dataLog = data.getLog();
                    // read data.publishTime
                    dataPublishTime = data.getPublishTime();
                }


                // read data.isadd == 1
                dataIsaddTrue = (dataIsadd) == (1);
            // Adds branch bits to this pass only: 0x8 and 0x20 when isadd is 1, otherwise 0x4 and
            // 0x10. Exactly one of the two amount strings is then built below.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsaddTrue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read data.isadd == 1 ? @color/color_red : @color/colorBlack
            colorAmountViewAndroidColorColorRedAmountViewAndroidColorColorBlack = ViewDataBinding.getColorFromResource(amountView, dataIsaddTrue ? R.color.color_red : R.color.colorBlack);
        }
        // Bits 0x10 and 0x20 are only added in the block above, so the money is read only when
        // that block ran.
        if ((dirtyFlags & 0x30L) != 0) {

                if (data != null) {
                    // read data.money
                    dataMoney = data.getMoney();
                }
                if((dirtyFlags & 0x10L) != 0) {
                    // read (@string/reduce) + (data.money)
                    dataIsaddJavaLangStringReduceDataIsaddDataMoney = amountView.getResources().getString(R.string.reduce) + dataMoney;
                }
                // Each amount text is the resource string followed by the double's default string
                // form. For example, isadd 1 with money 12.5 gives the add string plus "12.5", and
                // money 10 gives "10.0".
                if((dirtyFlags & 0x20L) != 0) {
                    // read (@string/add) + (data.money)
                    dataIsaddJavaLangStringAddDataIsaddDataMoney = amountView.getResources().getString(R.string.add) + dataMoney;
                }
        }
        // Picks whichever amount string was built in this pass; the other one is still null and is
        // not used.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.isadd == 1 ? (@string/add) + (data.money) : (@string/reduce) + (data.money)
                dataIsaddJavaLangStringReduceDataIsaddDataMoney1 = ((dataIsaddTrue) ? (dataIsaddJavaLangStringAddDataIsaddDataMoney) : (dataIsaddJavaLangStringReduceDataIsaddDataMoney));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.logView, dataLog);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, dataPublishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, dataIsaddJavaLangStringReduceDataIsaddDataMoney1);
            // The color is set together with the text, so a row with isadd 1 shows color_red and
            // any other isadd value shows colorBlack.
            this.amountView.setTextColor(colorAmountViewAndroidColorColorRedAmountViewAndroidColorColorBlack);
        }
    }

    @android.support.annotation.NonNull
    public static ItemBillLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemBillLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, and the result is cast to this
        // binding type for item_bill_layout.
        return (ItemBillLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_bill_layout, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemBillLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemBillLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and binds the new
        // root.
        return bind(inflater.inflate(R.layout.item_bill_layout, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemBillLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemBillLayoutBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. An untagged view, or one from any
        // other layout, makes this throw.
        if (!"layout/item_bill_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: invalidate all
        0x4L / 0x8L: color branch for data.isadd != 1 / == 1
        0x10L / 0x20L: reduce / add amount text
    */
}
