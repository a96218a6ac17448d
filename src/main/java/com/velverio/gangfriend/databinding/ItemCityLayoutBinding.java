/*
 * Binds one City to a row that holds a TextView inside a RelativeLayout. The area name fills the
 * text, and the City's isSelect() result picks the text colour. Setters and change callbacks only
 * set bits in dirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and updates only the parts they cover. Bit 1 means a new or wholly changed City, bit 2 a change
 * reported for field id 159, and bit 4 a full invalidate. The static inflate and bind methods
 * build the binding, and bind rejects a view whose tag does not match this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.City;

public class ItemCityLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView areaNameView;
    @NonNull
    private final RelativeLayout cityLayout;
    /**
     * Pending-update bits. Every read and write of this field happens under synchronized(this), so
     * a setter and executeBindings never interleave on it.
     */
    private long dirtyFlags;

    @Nullable
    private City data;

    public ItemCityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that this binding observes one object slot, which setData
        // fills through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        dirtyFlags = (long) -1;
        // Collects the 2 bound views by their binding tags: index 0 is the root layout and index 1
        // is the text view. No view is looked up by id, since sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.areaNameView = (TextView) bindings[1];
        this.areaNameView.setTag(null);
        this.cityLayout = (RelativeLayout) bindings[0];
        this.cityLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 4, so the first executeBindings sets both the
        // text and the colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough because it lies inside both masks that executeBindings tests,
            // 7 and 5.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 51 is accepted. Any other id returns false and leaves data unchanged.
        if (51 == variableId) {
            setData((City) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable City data) {
        // Moves the change listener to the new City under local slot 0, so later changes on it
        // come back through onFieldChange with localFieldId 0.
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            // Bit 1 means both the text and the colour must be redone.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public City getData() {
        return this.data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((City) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(City data, int fieldId) {
        // Field id 0 means the whole object changed and sets bit 1, like setData. Id 159 sets bit
        // 2, which executeBindings uses only for the colour. Any other id returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 159) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String dataAreaName = null;
        // Snapshots the bits and clears them in one locked step. A change flagged while the views
        // are being updated therefore starts a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int areaNameViewTextColor = 0;
        City data = this.data;
        boolean dataIsSelect = false;
        if ((dirtyFlags & 7) != 0) {
            // The name is read only for bit 1 or 4. After a field-159 change alone, flags are 2,
            // and 2 & 5 == 0, so the text is left as it is.
            if ((dirtyFlags & 5) != 0 && data != null) {
                dataAreaName = data.getAreaName();
            }
            // With no City, dataIsSelect stays false and the colour falls back to colorBlack.
            if (data != null) {
                dataIsSelect = data.isSelect();
            }
            if ((dirtyFlags & 7) != 0) {
                if (dataIsSelect) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Example: a City whose isSelect() is true gets colorTheme; false or a null City gets
            // colorBlack.
            if (dataIsSelect) {
                areaNameViewTextColor = getColorFromResource(this.areaNameView, R.color.colorTheme);
            } else {
                areaNameViewTextColor = getColorFromResource(this.areaNameView, R.color.colorBlack);
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.areaNameView.setTextColor(areaNameViewTextColor);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.areaNameView, dataAreaName);
        }
    }

    @NonNull
    public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_city_layout with the given parent and attach flag through DataBindingUtil.
        return (ItemCityLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_city_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_city_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout. Any other view, including one with no tag,
        // throws a RuntimeException that names the tag it found.
        if ("layout/item_city_layout_0".equals(view.getTag())) {
            return new ItemCityLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
