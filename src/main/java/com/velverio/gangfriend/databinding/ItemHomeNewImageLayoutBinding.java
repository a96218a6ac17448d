/*
 * Binds a home tab item view to a HomeTabBean: title, desc and people texts, with the people text
 * hidden when the bean's type is 2 or 3. One observed object lives in slot 0. setData registers it
 * and sets bit 0x1, a notice with field id 0 sets the same bit, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits. Every mask it tests is 0x3, so any dirty bit
 * refreshes all four bound properties at once. inflate and bind check the root tag before the
 * constructor maps six views.
 */
package com.velverio.gangfriend.databinding;

import android.view.View;

import com.velverio.gangfriend.R;

public class ItemHomeNewImageLayoutBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // image and tv_go are looked up by id and placed at indices 4 and 5. No data is bound to
        // them; both are kept in public fields, and their tags are not cleared.
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.tv_go, 5);
    }
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageView;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView goTextView;
    @android.support.annotation.NonNull
    private final android.widget.TextView titleTextView;
    @android.support.annotation.NonNull
    private final android.widget.TextView descTextView;
    @android.support.annotation.NonNull
    private final android.widget.TextView peopleTextView;
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.HomeTabBean mData;
    // dirty bits: 0x1 data, 0x2 rebind all
    private long mDirtyFlags = -1L;

    public ItemHomeNewImageLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 1);
        // Maps 6 views: index 0 is the root, 1 to 3 are the title, desc and people texts, and 4
        // and 5 are the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[1];
        this.titleTextView.setTag(null);
        this.descTextView = (android.widget.TextView) bindings[2];
        this.descTextView.setTag(null);
        this.peopleTextView = (android.widget.TextView) bindings[3];
        this.peopleTextView.setTag(null);
        this.goTextView = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits inside mask 0x3, so a full rebind takes the same path as a data change.
            mDirtyFlags = 0x2L;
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
        // Only id 51 is handled, and the value is cast to HomeTabBean; any other id returns false
        // without changing anything.
        if (51 == variableId) {
            setData((com.velverio.gangfriend.bean.HomeTabBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@android.support.annotation.Nullable com.velverio.gangfriend.bean.HomeTabBean data) {
        // Moves slot 0 to the new bean, or to nothing when it is null, so notices from the
        // previous bean stop reaching onFieldChange.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.HomeTabBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.velverio.gangfriend.bean.HomeTabBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.velverio.gangfriend.bean.HomeTabBean data, int fieldId) {
        // Only field id 0 marks the item dirty; notices with any other field id return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPeople = null;
        boolean dataTypeTypeThree = false;
        java.lang.String dataTitle = null;
        java.lang.String dataDesc = null;
        int dataType = 0;
        com.velverio.gangfriend.bean.HomeTabBean data = mData;
        boolean dataTypeTypeThreeViewGONEViewVISIBLE = false;
        boolean dataTypeTypeTwo = false;
        int dataTypeTypeThreeViewGONEViewVISIBLE1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean every text stays null and dataType stays 0, so the people view
                // is left visible.
                if (data != null) {
                    // read data.people
                    dataPeople = data.getPeople();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.type
                    dataType = data.getType();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // read data.type == 3
                    dataTypeTypeThree = dataType == 3;
                    // Bit 0x4 is set only when the type is not 3; the check below uses it to test
                    // for type 2 only when the type-3 test has failed.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataTypeTypeThree) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                }
            // When the type is 3, 0x4 is clear, dataTypeTypeTwo stays false and the combined flag
            // is already true from the type-3 test.
            if((dirtyFlags & 0x4L) != 0) {
                // read data.type == 2
                dataTypeTypeTwo = dataType == 2;
            }

                // read data.type == 3 || data.type == 2
                dataTypeTypeThreeViewGONEViewVISIBLE = dataTypeTypeThree ? true : dataTypeTypeTwo;
            // Examples: type 3 or type 2 gives a true combined flag and View.GONE; type 1, or a
            // null bean with type 0, gives false and View.VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTypeTypeThreeViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {

                    // read data.type == 3 || data.type == 2 ? View.GONE : View.VISIBLE
                    dataTypeTypeThreeViewGONEViewVISIBLE1 = dataTypeTypeThreeViewGONEViewVISIBLE ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descTextView, dataDesc);
            // Visibility and text are both set on every pass, so a hidden people view still
            // receives the current people string.
            this.peopleTextView.setVisibility(dataTypeTypeThreeViewGONEViewVISIBLE1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peopleTextView, dataPeople);
        }
    }
    @android.support.annotation.NonNull
    public static ItemHomeNewImageLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the item layout id; the result is cast to this class.
     */
    @android.support.annotation.NonNull
    public static ItemHomeNewImageLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemHomeNewImageLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_new_image_layout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemHomeNewImageLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemHomeNewImageLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.item_home_new_image_layout, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemHomeNewImageLayoutBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemHomeNewImageLayoutBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/item_home_new_image_layout_0".equals(view.getTag())) {
            // A view whose tag is not exactly the string above, including an untagged view, is
            // refused here instead of being mapped.
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeNewImageLayoutBinding(bindingComponent, view);
    }
}
