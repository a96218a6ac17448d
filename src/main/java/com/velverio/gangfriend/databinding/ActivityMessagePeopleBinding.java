/*
 * Keeps the activity_message_people screen in step with a MessagePeopleVM and sends clicks from
 * the top bar and the action text to a MessagePeoplePresenter. Setting a variable, or a property
 * change reported by the model, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then clears the flags and rebuilds only the values whose bits are set. The select-all flag picks
 * a checked or unchecked icon, the total price follows one string resource, and the count line
 * joins the count, two string resources and the unit price. The refresh layout, list and bottom
 * bar are only exposed as fields.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.presenter.MessagePeoplePresenter;
import com.velverio.gangfriend.home_e.viewmodel.MessagePeopleVM;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

public class ActivityMessagePeopleBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The refresh layout, the list and the bottom bar have no binding tag, so they are found by id
    // into slots 6 to 8.
    sViewsWithIds.put(R.id.twink, 6);
    sViewsWithIds.put(R.id.recycler, 7);
    sViewsWithIds.put(R.id.bottom, 8);
  }

  // views
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView recyclerView;
  // variables
  @Nullable
  private MessagePeopleVM mModel;
  @Nullable
  private MessagePeoplePresenter mPresenter;
  // listeners
  private PeopleClickListener mPresenterOnClickAndroidViewViewOnClickListener;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final ImageView selectAllImage;
  @NonNull
  public final TextView actionText;
  @NonNull
  private final TextView allPriceText;
  @NonNull
  private final TextView countPriceText;
  @NonNull
  public final LinearLayout topLayout;
  /**
   * Bits: 0x1 model replaced, 0x2 presenter, 0x4 model.selectAll, 0x8 model.allPrice, 0x10
   * model.onePrice, 0x20 model.num, 0x40 invalidate all.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMessagePeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Nine slots: slot 0 is the root, slots 1 to 5 are the tagged views cleared below, and slots 6
    // to 8 come from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, sViewsWithIds);
    this.bottomLayout = (LinearLayout) bindings[8];
    this.refreshLayout = (TwinklingRefreshLayout) bindings[6];
    this.recyclerView = (RecyclerView) bindings[7];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.selectAllImage = (ImageView) bindings[2];
    this.selectAllImage.setTag(null);
    this.actionText = (TextView) bindings[5];
    this.actionText.setTag(null);
    this.allPriceText = (TextView) bindings[3];
    this.allPriceText.setTag(null);
    this.countPriceText = (TextView) bindings[4];
    this.countPriceText.setTag(null);
    this.topLayout = (LinearLayout) bindings[1];
    this.topLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask that executeBindings tests, so this recomputes the whole
        // screen.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      switch(variableId) {
        case 109 :
            setModel((MessagePeopleVM) variable);
            break;
        case 131 :
            setP((MessagePeoplePresenter) variable);
            break;
        default :
            variableSet = false;
            break;
        }
    return variableSet;
  }

  public void setModel(@Nullable MessagePeopleVM Model) {
    // Registers the model as local field 0, so its property changes reach onChangeModel.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  @Nullable
  public MessagePeopleVM getModel() {
    return mModel;
  }

  public void setP(@Nullable MessagePeoplePresenter Presenter) {
    // Only bit 0x2 is set. The presenter is not observed, so changes inside it do not trigger a
    // rebind.
    this.mPresenter = Presenter;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }
  @Nullable
  public MessagePeoplePresenter getP() {
    return mPresenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((MessagePeopleVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(MessagePeopleVM Model, int fieldId) {
    // Id 0 reports a change to every property and is handled like a new model. Each other known id
    // sets one property bit, and unknown ids return false.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    // model.selectAll
    else if (fieldId == 160) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    // model.allPrice
    else if (fieldId == 15) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    // model.onePrice
    else if (fieldId == 124) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    // model.num
    else if (fieldId == 127) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String modelNumMessageA = null;
    String doubleUtilModelAllPrice = null;
    int modelNum = 0;
    double modelOnePrice = 0.0;
    String doubleUtilModelOnePrice = null;
    String messageCDoubleUtilModelAllPrice = null;
    boolean modelSelectAll = false;
    double modelAllPrice = 0.0;
    String modelNumMessageAOnePrice = null;
    MessagePeoplePresenter presenter = mPresenter;
    MessagePeopleVM model = mModel;
    String modelNumMessageAOnePriceMessageB = null;
    Drawable modelSelectAllDrawable = null;

    // 0x7d covers the model, all four model properties and invalidate-all. Each block below
    // narrows this to its own mask.
    if ((dirtyFlags & 0x7dL) != 0) {


                // 0x45 means model, selectAll or invalidate-all changed. A null model keeps
                // selectAll false, which shows icon_pay_false.
                if ((dirtyFlags & 0x45L) != 0) {
                    if (model != null) {
                        // read model.selectAll
                        modelSelectAll = model.isSelectAll();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(modelSelectAll) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read model.selectAll ? @drawable/icon_pay_true : @drawable/icon_pay_false
                        modelSelectAllDrawable = modelSelectAll ? getDrawableFromResource(selectAllImage, R.drawable.icon_pay_true) : getDrawableFromResource(selectAllImage, R.drawable.icon_pay_false);
                }
                // 0x49 means model, allPrice or invalidate-all changed. The text is the message_c
                // string followed by TimeUtils.doubleUtil of the price, and a null model formats
                // 0.0.
                if ((dirtyFlags & 0x49L) != 0) {


                        if (model != null) {
                            // read model.allPrice
                            modelAllPrice = model.getAllPrice();
                        }


                        // read TimeUtils.doubleUtil(model.allPrice)
                        doubleUtilModelAllPrice = TimeUtils.doubleUtil(modelAllPrice);


                        // read @string/message_c + TimeUtils.doubleUtil(model.allPrice)
                        messageCDoubleUtilModelAllPrice = allPriceText.getResources().getString(R.string.message_c) + doubleUtilModelAllPrice;
                }
                // num and onePrice share one text, so 0x71 fires on a change to either. With num
                // 3, the text is "3", then message_a, then doubleUtil(onePrice), then message_b.
                if ((dirtyFlags & 0x71L) != 0) {


                        if (model != null) {
                            // read model.num
                            modelNum = model.getNum();
                            // read model.onePrice
                            modelOnePrice = model.getOnePrice();
                        }


                        // read model.num + @string/message_a
                        modelNumMessageA = modelNum + countPriceText.getResources().getString(R.string.message_a);


                        // read TimeUtils.doubleUtil(model.onePrice)
                        doubleUtilModelOnePrice = TimeUtils.doubleUtil(modelOnePrice);


                        // read (model.num + @string/message_a) + TimeUtils.doubleUtil(model.onePrice)
                        modelNumMessageAOnePrice = modelNumMessageA + doubleUtilModelOnePrice;


                        // read ((model.num + @string/message_a) + TimeUtils.doubleUtil(model.onePrice)) + @string/message_b
                        modelNumMessageAOnePriceMessageB = modelNumMessageAOnePrice + countPriceText.getResources().getString(R.string.message_b);
                }
        }
        // presenter
        PeopleClickListener presenterOnClickAndroidViewViewOnClickListener = null;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Without a presenter, the local listener stays null, and the two views below lose their
        // click listener.
        presenterJavaLangObjectNull = (presenter) != (null);
        if ((dirtyFlags & 0x42L) != 0 && presenterJavaLangObjectNull) {


            if (mPresenterOnClickAndroidViewViewOnClickListener == null) {
                mPresenterOnClickAndroidViewViewOnClickListener = new PeopleClickListener();
            }
            // Reuses the cached listener and points it at the current presenter.
            presenterOnClickAndroidViewViewOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener.setValue(presenter);
        }

    if ((dirtyFlags & 0x42L) != 0) {
        // Both views share one listener, and the presenter receives the clicked View.
        this.topLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        this.actionText.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
    }
    // Each view is updated only under the mask that computed its value, so defaults from skipped
    // blocks never reach the screen.
    if ((dirtyFlags & 0x45L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.selectAllImage, modelSelectAllDrawable);
    }
    if ((dirtyFlags & 0x49L) != 0) {
        TextViewBindingAdapter.setText(this.allPriceText, messageCDoubleUtilModelAllPrice);
    }
    if ((dirtyFlags & 0x71L) != 0) {
        TextViewBindingAdapter.setText(this.countPriceText, modelNumMessageAOnePriceMessageB);
    }
  }
    @NonNull
    public static ActivityMessagePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessagePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMessagePeopleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_message_people, root, attachToRoot, bindingComponent);
    }
  @NonNull
  public static ActivityMessagePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessagePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then applies bind's tag check.
    return bind(inflater.inflate(R.layout.activity_message_people, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMessagePeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMessagePeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Accepts only a root tagged for this layout. Any other tag, null included, throws with that
    // tag in the message.
    if (!"layout/activity_message_people_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMessagePeopleBinding(bindingComponent, view);
  }
  public static class PeopleClickListener implements View.OnClickListener {
    private com.velverio.gangfriend.home_e.presenter.MessagePeoplePresenter value;
    /**
     * Returns null for a null presenter, so the result can clear a view's listener.
     */
    public PeopleClickListener setValue(com.velverio.gangfriend.home_e.presenter.MessagePeoplePresenter value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Passes the clicked view to the presenter as is.
        this.value.onClick(arg0);
    }
  }
}
