/*
 * Binds a ClassifyBean to a list item that shows an image and a type name. setData or setVariable
 * stores the bean, sets a dirty bit and asks for a rebind. executeBindings later takes and clears
 * the dirty bits under the lock and copies the bean's pic and typeName into the views. The bean is
 * also observed, so a whole-object change notification from it causes the same refresh. The static
 * inflate and bind methods create the binding, and bind rejects any view whose root tag belongs to
 * another layout.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.BR;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.ClassifyBean;

public class ItemGoodsTypeLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With both tables null, mapBindings finds the three views through their binding tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    private final TextView typeName;
    @Nullable
    private ClassifyBean data;

    /**
     * Bit 0x1 means the bean was replaced or fully changed, and bit 0x2 means everything must be
     * redrawn. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public ItemGoodsTypeLayoutBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The 1 reserves one observer slot; slot 0 is used by setData for the bean.
        super(bindingComponent, root, 1);

        // Binding index 0 is the root layout, 1 the image and 2 the type name. Their tags are
        // cleared afterwards because the tags were only needed to find them.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.typeName = (TextView) bindings[2];
        this.typeName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x2 alone matches the 0x3 mask in
                // executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 51: id of the "data" variable
        if (51 == variableId) {
            setData((ClassifyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ClassifyBean data) {
        // Moves the observer in slot 0 to the new bean, so that the bean's later notifications
        // reach onFieldChange.
        updateRegistration(0, data);
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public ClassifyBean getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ClassifyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ClassifyBean Data, int fieldId) {
        // Only a whole-object notification marks the bean dirty. A single-property change returns
        // false and leaves the views unchanged until the next setData or invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets a change that arrives during the
            // view updates set new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataTypeName = null;
        com.velverio.gangfriend.bean.ClassifyBean data = this.data;
        java.lang.String dataPic = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null. For example, setData(null) sets 0x1,
                // the 0x3 mask matches, and the image receives a null pic with icon_logo as
                // fallback while the text is set to null.
                if (data != null) {
                    // read data.typeName
                    dataTypeName = data.getTypeName();
                    // read data.pic
                    dataPic = data.getPic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter.bindingImg(this.image, dataPic, getDrawableFromResource(this.image, R.drawable.icon_logo), true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, dataTypeName);
        }
    }

    @NonNull
    public static ItemGoodsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGoodsTypeLayoutBinding>inflate(inflater, R.layout.item_goods_type_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is unattached, then passes it through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.item_goods_type_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsTypeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from. A view from any other layout fails
        // here instead of at a wrong cast in the constructor.
        if (!"layout/item_goods_type_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsTypeLayoutBinding(bindingComponent, view);
    }
}
