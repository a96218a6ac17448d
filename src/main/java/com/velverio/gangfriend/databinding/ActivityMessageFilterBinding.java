/*
 * Keeps the activity_message_filter screen in step with a MessagePeopleVM and sends its clicks to
 * a MessageFilterPresenter. Setting either variable, or a property change reported by the
 * registered model, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then swaps
 * the flags for zero under the lock and recomputes only the expressions whose bits are set. The
 * model's sex picks which of three texts is drawn red with white text, its distance picks which of
 * three images shows icon_pay_true, and its singleString fills one text. One shared
 * FilterClickListener forwards clicks from eight views to the presenter.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.presenter.MessageFilterPresenter;
import com.velverio.gangfriend.home_e.viewmodel.MessagePeopleVM;
import com.velverio.gangfriend.mylibrary.ui.RangeSeekBar;

public class ActivityMessageFilterBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The seek bar is the only view found by id rather than by tag. It fills the last of the 14
    // slots.
    sViewsWithIds.put(R.id.rangeSeekBar, 13);
  }

  // views
  @NonNull
  public final LinearLayout firstLayout;
  @NonNull
  public final LinearLayout fourthLayout;
  @NonNull
  public final LinearLayout secondLayout;
  @NonNull
  public final RangeSeekBar rangeSeekBar;
  @NonNull
  public final LinearLayout thirdLayout;
  // variables
  @Nullable
  private MessagePeopleVM mModel;
  @Nullable
  private MessageFilterPresenter mPresenter;
  // listeners
  private FilterClickListener mPresenterOnClickAndroidViewViewOnClickListener;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView distanceTwentyImage;
  @NonNull
  private final TextView singleText;
  @NonNull
  private final ImageView distanceFiveImage;
  @NonNull
  private final ImageView distanceTenImage;
  @NonNull
  public final TextView lastText;
  @NonNull
  public final TextView sexZeroText;
  @NonNull
  public final TextView sexOneText;
  @NonNull
  public final TextView sexMinusOneText;
  /**
   * Bits: 0x1 model replaced, 0x2 presenter, 0x4 model.sex, 0x8 model.singleString, 0x10
   * model.distance, 0x20 invalidate all. Every bit starts set, and the constructor's invalidateAll
   * replaces that with 0x20.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMessageFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of observed local fields. Only the model is observed, registered under
    // id 0 by setModel.
    super(bindingComponent, root, 1);
    // Fills 14 slots. Slot 13 comes from sViewsWithIds, and slots 0 to 12 hold the tagged views
    // whose tags are cleared below.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, sViewsWithIds);
    this.firstLayout = (LinearLayout) bindings[6];
    this.firstLayout.setTag(null);
    this.fourthLayout = (LinearLayout) bindings[4];
    this.fourthLayout.setTag(null);
    this.secondLayout = (LinearLayout) bindings[10];
    this.secondLayout.setTag(null);
    this.rangeSeekBar = (RangeSeekBar) bindings[13];
    this.thirdLayout = (LinearLayout) bindings[8];
    this.thirdLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.distanceTwentyImage = (ImageView) bindings[11];
    this.distanceTwentyImage.setTag(null);
    this.singleText = (TextView) bindings[5];
    this.singleText.setTag(null);
    this.distanceFiveImage = (ImageView) bindings[7];
    this.distanceFiveImage.setTag(null);
    this.distanceTenImage = (ImageView) bindings[9];
    this.distanceTenImage.setTag(null);
    this.lastText = (TextView) bindings[12];
    this.lastText.setTag(null);
    this.sexZeroText = (TextView) bindings[3];
    this.sexZeroText.setTag(null);
    this.sexOneText = (TextView) bindings[2];
    this.sexOneText.setTag(null);
    this.sexMinusOneText = (TextView) bindings[1];
    this.sexMinusOneText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 by itself is enough, because every mask tested in executeBindings (0x3d, 0x25,
        // 0x31, 0x29, 0x22) includes it, so every expression is recomputed.
        mDirtyFlags = 0x20L;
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
      // Id 109 selects setModel and id 131 selects setP. Any other id changes nothing and returns
      // false.
      switch(variableId) {
        case 109 :
            setModel((MessagePeopleVM) variable);
            break;
        case 131 :
            setP((MessageFilterPresenter) variable);
            break;
        default :
            variableSet = false;
            break;
        }
    return variableSet;
  }

  public void setModel(@Nullable MessagePeopleVM Model) {
    // Moves the property listener onto this model under local field id 0, so its changes arrive in
    // onFieldChange.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
        // Bit 0x1 makes every model expression stale, since each model mask includes it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  @Nullable
  public MessagePeopleVM getModel() {
    return mModel;
  }

  public void setP(@Nullable MessageFilterPresenter Presenter) {
    // The presenter is not observed, so only bit 0x2 is set, and only the click listeners are
    // rebound.
    this.mPresenter = Presenter;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }
  @Nullable
  public MessageFilterPresenter getP() {
    return mPresenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the model, is registered, so other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((MessagePeopleVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(MessagePeopleVM Model, int fieldId) {
    // Field id 0 means the whole object changed, so it is treated like a new model. Each other
    // known id sets the bit for one property. Unknown ids return false, so no rebind follows.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    // model.sex
    else if (fieldId == 166) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    // model.singleString
    else if (fieldId == 177) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    // model.distance
    else if (fieldId == 55) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int modelSex = 0;
    boolean modelSexMinusOne = false;
    int colorFromResourceColorColorWhiteModelSexMinusOneColorColorBlack = 0;
    int modelDistance = 0;
    boolean modelDistanceEquals10 = false;
    boolean modelDistanceEquals5 = false;
    Drawable modelSexOneInt1Int_shapeSolidRedModelSexOneInt1Int_shapeSolidColorGray4JavaLangObjectNull = null;
    String modelSingleString = null;
    Drawable modelSexMinusOneInt1Int_shapeSolidRedModelSexMinusOneInt1Int_shapeSolidColorGray4JavaLangObjectNull = null;
    boolean modelSexOneInt1 = false;
    boolean modelSexZeroInt1 = false;
    int colorFromResourceColorColorWhiteModelSexZeroColorColorBlack = 0;
    Drawable modelSexZeroInt1Int_shapeSolidRedModelSexZeroInt1Int_shapeSolidColorGray4JavaLangObjectNull = null;
    MessageFilterPresenter presenter = mPresenter;
    MessagePeopleVM model = mModel;
    Drawable modelDistance10BooleanTrueJavaLangObjectNullModelDisBooleanTrueJavaLangObjectNull = null;
    boolean modelDistanceEquals20 = false;
    Drawable modelDistance5BooleanTrueJavaLangObjectNullModelDisBooleanTrueJavaLangObjectNull = null;
    int colorFromResourceColorColorWhiteModelSexOnColorColorBlack = 0;
    Drawable modelDistance20BooleanTrueJavaLangObjectNullModelDisBooleanTrueJavaLangObjectNull = null;

    // 0x3d joins every model-related bit (0x1, 0x4, 0x8, 0x10, 0x20). Each inner block then tests
    // its own narrower mask.
    if ((dirtyFlags & 0x3dL) != 0) {


                // 0x25 means model, sex or invalidate-all changed. With a null model, modelSex
                // stays 0, so the sex-zero text is the one highlighted.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (model != null) {
                        // read model.sex
                        modelSex = model.getSex();
                    }


                    // read model.sex == -1
                    modelSexMinusOne = (modelSex) == (-1);
                    // read model.sex == 1
                    modelSexOneInt1 = (modelSex) == (1);
                    // read model.sex == 0
                    modelSexZeroInt1 = (modelSex) == (0);
                // Each outcome ORs its own pair of bits into the local copy only. For example, sex
                // == -1 sets 0x800 and 0x2000, and any other value sets 0x400 and 0x1000.
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0x25L) != 0) {
                    if(modelSexMinusOne) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(modelSexOneInt1) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Worked case for the values computed next: sex = 1 gives sexOneText the
                // shape_solid_red background and colorWhite text, while sexZeroText and
                // sexMinusOneText get shape_solid_gray_4 and colorBlack. A value outside -1, 0 and
                // 1 leaves all three gray with black text.
                if((dirtyFlags & 0x25L) != 0) {
                    if(modelSexZeroInt1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read model.sex == -1 ? @color/colorWhite : @color/colorBlack
                    colorFromResourceColorColorWhiteModelSexMinusOneColorColorBlack = modelSexMinusOne ? getColorFromResource(sexMinusOneText, R.color.colorWhite) : getColorFromResource(sexMinusOneText, R.color.colorBlack);
                    // read model.sex == -1 ? @drawable/shape_solid_red : @drawable/shape_solid_gray_4
                    modelSexMinusOneInt1Int_shapeSolidRedModelSexMinusOneInt1Int_shapeSolidColorGray4JavaLangObjectNull = modelSexMinusOne ? getDrawableFromResource(sexMinusOneText, R.drawable.shape_solid_red) : getDrawableFromResource(sexMinusOneText, R.drawable.shape_solid_gray_4);
                    // read model.sex == 1 ? @drawable/shape_solid_red : @drawable/shape_solid_gray_4
                    modelSexOneInt1Int_shapeSolidRedModelSexOneInt1Int_shapeSolidColorGray4JavaLangObjectNull = modelSexOneInt1 ? getDrawableFromResource(sexOneText, R.drawable.shape_solid_red) : getDrawableFromResource(sexOneText, R.drawable.shape_solid_gray_4);
                    // read model.sex == 1 ? @color/colorWhite : @color/colorBlack
                    colorFromResourceColorColorWhiteModelSexOnColorColorBlack = modelSexOneInt1 ? getColorFromResource(sexOneText, R.color.colorWhite) : getColorFromResource(sexOneText, R.color.colorBlack);
                    // read model.sex == 0 ? @color/colorWhite : @color/colorBlack
                    colorFromResourceColorColorWhiteModelSexZeroColorColorBlack = modelSexZeroInt1 ? getColorFromResource(sexZeroText, R.color.colorWhite) : getColorFromResource(sexZeroText, R.color.colorBlack);
                    // read model.sex == 0 ? @drawable/shape_solid_red : @drawable/shape_solid_gray_4
                    modelSexZeroInt1Int_shapeSolidRedModelSexZeroInt1Int_shapeSolidColorGray4JavaLangObjectNull = modelSexZeroInt1 ? getDrawableFromResource(sexZeroText, R.drawable.shape_solid_red) : getDrawableFromResource(sexZeroText, R.drawable.shape_solid_gray_4);
                }

                // 0x31 means model, distance or invalidate-all changed. A null model leaves
                // distance at 0, which matches none of 5, 10 and 20.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (model != null) {
                            // read model.distance
                            modelDistance = model.getDistance();
                        }


                        // read model.distance == 5
                        modelDistanceEquals5 = (modelDistance) == (5);
                        // read model.distance == 20
                        modelDistanceEquals20 = (modelDistance) == (20);
                        // read model.distance == 10
                        modelDistanceEquals10 = (modelDistance) == (10);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(modelDistanceEquals5) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(modelDistanceEquals20) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // Example: distance 10 shows icon_pay_true on distanceTenImage and
                    // icon_pay_false on the five and twenty images. A value such as 15 shows
                    // icon_pay_false on all three.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(modelDistanceEquals10) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read model.distance == 5 ? @drawable/icon_pay_true : @drawable/icon_pay_false
                        modelDistance5BooleanTrueJavaLangObjectNullModelDisBooleanTrueJavaLangObjectNull = modelDistanceEquals5 ? getDrawableFromResource(distanceFiveImage, R.drawable.icon_pay_true) : getDrawableFromResource(distanceFiveImage, R.drawable.icon_pay_false);
                        // read model.distance == 20 ? @drawable/icon_pay_true : @drawable/icon_pay_false
                        modelDistance20BooleanTrueJavaLangObjectNullModelDisBooleanTrueJavaLangObjectNull = modelDistanceEquals20 ? getDrawableFromResource(distanceTwentyImage, R.drawable.icon_pay_true) : getDrawableFromResource(distanceTwentyImage, R.drawable.icon_pay_false);
                        // read model.distance == 10 ? @drawable/icon_pay_true : @drawable/icon_pay_false
                        modelDistance10BooleanTrueJavaLangObjectNullModelDisBooleanTrueJavaLangObjectNull = modelDistanceEquals10 ? getDrawableFromResource(distanceTenImage, R.drawable.icon_pay_true) : getDrawableFromResource(distanceTenImage, R.drawable.icon_pay_false);
                }
        }
        // singleString is read only when the model, that property or invalidate-all changed. A
        // null model leaves it null, and setText below receives that null.
        if ((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    // read model.singleString
                    modelSingleString = model.getSingleString();
                }
        }
        // presenter
        FilterClickListener presenterOnClickAndroidViewViewOnClickListener = null;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A listener is handed out only for a non-null presenter. Otherwise the local stays null,
        // and the views below lose their click listener.
        presenterJavaLangObjectNull = (presenter) != (null);
        if ((dirtyFlags & 0x22L) != 0 && presenterJavaLangObjectNull) {


            if (mPresenterOnClickAndroidViewViewOnClickListener == null) {
                mPresenterOnClickAndroidViewViewOnClickListener = new FilterClickListener();
            }
            // setValue returns the cached listener itself for a non-null presenter, so every view
            // gets the same instance.
            presenterOnClickAndroidViewViewOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener.setValue(presenter);
        }

    // All eight views share one listener, and the presenter receives the clicked View as its
    // argument.
    if ((dirtyFlags & 0x22L) != 0) {
        this.firstLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        this.fourthLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        this.secondLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        this.thirdLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        this.lastText.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        this.sexOneText.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        this.sexZeroText.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        this.sexMinusOneText.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
    }
    // Each view update runs under the same mask that computed its value. Locals left at their
    // defaults by a skipped block are therefore never applied.
    if ((dirtyFlags & 0x31L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.distanceTwentyImage, modelDistance20BooleanTrueJavaLangObjectNullModelDisBooleanTrueJavaLangObjectNull);
        ImageViewBindingAdapter.setImageDrawable(this.distanceFiveImage, modelDistance5BooleanTrueJavaLangObjectNullModelDisBooleanTrueJavaLangObjectNull);
        ImageViewBindingAdapter.setImageDrawable(this.distanceTenImage, modelDistance10BooleanTrueJavaLangObjectNullModelDisBooleanTrueJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        TextViewBindingAdapter.setText(this.singleText, modelSingleString);
    }
    // Background and text color change together, so the chosen text is white on red and the others
    // are black on gray.
    if ((dirtyFlags & 0x25L) != 0) {
        ViewBindingAdapter.setBackground(this.sexOneText, modelSexOneInt1Int_shapeSolidRedModelSexOneInt1Int_shapeSolidColorGray4JavaLangObjectNull);
        ViewBindingAdapter.setBackground(this.sexZeroText, modelSexZeroInt1Int_shapeSolidRedModelSexZeroInt1Int_shapeSolidColorGray4JavaLangObjectNull);
        ViewBindingAdapter.setBackground(this.sexMinusOneText, modelSexMinusOneInt1Int_shapeSolidRedModelSexMinusOneInt1Int_shapeSolidColorGray4JavaLangObjectNull);
        this.sexOneText.setTextColor(colorFromResourceColorColorWhiteModelSexOnColorColorBlack);
        this.sexZeroText.setTextColor(colorFromResourceColorColorWhiteModelSexZeroColorColorBlack);
        this.sexMinusOneText.setTextColor(colorFromResourceColorColorWhiteModelSexMinusOneColorColorBlack);
    }
  }
    @NonNull
    public static ActivityMessageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMessageFilterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_message_filter, root, attachToRoot, bindingComponent);
    }
  @NonNull
  public static ActivityMessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is detached, then passes it through bind's tag check.
    return bind(inflater.inflate(R.layout.activity_message_filter, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMessageFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMessageFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Accepts only a root tagged for this layout. Any other tag, null included, throws with that
    // tag in the message.
    if (!"layout/activity_message_filter_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMessageFilterBinding(bindingComponent, view);
  }
  public static class FilterClickListener implements View.OnClickListener {
    private MessageFilterPresenter value;
    /**
     * Returns null for a null presenter, so the result can be passed straight to
     * setOnClickListener.
     */
    public FilterClickListener setValue(MessageFilterPresenter value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        // Passes the clicked view unchanged to the presenter.
        this.value.onClick(arg0);
    }
  }
}
