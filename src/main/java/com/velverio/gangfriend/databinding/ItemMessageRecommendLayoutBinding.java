/*
 * Binds one row layout to two optional models: a TeamBean item whose canPoint flag enables and
 * colors textView8, and a StoreItemBean data whose image, user count, price and nested tuan
 * TeamBean fill the other views. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views whose masks match. The nested tuan bean is registered as a third observable each
 * time the data-derived views are recomputed, so its own change events also reach this binding.
 * Instances come from the static inflate and bind factories, which require the root view's layout
 * tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.StoreItemBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ItemMessageRecommendLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemLayout, 9);
        sViewsWithIds.put(R.id.message_a, 10);
        sViewsWithIds.put(R.id.message_c, 11);
    }

    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView messageA;
    @NonNull
    public final TextView messageC;
    @NonNull
    public final TextView textView8;
    @Nullable
    private StoreItemBean mData;
    @Nullable
    private TeamBean mItem;
    /**
     * Bits of pending rebinding work: 0x1 item replaced, 0x2 data replaced, 0x4 data.tuan changed,
     * 0x8 item field 30 changed, 0x10 data field 148 changed, 0x20 full invalidation. It starts at
     * -1, but the constructor's invalidateAll resets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageRecommendLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots later passed to updateRegistration: item, data
        // and data.tuan.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once it has been looked up; setRootTag below then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.messageA = (TextView) bindings[10];
        this.textView8 = (TextView) bindings[8];
        this.textView8.setTag(null);
        this.messageC = (TextView) bindings[11];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a full invalidation refreshes all
            // views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending work until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than 96 and 51 so the caller can tell the variable is not
        // used by this layout; a value of the wrong type for a matched id fails the cast with
        // ClassCastException.
        if (96 == variableId) {
            setItem((TeamBean) variable);
        } else if (51 == variableId) {
            setData((StoreItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TeamBean Item) {
        // Points slot 0 at the new TeamBean so its change events arrive in onFieldChange as local
        // field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Only bit 0x1 is set, and only mask 0x29 includes it, so the canPoint state is
            // recomputed while the data-driven views are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Nullable
    public TeamBean getItem() {
        return mItem;
    }

    @Nullable
    public StoreItemBean getData() {
        return mData;
    }

    public void setData(@Nullable StoreItemBean Data) {
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized (this) {
            // 0x2 falls in masks 0x36, 0x32, 0x22 and 0x26, so a new data object refreshes the
            // image, the user count, the price and every tuan field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((TeamBean) object, fieldId);
            case 1:
                return onChangeData((StoreItemBean) object, fieldId);
            case 2:
                return onChangeDataTuan((TeamBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TeamBean Item, int fieldId) {
        // Field id 0 means the whole bean reported a change and is treated like replacing item;
        // field 30 sets 0x8, which only the canPoint mask 0x29 reads.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(StoreItemBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 148) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTuan(TeamBean DataTuan, int fieldId) {
        // Only a whole-bean change on the nested tuan is handled: it sets 0x4, which reruns the
        // 0x26 block. Any specific field id returns false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means that setters running during this pass
        // mark bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamBean item = mItem;
        StoreItemBean data = mData;
        String dataImg = null;
        TeamBean dataTuan = null;
        String dataTuanAssembleTime = null;
        String dataTuanAssembleAddress = null;
        String dataTuanTitle = null;
        int dataNowTuanUsers = 0;
        String dataNowTuanUsersInt0 = null;
        int dataTuanUserMax = 0;
        String dataTuanUserMaxInt0 = null;
        int canPointColor = 0;
        boolean itemIsCanPoint = false;
        String dataPriceString = null;

        // 0x29 covers full invalidation, a replaced item, or an item field 30 change. A null item
        // leaves itemIsCanPoint false, so textView8 ends up disabled and gray.
        if ((dirtyFlags & 0x29L) != 0) {


                if (item != null) {
                    // read item.canPoint
                    itemIsCanPoint = item.isCanPoint();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (itemIsCanPoint) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                    // read item.canPoint ? @color/color_red : @color/colorWordGray
                    canPointColor = itemIsCanPoint ? getColorFromResource(textView8, R.color.color_red) : getColorFromResource(textView8, R.color.colorWordGray);
        }
        if ((dirtyFlags & 0x36L) != 0) {


                // The price depends on 0x32: invalidation, a replaced data object, or a data field
                // 148 change. With null data the text is set to null.
                if ((dirtyFlags & 0x32L) != 0) {



                            if (data != null) {
                                // read data.priceString
                                dataPriceString = data.getPriceString();
                            }
                }
                if ((dirtyFlags & 0x22L) != 0) {



                            // With null data the image url stays null and the user count stays 0,
                            // so mboundView5 shows "0" rather than empty text.
                            if (data != null) {
                                // read data.img
                                dataImg = data.getImg();
                                // read data.nowTuanUsers
                                dataNowTuanUsers = data.getNowTuanUsers();
                            }


                            // read String.valueOf(data.nowTuanUsers)
                            dataNowTuanUsersInt0 = String.valueOf(dataNowTuanUsers);
                }
                // Mask 0x26 adds the data.tuan bit to the data bits, so both a new data object and
                // a whole-tuan change re-read the tuan fields.
                if ((dirtyFlags & 0x26L) != 0) {



                            if (data != null) {
                                // read data.tuan
                                dataTuan = data.getTuan();
                            }
                    // Slot 2 is pointed at the tuan just read, or at null, so later events from
                    // that bean arrive as local field 2.
                    updateRegistration(2, dataTuan);


                        if (dataTuan != null) {
                            // read data.tuan.assembleTime
                            dataTuanAssembleTime = dataTuan.getAssembleTime();
                            // read data.tuan.assembleAddress
                            dataTuanAssembleAddress = dataTuan.getAssembleAddress();
                            // read data.tuan.title
                            dataTuanTitle = dataTuan.getTitle();
                            // read data.tuan.userMax
                            dataTuanUserMax = dataTuan.getUserMax();
                        }


                        // read String.valueOf(data.tuan.userMax)
                        dataTuanUserMaxInt0 = String.valueOf(dataTuanUserMax);
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            Drawable drawableMboundView1Drawable0 = getDrawableFromResource(mboundView1, R.drawable.icon_logo);

            // The image url and the user count are written together because both are computed in
            // the 0x22 block.
            ImageBindingAdapter.bindingImg(this.mboundView1, dataImg, drawableMboundView1Drawable0, true);
            TextViewBindingAdapter.setText(this.mboundView5, dataNowTuanUsersInt0);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataTuanTitle);
            TextViewBindingAdapter.setText(this.mboundView3, dataTuanAssembleTime);
            TextViewBindingAdapter.setText(this.mboundView4, dataTuanAssembleAddress);
            TextViewBindingAdapter.setText(this.mboundView6, dataTuanUserMaxInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, dataPriceString);
        }
        // textView8 is enabled only while item.canPoint is true, and its color is red or the gray
        // word color to match.
        if ((dirtyFlags & 0x29L) != 0) {

            this.textView8.setEnabled(itemIsCanPoint);
            this.textView8.setTextColor(canPointColor);
        }
    }

    @NonNull
    public static ItemMessageRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemMessageRecommendLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_message_recommend_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessageRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.item_message_recommend_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMessageRecommendLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageRecommendLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, raises
        // RuntimeException.
        if (!"layout/item_message_recommend_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageRecommendLayoutBinding(bindingComponent, view);
    }
}
