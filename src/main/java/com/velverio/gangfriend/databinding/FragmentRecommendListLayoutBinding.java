/*
 * Connects the recommend-list fragment layout to a RecommendListModel and a
 * RecommendListFragmentPresenter. The model decides which of the title and the search box is
 * visible, the search text, the sort text colour and the two indicator images. The presenter
 * receives clicks on the three tabs and the sort row. Typing in the search box runs
 * searchInputTextWatcher, which writes the text back through setKeyword, so the keyword flows both
 * ways. Setters and model property callbacks mark bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears them and updates only the views whose masks match. Instances
 * come from inflate or bind, which check the root's layout tag first.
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
import com.velverio.gangfriend.home_b.presenter.RecommendListFragmentPresenter;
import com.velverio.gangfriend.home_b.model.RecommendListModel;
import com.velverio.gangfriend.mylibrary.ui.MyTextview;

public class FragmentRecommendListLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the seven views located by id rather than binding tag, at slots 10 to 16; none of them
     * receive bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button commonButton;
    @NonNull
    public final MyTextview titleText;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final TextView recommendTab;
    @NonNull
    public final TextView nearbyTab;
    @NonNull
    public final TextView newestTab;
    @NonNull
    private final ImageView firstIndicator;
    @NonNull
    private final ImageView secondIndicator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton rightImageButton;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final LinearLayout sortLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView sortText;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @Nullable
    private RecommendListModel mmodel;
    @Nullable
    private RecommendListFragmentPresenter mPresenter;
    /**
     * Created on first need and reused across passes; only the presenter it forwards to changes.
     */
    private RecommendClickListener mClickListener;
    // pushes text typed into the search box back into the model
    private InverseBindingListener searchInputTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(searchInput);
            // With no model set, typed text is not stored anywhere, though the box still shows it.
            RecommendListModel model = mmodel;
            if (model != null) {
                model.setKeyword(text);
            }
        }
    };
    /**
     * Bit layout: 0x1 model replaced or changed as a whole, 0x2 presenter set, 0x4 field 179, 0x8
     * field 84, 0x10 field 154, 0x20 full refresh. Bits 0x40 to 0x8000 are only set on the local
     * copy inside executeBindings. The field starts at -1 until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.leftBack, 11);
        sViewsWithIds.put(R.id.common_button, 12);
        sViewsWithIds.put(R.id.right_image_button, 13);
        sViewsWithIds.put(R.id.filter_layout, 14);
        sViewsWithIds.put(R.id.twink, 15);
        sViewsWithIds.put(R.id.recycler, 16);
    }

    public FragmentRecommendListLayoutBinding(@NonNull DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slots 0 to 9 come from binding tags, which are cleared with setTag(null) once found;
        // slots 10 to 16 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.commonButton = (Button) bindings[12];
        this.titleText = (MyTextview) bindings[1];
        this.titleText.setTag(null);
        this.searchInput = (EditText) bindings[2];
        this.searchInput.setTag(null);
        this.filterLayout = (LinearLayout) bindings[14];
        this.recommendTab = (TextView) bindings[3];
        this.recommendTab.setTag(null);
        this.nearbyTab = (TextView) bindings[4];
        this.nearbyTab.setTag(null);
        this.newestTab = (TextView) bindings[5];
        this.newestTab.setTag(null);
        this.sortLayout = (LinearLayout) bindings[6];
        this.sortLayout.setTag(null);
        this.backButton = (ImageButton) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortText = (TextView) bindings[7];
        this.sortText.setTag(null);
        this.firstIndicator = (ImageView) bindings[8];
        this.firstIndicator.setTag(null);
        this.secondIndicator = (ImageView) bindings[9];
        this.secondIndicator.setTag(null);
        this.recyclerView = (RecyclerView) bindings[16];
        this.rightImageButton = (ImageButton) bindings[13];
        this.titleBar = (RelativeLayout) bindings[10];
        this.refreshLayout = (TwinklingRefreshLayout) bindings[15];
        setRootTag(root);
        // First full pass. With a null model the title shows, the search box is gone, the keyword
        // is null, and sort mode 0 shows the first indicator with black sort text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask. It is also the only bit that installs the text watcher, so
            // the watcher is attached on full passes only.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 109 and 131 are handled and other ids return false; an object of the wrong type
        // fails the cast with ClassCastException.
        if (109 == variableId) {
            setModel((RecommendListModel) variable);
        } else if (131 == variableId) {
            setP((RecommendListFragmentPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable RecommendListModel model) {
        // Moves slot 0's listener from the old model to the new one, so its property changes reach
        // onChangeModel.
        updateRegistration(0, model);
        this.mmodel = model;
        synchronized (this) {
            // 0x1 falls in masks 0x25, 0x29 and 0x31 but not 0x22, so a new model refreshes
            // visibilities, keyword and sort views and leaves click listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public RecommendListModel getModel() {
        return mmodel;
    }

    public void setP(@Nullable RecommendListFragmentPresenter Presenter) {
        // The presenter is not observed; only another setP call rebinds the listeners.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public RecommendListFragmentPresenter getP() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((RecommendListModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(RecommendListModel Model, int fieldId) {
        // Field 179 maps to the visibility mask 0x25, field 84 to the keyword mask 0x29, and field
        // 154 to the sort mask 0x31. For example, field 154 sets 0x10; 0x10 & 0x25 and 0x10 & 0x29
        // are 0 while 0x10 & 0x31 is 0x10, so only the sort colour and indicators are rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 179) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 84) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under the lock, so changes made while views are being written
            // schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendListModel model = mmodel;
        RecommendListFragmentPresenter p = mPresenter;
        int searchInputVisibility = 0;
        int titleTextVisibility = 0;
        int sortTextColor = 0;
        int firstIndicatorVisibility = 0;
        int secondIndicatorVisibility = 0;
        String modelKeyword = null;
        RecommendClickListener pOnClickListener = null;

        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                boolean modelIsSearching = false;
                if (model != null) {
                    // Only getOnlineOnly decides the title/search swap; a null model leaves it
                    // false, so the title shows and the search box is gone.
                    modelIsSearching = model.getOnlineOnly();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (modelIsSearching) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                }

                // the search box takes the title's place while searching
                searchInputVisibility = modelIsSearching ? View.VISIBLE : View.GONE;
                titleTextVisibility = modelIsSearching ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // The keyword is read only when mask 0x29 hits, so a sort change never
                    // rewrites the search text.
                    modelKeyword = model.getKeyword();
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {

                int modelSortType = 0;
                if (model != null) {
                    // Sort mode 0 shows the first indicator and gives black text, and mode 1 shows
                    // the second indicator and gives theme-coloured text. Any other value, such as
                    // 2, hides both indicators and uses the theme colour.
                    modelSortType = model.getSortMode();
                }
                boolean sortTypeIsOne = modelSortType == 1;
                boolean sortTypeIsZero = modelSortType == 0;

                if ((dirtyFlags & 0x31L) != 0) {
                    if (sortTypeIsOne) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (sortTypeIsZero) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                secondIndicatorVisibility = sortTypeIsOne ? View.VISIBLE : View.GONE;
                // getColorFromResource resolves the colour id through sortText's context.
                sortTextColor = getColorFromResource(this.sortText, sortTypeIsZero ? R.color.colorBlack : R.color.colorTheme);
                firstIndicatorVisibility = sortTypeIsZero ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {

            if (p != null) {
                // When p is null, the listener stays null, and setPresenter returns null for a
                // null presenter, so the four views lose their click listeners.
                pOnClickListener = (mClickListener == null) ? (mClickListener = new RecommendClickListener()) : mClickListener;
                pOnClickListener = pOnClickListener.setPresenter(p);
            }
        }

        if ((dirtyFlags & 0x25L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
            this.searchInput.setVisibility(searchInputVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Text typed by the user returns here if the model reports field 84 after setKeyword.
            // TextViewBindingAdapter.setText returns without touching the view when the contents
            // are unchanged, so that round trip does not rewrite the field while typing.
            TextViewBindingAdapter.setText(this.searchInput, modelKeyword);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Registers searchInputTextWatcher as the after-change callback with no before or
            // on-change callbacks; it runs only on full passes.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchInputTextWatcher);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // All four views share one listener, and onClick receives whichever view was tapped.
            this.recommendTab.setOnClickListener(pOnClickListener);
            this.nearbyTab.setOnClickListener(pOnClickListener);
            this.newestTab.setOnClickListener(pOnClickListener);
            this.sortLayout.setOnClickListener(pOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.sortText.setTextColor(sortTextColor);
            this.firstIndicator.setVisibility(firstIndicatorVisibility);
            this.secondIndicator.setVisibility(secondIndicatorVisibility);
        }
    }

    @NonNull
    public static FragmentRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRecommendListLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_list_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_recommend_list_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRecommendListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecommendListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag on the root, so calling bind again on a view already
        // bound through this class throws.
        if (!"layout/fragment_recommend_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecommendListLayoutBinding(bindingComponent, view);
    }

    /**
     * Forwards each click, with the clicked view, to the presenter's onClick.
     */
    public static class RecommendClickListener implements View.OnClickListener {
        private RecommendListFragmentPresenter value;

        public RecommendClickListener setPresenter(RecommendListFragmentPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
