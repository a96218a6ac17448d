/*
 * Connects the recommend-list screen's views to a RecommendListModel and a
 * RecommendListActivityPresenter. Setters and model property callbacks only set bits in a shared
 * dirty-flag word and request a rebind. executeBindings later takes and clears that word under the
 * lock and pushes only the values whose bits are set. Model values decide whether the keyword box
 * or the title shows, and they drive the keyword and city texts and the sort colour and icons.
 * Edits in the keyword box flow back into the model through an inverse listener, and clicks on the
 * city text and the filter button reach the presenter through one shared listener.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_b.model.RecommendListModel;
import com.velverio.gangfriend.home_b.presenter.RecommendListActivityPresenter;
import com.velverio.gangfriend.mylibrary.ui.MyTextview;

public class ActivityRecommendListLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an id, with no binding tag, are looked up by id and placed at array
     * slots 8 to 15. Slots 0 to 7 hold the tagged views that the bindings write to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.leftBack, 9);
        sViewsWithIds.put(R.id.common_button, 10);
        sViewsWithIds.put(R.id.right_image_button, 11);
        sViewsWithIds.put(R.id.filter_layout, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.twink, 14);
        sViewsWithIds.put(R.id.recycler, 15);
    }

    @NonNull
    public final Button commonButton;
    @NonNull
    public final MyTextview titleView;
    @NonNull
    public final EditText keywordEdit;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final LinearLayout filterButton;
    @NonNull
    public final ImageButton leftBack;
    @NonNull
    public final TextView lineView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final ImageView firstIcon;
    @NonNull
    private final ImageView secondIcon;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ImageButton rightImageButton;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TwinklingRefreshLayout twinkRefreshLayout;
    /**
     * The only observed object; its property changes arrive through onFieldChange as local field
     * 0.
     */
    @Nullable
    private RecommendListModel model;
    /**
     * Not observed; replacing it sets bit 0x2 so that the click listeners are rebound on the next
     * pass.
     */
    @Nullable
    private RecommendListActivityPresenter presenter;
    /**
     * Created on the first pass that has a non-null presenter, then reused, with only its
     * presenter reference swapped on later passes.
     */
    private RecommendClickListener clickListener;
    // writes the edited keyword back into the model
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings has attached the watcher; if no model
            // is set at that moment, the typed text is not stored anywhere.
            String textString = TextViewBindingAdapter.getTextString(keywordEdit);
            RecommendListModel currentModel = model;
            boolean modelNotNull = (currentModel != null) ? true : false;
            if (modelNotNull) {
                currentModel.setKeyword(textString);
            }
        }
    };
    /**
     * Bit map of pending work: 0x1 means the model was replaced or all its properties changed, 0x2
     * the presenter, 0x4 to 0x20 single model properties, and 0x40 full invalidation;
     * executeBindings reads and clears it.
     */
    private long dirtyFlags = -1;

    public ActivityRecommendListLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding tracks, matching the single slot 0
        // that setModel registers.
        super(bindingComponent, root, 1);
        // 16 is the number of indexed views, slots 0 through 15 as read below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.commonButton = (Button) bindings[10];
        this.titleView = (MyTextview) bindings[1];
        // Removes the binding tag now that mapBindings has found the view.
        this.titleView.setTag(null);
        this.keywordEdit = (EditText) bindings[2];
        this.keywordEdit.setTag(null);
        this.filterLayout = (LinearLayout) bindings[12];
        this.confirmText = (TextView) bindings[3];
        this.confirmText.setTag(null);
        this.filterButton = (LinearLayout) bindings[4];
        this.filterButton.setTag(null);
        this.leftBack = (ImageButton) bindings[9];
        this.lineView = (TextView) bindings[13];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.firstIcon = (ImageView) bindings[6];
        this.firstIcon.setTag(null);
        this.secondIcon = (ImageView) bindings[7];
        this.secondIcon.setTag(null);
        this.recycler = (RecyclerView) bindings[15];
        this.rightImageButton = (ImageButton) bindings[11];
        this.titleBar = (RelativeLayout) bindings[8];
        this.twinkRefreshLayout = (TwinklingRefreshLayout) bindings[14];
        // Stores this binding on the root view so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // Sets only the full-invalidation bit, so the first executeBindings pass reads every model
        // value and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, but 0x40 is part of every mask in executeBindings, so
                // every branch runs on the next pass.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one added while a pass is running.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 selects the model and 131 the presenter; the setters pass the same ids to
        // notifyPropertyChanged.
        if (109 == variableId) {
            setModel((RecommendListModel) variable);
        }
        else if (131 == variableId) {
            setP((RecommendListActivityPresenter) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable RecommendListModel Model) {
        // Moves the observer from any previous model to the new one, so the new model's property
        // changes reach onFieldChange under slot 0.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 is in every model mask, so a new model refreshes all model-driven views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public RecommendListModel getModel() {
        return model;
    }
    /**
     * Stored without observation, so changes inside the presenter never trigger a rebind; only
     * calling this setter does.
     */
    public void setP(@Nullable RecommendListActivityPresenter P) {
        this.presenter = P;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public RecommendListActivityPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RecommendListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(RecommendListModel object, int fieldId) {
        // Property id 0 stands for all properties and is handled like a newly set model.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 179) {
            // search
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 84) {
            // keyword
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 200) {
            // localCity
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 154) {
            // displaySort
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids set no bit and return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String keywordModel = null;
        java.lang.String localCity = null;
        boolean modelSearch = false;
        int modelDisplaySort = 0;
        boolean displaySortEQUALS1 = false;
        boolean displaySortEQUALS0 = false;
        int keywordEditVisibility = 0;
        int titleViewVisibility = 0;
        int firstIconVisibility = 0;
        int secondIconVisibility = 0;
        int textViewColorAndroidColorTheme = 0;
        RecommendListModel model = this.model;
        RecommendListActivityPresenter presenter = this.presenter;
        RecommendClickListener textViewViewAndroidViewViewOnClickListenerP1 = null;

        // 0x7d combines 0x1, the four single-property bits and 0x40; when only the presenter bit
        // is set, all model reads are skipped.
        if ((dirtyFlags & 0x7dL) != 0) {


                // Mask 0x45 is the model, property bit 0x4 or full invalidation. getOnlineOnly
                // picks which of keywordEdit and titleView is VISIBLE, and the other is GONE. With
                // no model the flag stays false, so the title shows.
                if ((dirtyFlags & 0x45L) != 0) {
                    if (model != null) {
                        // read model.search
                        modelSearch = model.getOnlineOnly();
                    }
                    if((dirtyFlags & 0x45L) != 0) {
                        if(modelSearch) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read model.search ? View.VISIBLE : View.GONE
                        keywordEditVisibility = modelSearch ? View.VISIBLE : View.GONE;
                        // read model.search ? View.GONE : View.VISIBLE
                        titleViewVisibility = modelSearch ? View.GONE : View.VISIBLE;
                }
                // Mask 0x49; with no model the keyword stays null and is written to the edit as
                // null text.
                if ((dirtyFlags & 0x49L) != 0) {
                    if (model != null) {
                        // read model.keyword
                        keywordModel = model.getKeyword();
                    }
                }
                // Mask 0x61. Sort mode 0 shows firstIcon and colours statusText colorBlack, and
                // mode 1 shows secondIcon with colorTheme. Any other value, such as 2, hides both
                // icons and uses colorTheme. With no model the default 0 applies.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (model != null) {
                        // read model.displaySort
                        modelDisplaySort = model.getSortMode();
                    }


                        // read model.displaySort == 1
                        displaySortEQUALS1 = modelDisplaySort == 1;
                        // read model.displaySort == 0
                        displaySortEQUALS0 = modelDisplaySort == 0;
                    if((dirtyFlags & 0x61L) != 0) {
                        if(displaySortEQUALS1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(displaySortEQUALS0) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read model.displaySort == 1 ? View.VISIBLE : View.GONE
                        secondIconVisibility = displaySortEQUALS1 ? View.VISIBLE : View.GONE;
                        // read model.displaySort == 0 ? @color/colorBlack : @color/colorTheme
                        textViewColorAndroidColorTheme = displaySortEQUALS0 ? getColorFromResource(statusText, R.color.colorBlack) : getColorFromResource(statusText, R.color.colorTheme);
                        // read model.displaySort == 0 ? View.VISIBLE : View.GONE
                        firstIconVisibility = displaySortEQUALS0 ? View.VISIBLE : View.GONE;
                }
                // Mask 0x51; the city name is later written to confirmText, and it stays null when
                // there is no model.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (model != null) {
                        // read model.localCity
                        localCity = model.getCityName();
                    }
                }
        }

        // Only the presenter bit or full invalidation rebinds clicks. With a null presenter the
        // local listener stays null, and the setters below then remove the click handlers.
        if ((dirtyFlags & 0x42L) != 0) {
                if (presenter != null) {
                    // One listener object serves every pass; only its presenter reference changes.
                    if (clickListener == null) {
                        clickListener = new RecommendClickListener();
                    }
                    // read p::onClick
                    textViewViewAndroidViewViewOnClickListenerP1 = clickListener.withPresenter(presenter);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {
            // Both values come from the same flag, so exactly one of the two views is VISIBLE.
            this.titleView.setVisibility(titleViewVisibility);
            this.keywordEdit.setVisibility(keywordEditVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.keywordEdit, keywordModel);
        }
        // The watcher is attached only on full invalidation, normally once after construction,
        // because textAttrChanged is a fixed field.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.keywordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Both views share one listener, so the presenter must tell them apart by the view
            // passed to onClick.
            this.confirmText.setOnClickListener(textViewViewAndroidViewViewOnClickListenerP1);
            this.filterButton.setOnClickListener(textViewViewAndroidViewViewOnClickListenerP1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.confirmText, localCity);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // All three values come from the same sort-mode branch above, so they are written
            // together under the same mask.
            this.statusText.setTextColor(textViewColorAndroidColorTheme);
            this.firstIcon.setVisibility(firstIconVisibility);
            this.secondIcon.setVisibility(secondIconVisibility);
        }
    }
    // Listener Stub Implementations
    public static class RecommendClickListener implements android.view.View.OnClickListener{
        private RecommendListActivityPresenter presenter;

        /**
         * Returns null for a null presenter, so the result can go straight to setOnClickListener
         * to clear clicks.
         */
        public RecommendClickListener withPresenter(RecommendListActivityPresenter presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards every click, with the clicked view, to the presenter set by the last
            // withPresenter call.
            presenter.onClick(view);
        }
    }
    /**
     * <p>Inflates the layout into {@code root}, using
     * {@link DataBindingUtil#getDefaultComponent()}.</p>
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The root view to attach to or inflate from.
     * @param attachToRoot true to attach the inflated View to {@code root}.
     * @return The ActivityRecommendListLayoutBinding for the inflated View.
     */
    @NonNull
    public static ActivityRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return com.velverio.gangfriend.databinding.ActivityRecommendListLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * <p>Inflates the layout into {@code root} with the given component.</p>
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The root view to attach to or inflate from.
     * @param attachToRoot true to attach the inflated View to {@code root}.
     * @param bindingComponent The DataBindingComponent to use in the binding.
     * @return The ActivityRecommendListLayoutBinding for the inflated View.
     */
    @NonNull
    public static ActivityRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate both inflates this layout and builds its binding, which is what
        // the cast relies on.
        return (ActivityRecommendListLayoutBinding)DataBindingUtil.inflate(inflater
            , R.layout.activity_recommend_list_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * <p>Inflates the layout without a parent, using
     * {@link DataBindingUtil#getDefaultComponent()}.</p>
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The ActivityRecommendListLayoutBinding for the inflated View.
     */
    @NonNull
    public static ActivityRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return com.velverio.gangfriend.databinding.ActivityRecommendListLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * <p>Inflates the layout without a parent and binds it with the given component.</p>
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The DataBindingComponent to use in the binding.
     * @return The ActivityRecommendListLayoutBinding for the inflated View.
     */
    @NonNull
    public static ActivityRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflater returns the layout's own root,
        // which bind then checks and wraps.
        return bind(inflater.inflate(R.layout.activity_recommend_list_layout, null, false), bindingComponent);
    }

    /**
     * <p>Binds to a View that has already been inflated, using
     * {@link DataBindingUtil#getDefaultComponent()}.</p>
     *
     * @return The generated DataBinding class instance associated with the View.
     */
    @NonNull
    public static ActivityRecommendListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * <p>Binds to a View that has already been inflated.</p>
     *
     * <p>The {@code view} passed to this method must carry the layout tag of
     * activity_recommend_list_layout, otherwise a RuntimeException is thrown.</p>
     *
     * @return The generated DataBinding class instance associated with the View.
     */
    @NonNull
    public static ActivityRecommendListLayoutBinding bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // Only the root inflated from this layout carries this tag; any other view is refused
        // here, before the constructor maps its children.
        if (!"layout/activity_recommend_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecommendListLayoutBinding(bindingComponent, view);
    }
}
