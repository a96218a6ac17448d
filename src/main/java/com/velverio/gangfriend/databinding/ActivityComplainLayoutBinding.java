/*
 * Binds activity_complain_layout to a FormVM model and a ComplainPresenter. The setters and the
 * model's field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, reads just the model fields they cover, and pushes the text,
 * visibility and image values to the views. Text typed into the edit field flows back to the
 * model's name through inputListener. Clicks on three views reach the presenter through one shared
 * ComplainClickListener.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.presenter.ComplainPresenter;
import com.velverio.gangfriend.home_e.viewmodel.FormVM;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ActivityComplainLayoutBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TextView label;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  private final LinearLayout contentLayout;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final EditText editText;
  @NonNull
  private final TextView countText;
  @NonNull
  private final ImageView leftImage;
  @NonNull
  private final ImageView imageView;
  /**
   * Observed through local field slot 0, which setModel registers. Both inputListener and
   * executeBindings read it.
   */
  @Nullable
  private FormVM model;
  /**
   * Not observed, so a change inside the presenter does not trigger a rebind; only setP does.
   */
  @Nullable
  private ComplainPresenter presenter;
  // dirty flags: 0x1 model, 0x2 presenter, 0x4 address, 0x8 name, 0x10 phone, 0x20 text watcher
  private long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Created lazily on the first pass that has a presenter and reused afterwards, so all three
   * clickable views share one instance.
   */
  private ComplainClickListener clickListener;
  // writes the edited text back into the model's name
  private InverseBindingListener inputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          String text = TextViewBindingAdapter.getTextString(ActivityComplainLayoutBinding.this.editText);
          FormVM model = ActivityComplainLayoutBinding.this.model;
          // With no model the typed text is dropped instead of stored.
          if (model != null) {
              model.setName(text);
          }
      }
  };

  public ActivityComplainLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Reserves one observable slot, used by the model registration in setModel.
    super(bindingComponent, root, 1);
    final Object[] bindings =
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.container = (RelativeLayout) bindings[5];
    this.container.setTag(null);
    this.label = (TextView) bindings[8];
    this.label.setTag(null);
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.editText = (EditText) bindings[3];
    this.editText.setTag(null);
    this.countText = (TextView) bindings[4];
    this.countText.setTag(null);
    this.leftImage = (ImageView) bindings[6];
    this.leftImage.setTag(null);
    this.imageView = (ImageView) bindings[7];
    this.imageView.setTag(null);
    this.bottomLayout = (LinearLayout) bindings[1];
    this.bottomLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the watcher bit is set, yet every mask tested in executeBindings contains 0x20. This
      // one bit therefore refreshes address, name, count, both images and the click listeners, and
      // also installs the text watcher.
      mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 109 is the id setModel notifies with, and 131 is the one setP uses. Any other id returns
    // false, so the caller knows it was not handled here.
    if (109 == variableId) {
      setModel((FormVM) variable);
    }
    else if (131 == variableId) {
      setP((ComplainPresenter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setModel(@Nullable FormVM model) {
    // Moves the slot-0 observer from the old model to the new one, so that later field changes on
    // it arrive at onFieldChange with localFieldId 0.
    updateRegistration(0, model);
    this.model = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
    // Schedules executeBindings instead of running it now. The bits from several setters
    // accumulate through the OR and can then be applied in one pass.
    super.requestRebind();
  }
  @Nullable
  public FormVM getModel() {
    return model;
  }
  public void setP(@Nullable ComplainPresenter P) {
    this.presenter = P;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }
  @Nullable
  public ComplainPresenter getP() {
    return presenter;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing under the lock means bits that setters add during this pass are kept
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FormVM model = this.model;
    ComplainPresenter presenter = this.presenter;
    boolean modelNameIsNull;
    int leftImageVisibility;
    int imageVisibility;
    String modelName;
    String modelAddress;
    String modelPhone;
    // 0x3d is every model bit plus 0x20. The three inner masks split it so that only the fields
    // whose bits are set are read from the model.
    if ((dirtyFlags & 0x3dL) != 0) {
      modelAddress = (dirtyFlags & 0x25L) != 0 && model != null ? model.getAddress() : null;
      if ((dirtyFlags & 0x29L) != 0) {
        if (model != null) {
          modelName = model.getName();
        }
        else {
          modelName = null;
        }
        // 0x100 and 0x200 are added only to the local copy, to record whether the name was
        // non-null or null for the count text below.
        modelNameIsNull = modelName == null;
        if (modelNameIsNull) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      else {
        modelNameIsNull = false;
        modelName = null;
      }
      if ((dirtyFlags & 0x31L) != 0) {
        if (model != null) {
          modelPhone = model.getPhone();
        }
        else {
          modelPhone = null;
        }
        boolean modelPhoneIsNull = modelPhone == null;
        if (modelPhoneIsNull) {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x400L;
        }
        // the left image shows only while there is no phone image
        leftImageVisibility = modelPhoneIsNull ? View.VISIBLE : View.GONE;
        imageVisibility = modelPhoneIsNull ? View.GONE : View.VISIBLE;
      }
      else {
        // These defaults are never applied, because the image views are only touched when 0x31 is
        // set.
        leftImageVisibility = 0;
        imageVisibility = 0;
        modelPhone = null;
      }
    }
    else {
      modelNameIsNull = false;
      leftImageVisibility = 0;
      imageVisibility = 0;
      modelName = null;
      modelAddress = null;
      modelPhone = null;
    }
    ComplainClickListener presenterOnClick;
    // With no presenter the listener is null, so the three views lose their click handler when the
    // assignment below runs.
    if ((dirtyFlags & 0x22L) != 0 && presenter != null) {
        if (clickListener == null) {
          clickListener = new ComplainClickListener();
        }
        presenterOnClick = clickListener.setPresenter(presenter);
    }
    else {
        presenterOnClick = null;
    }
    // For example, the name "hello" sets 0x100 and yields 5 followed by the la string. A null name
    // never sets 0x100, which leaves this value null.
    String nameLengthText = (dirtyFlags & 0x100L) != 0
        ? (modelName != null ? modelName.length() : 0) + countText.getResources().getString(R.string.la)
        : null;
    // A null name gives the zero string followed by the la string. When neither the model bits nor
    // the name bits nor 0x20 are set, the label stays null and is not applied.
    String countLabel = (dirtyFlags & 0x29L) != 0
        ? modelNameIsNull
            ? countText.getResources().getString(R.string.zero) + countText.getResources().getString(R.string.la)
            : nameLengthText
        : null;
    if ((dirtyFlags & 0x22L) != 0) {
      this.container.setOnClickListener(presenterOnClick);
      this.label.setOnClickListener(presenterOnClick);
      this.bottomLayout.setOnClickListener(presenterOnClick);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, modelAddress);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      TextViewBindingAdapter.setText(this.editText, modelName);
      TextViewBindingAdapter.setText(this.countText, countLabel);
    }
    // Runs only after invalidateAll, so the first pass after construction installs the watcher.
    // Ordinary model changes do not reinstall it.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.leftImage.setVisibility(leftImageVisibility);
      this.imageView.setVisibility(imageVisibility);
      // The phone value is handed to ImageBindingAdapter even when it is null, together with
      // icon_image_error as the error drawable.
      ImageBindingAdapter.bindingImg(this.imageView, modelPhone, getDrawableFromResource(this.imageView, R.drawable.icon_image_error));
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the model, is registered, so any other local id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((FormVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(FormVM Model, int fieldId) {
    // Field id 0 sets the model bit, which every model mask contains, so all model-driven views
    // refresh. The ids 189, 41 and 137 set only the address, name and phone bits respectively.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 189) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 41) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 137) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Any other field id leaves the flags untouched and reports no change.
    return false;
  }

  @NonNull
  public static ActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityComplainLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_complain_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_complain_layout, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityComplainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplainLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view without this layout's binding tag, or with no tag at all, throws instead of being
    // wrapped.
    if (!"layout/activity_complain_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityComplainLayoutBinding(bindingComponent, view);
  }
  public static class ComplainClickListener implements android.view.View.OnClickListener{
      private ComplainPresenter value;
      /**
       * Returns null for a null presenter, so the caller assigns no listener. Otherwise it returns
       * this same instance after swapping its target.
       */
      public ComplainClickListener setPresenter(ComplainPresenter value) {
          this.value = value;
          return value == null ? null : this;
      }

      @Override
      public void onClick(android.view.View arg0) {
        // Forwards the clicked view to the presenter that was set most recently.
        this.value.onClick(arg0);
      }
  }
}
