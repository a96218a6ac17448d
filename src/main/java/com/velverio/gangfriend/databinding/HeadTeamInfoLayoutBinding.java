/*
 * Binds a team-info header layout to a HotBean, the TeamBean it holds, and a
 * TeamOrderDetailPresenter. Setters and bean change callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the instance lock, and
 * rewrites only the views whose masks match. The presenter is wrapped in one reused click listener
 * that is attached to the three header layouts. Instances come from the static inflate or bind
 * methods, which require the layout's root tag, and the constructor marks everything dirty so the
 * first pass fills every view.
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
import com.velverio.gangfriend.bean.HotBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.home_e.presenter.TeamOrderDetailPresenter;
import com.velverio.gangfriend.home_e.viewmodel.HotItemViewModel;

public class HeadTeamInfoLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView orderNumText;
    @NonNull
    private final TextView numText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView assembleTimeText;
    @NonNull
    private final TextView attendNumText;
    @NonNull
    private final TextView priceTypeText;
    @Nullable
    private HotItemViewModel model;
    @Nullable
    private HotBean data;
    @Nullable
    private TeamOrderDetailPresenter presenter;
    /**
     * Created on the first bind that has a presenter and reused afterwards, so later presenter
     * changes only swap its target.
     */
    private HeadTeamInfoClickListener clickListener;
    /**
     * Pending-change bits: 0x2 data replaced or wholly changed, 0x4 TeamBean wholly changed, 0x8
     * presenter replaced, 0x10, 0x20, 0x40 and 0x80 single HotBean fields feeding status, content,
     * price and price type, and 0x100 rebind all. Model changes set 0x1. The -1 start value is
     * overwritten with 0x100 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public HeadTeamInfoLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots: 0 model, 1 data, 2 the nested TeamBean,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the layout's 15 tagged views by index 0 to 14; each setTag(null) below removes
        // the binding tag once the view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.layoutLeft = (LinearLayout) bindings[4];
        this.layoutLeft.setTag(null);
        this.layoutRight = (LinearLayout) bindings[5];
        this.layoutRight.setTag(null);
        this.layoutTop = (LinearLayout) bindings[10];
        this.layoutTop.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.addressText = (TextView) bindings[11];
        this.addressText.setTag(null);
        this.createTimeText = (TextView) bindings[12];
        this.createTimeText.setTag(null);
        this.orderNumText = (TextView) bindings[13];
        this.orderNumText.setTag(null);
        this.numText = (TextView) bindings[14];
        this.numText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.assembleTimeText = (TextView) bindings[7];
        this.assembleTimeText.setTag(null);
        this.attendNumText = (TextView) bindings[8];
        this.attendNumText.setTag(null);
        this.priceTypeText = (TextView) bindings[9];
        this.priceTypeText.setTag(null);
        setRootTag(root);
        // Forces a full first pass; without it the views keep the layout's static text until some
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so this single bit refreshes
            // every text view and the click listeners.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one raised by a bean callback rather than a
            // setter.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the generic variable setter by id; an unknown id leaves the binding untouched and
        // returns false so the caller can tell.
        if (109 == variableId) {
            setModel((HotItemViewModel) variable);
        } else if (51 == variableId) {
            setData((HotBean) variable);
        } else if (131 == variableId) {
            setP((TeamOrderDetailPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable HotItemViewModel Model) {
        this.model = Model;
    }

    @Nullable
    public HotItemViewModel getModel() {
        return model;
    }

    public void setData(@Nullable HotBean Data) {
        // Moves the change listener in slot 1 to the new bean, so its later notifications arrive
        // in onChangeData instead of those from the previous bean.
        updateRegistration(1, Data);
        this.data = Data;
        synchronized (this) {
            // 0x2 is in every text mask but not in 0x108, so replacing data refreshes all text
            // views and leaves the click wiring alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public HotBean getData() {
        return data;
    }

    public void setP(@Nullable TeamOrderDetailPresenter P) {
        this.presenter = P;
        synchronized (this) {
            // 0x8 appears only in the 0x108 mask, so a new presenter rewires clicks without
            // recomputing any text.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public TeamOrderDetailPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; an unknown slot reports no
        // change and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModel((HotItemViewModel) object, fieldId);
            case 1:
                return onChangeData((HotBean) object, fieldId);
            case 2:
                return onChangeDataTuan((TeamBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(HotItemViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(HotBean data, int fieldId) {
        // fieldId 0 means the whole bean changed and reuses the data-replaced bit. Each other
        // listed id sets one bit so only its own view is refreshed: 148 sets 0x40, which matches
        // only the 0x142 mask, so priceText alone is rewritten. Any other id returns false and
        // skips the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 182) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 148) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTuan(TeamBean tuan, int fieldId) {
        // A whole TeamBean change sets 0x4, which matches only the 0x106 mask covering the six
        // team-derived labels.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change reported while this method
        // runs lands in the cleared field and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HotBean data = this.data;
        TeamOrderDetailPresenter p = this.presenter;
        HeadTeamInfoClickListener pOnClickListener = null;
        String dataStatus = null;
        String dataContentString = null;
        String dataPriceString = null;
        String stringDataNowUserNum = null;
        String feiyongZhifuDataPriceTypeString = null;
        String dataTuanTitle = null;
        String dataTuanAssembleAddress = null;
        String createTimeDataTuanCreateTime = null;
        String orderNumDataTuanTuanNum = null;
        String jiheTimeDataTuanAssembleTime = null;
        String attendNumDataTuanUserMax = null;
        // 0x1f6 is the union of all text masks; when only the presenter changed, the bean is not
        // read at all.
        if ((dirtyFlags & 0x1f6) != 0) {
            if ((dirtyFlags & 0x122) != 0) {
                if (data != null) {
                    dataContentString = data.getContentString();
                }
            }
            if ((dirtyFlags & 0x102) != 0) {
                // With null data the count stays 0 and numText shows "0".
                int dataNowUserNum = 0;
                if (data != null) {
                    dataNowUserNum = data.getNowUserNum();
                }
                stringDataNowUserNum = String.valueOf(dataNowUserNum);
            }
            if ((dirtyFlags & 0x182) != 0) {
                String dataPriceTypeString = null;
                if (data != null) {
                    dataPriceTypeString = data.getPriceTypeString();
                }
                // The label is a string resource prefix plus the price type; with null data, Java
                // string concatenation appends the literal text null.
                feiyongZhifuDataPriceTypeString = priceTypeText.getResources().getString(R.string.feiyongZhifu) + dataPriceTypeString;
            }
            if ((dirtyFlags & 0x142) != 0) {
                if (data != null) {
                    dataPriceString = data.getPriceString();
                }
            }
            if ((dirtyFlags & 0x106) != 0) {
                TeamBean dataTuan = null;
                String dataTuanAssembleTime = null;
                String dataTuanCreateTime = null;
                String dataTuanTuanNum = null;
                int dataTuanUserMax = 0;
                if (data != null) {
                    dataTuan = data.getTuan();
                }
                // Re-registered on each pass through this block, so slot 2 follows whichever
                // TeamBean getTuan returned last and its notifications reach onChangeDataTuan.
                updateRegistration(2, dataTuan);

                if (dataTuan != null) {
                    dataTuanAssembleTime = dataTuan.getAssembleTime();
                    dataTuanAssembleAddress = dataTuan.getAssembleAddress();
                    dataTuanTitle = dataTuan.getTitle();
                    dataTuanCreateTime = dataTuan.getCreateTime();
                    dataTuanUserMax = dataTuan.getUserMax();
                    dataTuanTuanNum = dataTuan.getTuanNum();
                }

                // Each label is a resource prefix plus the raw value; with no TeamBean the time
                // and order-number labels end in null text and the attend label ends in 0.
                jiheTimeDataTuanAssembleTime = assembleTimeText.getResources().getString(R.string.jiheTime) + dataTuanAssembleTime;
                createTimeDataTuanCreateTime = createTimeText.getResources().getString(R.string.createTime) + dataTuanCreateTime;
                attendNumDataTuanUserMax = attendNumText.getResources().getString(R.string.attendNum) + dataTuanUserMax;
                orderNumDataTuanTuanNum = orderNumText.getResources().getString(R.string.orderNum) + dataTuanTuanNum;
            }
            if ((dirtyFlags & 0x112) != 0) {
                if (data != null) {
                    dataStatus = data.getStatusString();
                }
            }
        }
        // Without a presenter, pOnClickListener stays null, so the calls below remove any listener
        // set earlier.
        if ((dirtyFlags & 0x108) != 0) {
            if (p != null) {
                if (clickListener == null) {
                    clickListener = new HeadTeamInfoClickListener();
                }
                // setValue returns the listener itself for a non-null presenter; the one instance
                // serves all three layouts, and the presenter receives the clicked view to tell
                // them apart.
                pOnClickListener = clickListener.setValue(p);
            }
        }
        if ((dirtyFlags & 0x108) != 0) {
            this.layoutLeft.setOnClickListener(pOnClickListener);
            this.layoutRight.setOnClickListener(pOnClickListener);
            this.layoutTop.setOnClickListener(pOnClickListener);
        }
        // Each write mask repeats the compute mask above, so every view receives the value
        // computed in this same pass.
        if ((dirtyFlags & 0x112) != 0) {
            TextViewBindingAdapter.setText(this.statusText, dataStatus);
        }
        if ((dirtyFlags & 0x106) != 0) {
            TextViewBindingAdapter.setText(this.addressText, dataTuanAssembleAddress);
            TextViewBindingAdapter.setText(this.createTimeText, createTimeDataTuanCreateTime);
            TextViewBindingAdapter.setText(this.orderNumText, orderNumDataTuanTuanNum);
            TextViewBindingAdapter.setText(this.titleText, dataTuanTitle);
            TextViewBindingAdapter.setText(this.assembleTimeText, jiheTimeDataTuanAssembleTime);
            TextViewBindingAdapter.setText(this.attendNumText, attendNumDataTuanUserMax);
        }
        if ((dirtyFlags & 0x102) != 0) {
            TextViewBindingAdapter.setText(this.numText, stringDataNowUserNum);
        }
        if ((dirtyFlags & 0x122) != 0) {
            TextViewBindingAdapter.setText(this.contentText, dataContentString);
        }
        if ((dirtyFlags & 0x142) != 0) {
            TextViewBindingAdapter.setText(this.priceText, dataPriceString);
        }
        if ((dirtyFlags & 0x182) != 0) {
            TextViewBindingAdapter.setText(this.priceTypeText, feiyongZhifuDataPriceTypeString);
        }
    }

    @NonNull
    public static HeadTeamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadTeamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for it, adding the view to
        // root only when attachToRoot is true.
        return (HeadTeamInfoLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.head_team_info_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadTeamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadTeamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.head_team_info_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HeadTeamInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadTeamInfoLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, including an untagged one,
        // throws rather than being mapped by the wrong indexes.
        if (!"layout/head_team_info_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadTeamInfoLayoutBinding(bindingComponent, view);
    }

    /**
     * Adapts View.OnClickListener to the presenter; held in clickListener and retargeted whenever
     * the presenter changes.
     */
    public static class HeadTeamInfoClickListener implements View.OnClickListener {
        private TeamOrderDetailPresenter value;

        public HeadTeamInfoClickListener setValue(TeamOrderDetailPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards each click to the presenter set most recently; a listener is only attached
            // while that presenter is non-null.
            this.value.onClick(view);
        }
    }
}
