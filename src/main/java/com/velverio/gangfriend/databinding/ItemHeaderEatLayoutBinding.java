/*
 * Binds a TeamBean to a header card that shows a cover image, title, assembly time and address,
 * joined and maximum member counts, and a price. setData replaces the observed bean and marks it
 * dirty. A whole-object notification from the bean also marks it dirty, while a notification for
 * field 148 marks only the price as dirty. executeBindings reads the bean's getters for the dirty
 * groups only and pushes the values into the text views and the image adapter. The inflate and
 * bind methods build the binding and check the root tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.BR;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.TeamBean;

public class ItemHeaderEatLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemLayout, 8);
        sViewsWithIds.put(R.id.image, 9);
    }

    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final ImageView cover;
    @NonNull
    private final TextView title;
    @NonNull
    private final TextView assembleTime;
    @NonNull
    private final TextView assembleAddress;
    @NonNull
    private final TextView joinCount;
    @NonNull
    private final TextView userMax;
    @NonNull
    private final TextView price;
    @Nullable
    private TeamBean data;

    /**
     * Bit 0x1 is a bean replacement or whole change, 0x2 is a price-only change, and 0x4 is a full
     * invalidation. The constructor replaces the initial -1 with 0x4.
     */
    private long dirtyFlags = -1;

    public ItemHeaderEatLayoutBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // One observer slot, slot 0, is kept for the bean.
        super(bindingComponent, root, 1);

        // Ten slots: 0 is the root container, 1 the cover, 2 to 7 the text views in field order,
        // and 8 and 9 the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[9];
        // The two id-only views keep their tags, because only tagged binding views have their tags
        // cleared.
        this.itemLayout = (LinearLayout) bindings[8];
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.cover = (ImageView) bindings[1];
        this.cover.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.assembleTime = (TextView) bindings[3];
        this.assembleTime.setTag(null);
        this.assembleAddress = (TextView) bindings[4];
        this.assembleAddress.setTag(null);
        this.joinCount = (TextView) bindings[5];
        this.joinCount.setTag(null);
        this.userMax = (TextView) bindings[6];
        this.userMax.setTag(null);
        this.price = (TextView) bindings[7];
        this.price.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
            setData((TeamBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable TeamBean data) {
        // Re-points observer slot 0 at the new bean so that its change notifications reach
        // onChangeData.
        updateRegistration(0, data);
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public TeamBean getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeData((TeamBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(TeamBean Data, int fieldId) {
        // A whole-object change sets 0x1, which the 0x5 mask picks up, so every view is refreshed,
        // not just the price.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // field 148 only invalidates the price text
        else if (fieldId == 148) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other single-field notification returns false and no view is refreshed, so a title
        // or count change shows only after setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a notification that arrives during the
            // updates set new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataPriceString = null;
        com.velverio.gangfriend.bean.TeamBean data = this.data;
        java.lang.String dataTitle = null;
        java.lang.String dataImg = null;
        int dataUserMax = 0;
        int dataJoinUserNum = 0;
        java.lang.String stringValueOfDataUserMax = null;
        java.lang.String stringValueOfDataJoinUserNum = null;
        java.lang.String dataAssembleAddress = null;
        java.lang.String dataAssembleTime = null;

        // 0x7 covers every bit, and every pass that gets this far rereads the price.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.priceString
                    dataPriceString = data.getPriceString();
                }
                // 0x5 excludes the price-only bit 0x2. For example, a field 148 notification
                // leaves flags at 0x2: this block and the one at 378 are skipped, and only the
                // price text is reread and set.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                            // read data.assembleAddress
                            dataAssembleAddress = data.getAssembleAddress();
                            // read data.userMax
                            dataUserMax = data.getUserMax();
                            // read data.assembleTime
                            dataAssembleTime = data.getAssembleTime();
                            // read data.joinUserNum
                            dataJoinUserNum = data.getJoinUserNum();
                            // read data.img
                            dataImg = data.getImg();
                        }
                        // counts show "0" when there is no data
                        stringValueOfDataJoinUserNum = String.valueOf(dataJoinUserNum);
                        // The counts are ints, so they are turned into strings before being passed
                        // to the CharSequence text setter.
                        stringValueOfDataUserMax = String.valueOf(dataUserMax);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The cover gets icon_logo as its fallback drawable, and the boolean flag is passed to
            // bindingImg unchanged.
            com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter.bindingImg(this.cover, dataImg, getDrawableFromResource(this.cover, R.drawable.icon_logo), true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.assembleTime, dataAssembleTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.assembleAddress, dataAssembleAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.joinCount, stringValueOfDataJoinUserNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userMax, stringValueOfDataUserMax);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null bean the price text is set to null, while the counts above show "0".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, dataPriceString);
        }
    }

    @NonNull
    public static ItemHeaderEatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeaderEatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHeaderEatLayoutBinding>inflate(inflater, R.layout.item_header_eat_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHeaderEatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeaderEatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and runs the detached root through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.item_header_eat_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHeaderEatLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeaderEatLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views inflated from any other layout before the constructor casts their binding
        // slots.
        if (!"layout/item_header_eat_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeaderEatLayoutBinding(bindingComponent, view);
    }
}
