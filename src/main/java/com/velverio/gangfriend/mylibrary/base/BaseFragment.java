/*
 * Base for data-bound fragments. It inflates the subclass layout into dataBind and runs initView
 * at once, but waits for the first lazy-init callback to run initData. It also offers optional
 * helpers for a title bar, for a RecyclerView with placeholder states and load-more, and for
 * activity launches that pass extras under fixed keys. Every lifecycle callback pushes its
 * FragmentEvent into a BehaviorSubject, and the RxLifecycle binding methods use that subject so
 * streams end at a chosen event. The helpers depend on order: initToolBar and initRecycler need
 * dataBind, and initLoadMore and the state methods need an adapter.
 */
package com.velverio.gangfriend.mylibrary.base;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.CheckResult;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.velverio.gangfriend.R;

import java.io.Serializable;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Observable;

public abstract class BaseFragment<T extends ViewDataBinding, E extends BaseQuickAdapter>
      extends SupportFragment implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, View.OnClickListener,
      com.trello.rxlifecycle.LifecycleProvider<FragmentEvent>
{

   /**
    * Set in onCreateView before initView runs, so initView and every helper that finds views
    * through its root can rely on it.
    */
   protected T dataBind;
   protected long lastUpdate;

   /**
    * Holds the latest lifecycle event; a BehaviorSubject replays that last event to each new
    * subscriber, so a binding made mid-lifecycle still sees the current state.
    */
   private final rx.subjects.BehaviorSubject<FragmentEvent> lifecycleSubject = rx.subjects.BehaviorSubject.create();

   @Override
   public void onSupportVisible() {
   }

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // Inflated against container with attachToRoot false, so the root gets the container's
      // layout params while the fragment manager does the attaching.
      dataBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
      // Runs after dataBind is assigned so subclasses can reach bound views here, while data
      // loading waits for onLazyInitView.
      initView(savedInstanceState);
      return dataBind.getRoot();
   }

   @Override
   public void onLazyInitView(@Nullable Bundle savedInstanceState) {
      // The Fragmentation library calls this when the fragment first becomes visible, so pages
      // that are never shown do not load their data.
      initData(savedInstanceState);

   }

   //region   ToolBar
   protected RelativeLayout mToolbar;
   protected Button mRight;
   protected ImageButton mBack;
   protected TextView mTtitle;
   protected ImageButton mRightImageButton;

   /**
    * Requires dataBind and a layout containing title_bar, leftBack and right_image_button; the
    * title and text button are looked up inside title_bar only. A missing back or right image
    * button throws when its listener is set below.
    */
   protected void initToolBar() {
      mToolbar = ((RelativeLayout) dataBind.getRoot().findViewById(R.id.title_bar));
      mBack = (ImageButton) dataBind.getRoot().findViewById(R.id.leftBack);
      mTtitle = (TextView) mToolbar.findViewById(R.id.common_title);
      mRight = (Button) mToolbar.findViewById(R.id.common_button);
      mRightImageButton = (ImageButton) dataBind.getRoot().findViewById(R.id.right_image_button);

      // The right image button and the text button from setRightText both route to rightOnClick,
      // so one override handles either.
      mRightImageButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            rightOnClick(v);
         }
      });
      mBack.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            onBackClick();
         }
      });
   }

   /**
    * Does nothing until initToolBar has found the bar.
    */
   protected void initBar() {
      if (mToolbar == null) {
         return;
      }
      initBar(mToolbar);
   }

   /**
    * Shows the text button and wires its click to rightOnClick; it is ignored until initToolBar
    * has run.
    */
   protected void setRightText(String text) {
      if (mRight != null) {
         mRight.setVisibility(View.VISIBLE);
         mRight.setText(text);
         mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               rightOnClick(v);
            }
         });
      }
   }



   protected void setLeftBackGone() {
      if (mBack != null) {
         mBack.setVisibility(View.GONE);
      }
   }

   public void setLeftBackVisible() {
      if (mBack != null) {
         mBack.setVisibility(View.VISIBLE);
      }
   }
   /**
    * Unhides the image button and sets its drawable from a resource id; it is ignored until
    * initToolBar has run.
    */
   public void setRightImage(int res) {
      if (mRightImageButton == null) {
         return;
      }
      mRightImageButton.setVisibility(View.VISIBLE);
      mRightImageButton.setImageResource(res);
   }

   // Extends the given bar by the status bar height so content sits below it
   public void initBar(View mToolbar) {
      int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
      int dimensionPixelSize = getResources().getDimensionPixelSize(identifier);
      ViewGroup.LayoutParams layoutParams = mToolbar.getLayoutParams();
      // Each call adds the height again, so call it once per view. Example: a 48px bar with a 24px
      // status bar becomes 72px tall and its top padding rises by 24px, so its content stays where
      // it was.
      layoutParams.height += dimensionPixelSize;
      mToolbar.setPadding(mToolbar.getPaddingLeft(), mToolbar.getPaddingTop() + dimensionPixelSize, mToolbar.getPaddingRight(), mToolbar
            .getPaddingBottom());
      mToolbar.setLayoutParams(layoutParams);
   }
   /**
    * Uses the same lookup as initBar but returns 0 below API 19 without reading the dimension.
    */
   public int getStatusBarHeight() {
      if (Build.VERSION.SDK_INT >= 19) {
         int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
         return getResources().getDimensionPixelSize(identifier);
      } else {
         return 0;
      }
   }
   //endregion

   private AppCompatActivity getAppCompatActivity() {
      // The cast throws if the host activity is not an AppCompatActivity.
      return ((AppCompatActivity) getActivity());
   }

   //region adapter recyclerView

   public E mAdapter;
   /**
    * Placeholders swapped in by the state methods; each stays null until initRecycler creates it.
    */
   public View mErrorView;
   public View mEmptyView;
   public View mLoadingView;


   public RecyclerView mRecyclerView;
   public boolean IsRefresh;


   /**
    * Needs mAdapter from initRecycler. Load-more is turned on only when getLoadMoreView returns a
    * view, and the adapter's requests are forwarded to this fragment's onLoadMoreRequested, so
    * subclasses override one method.
    */
   public void initLoadMore() {

      LoadMoreView loadMoreView = getLoadMoreView();
      mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

      if (loadMoreView != null) {
         mAdapter.setLoadMoreView(loadMoreView);
         mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
               BaseFragment.this.onLoadMoreRequested();
            }
         });

         mAdapter.setEnableLoadMore(true);
      }
      // With a size of 1, the adapter asks for the next page once the list is within one item of
      // its end.
      mAdapter.setAutoLoadMoreSize(1);

   }

   public void onLoadMoreRequested() {

   }

   /**
    * The field is assigned first because inflateView, used by the view getters below, takes
    * mRecyclerView's parent for layout params. If initAdapter returns null, the method stops
    * before creating placeholders or setting an adapter, and the later state methods then do
    * nothing.
    */
   public void initRecycler(RecyclerView mRecyclerView) {
      this.mRecyclerView = mRecyclerView;
      mRecyclerView.setHasFixedSize(true);
      mRecyclerView.setLayoutManager(initLayoutManager());
      mAdapter = initAdapter();
      if (mAdapter == null) {
         return;
      }
      mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
      mEmptyView = getEmptyView();
      if (mEmptyView != null) {
         // Tapping the empty or the error placeholder retries by calling onRefresh.
         mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onRefresh();
            }
         });
      }

      mLoadingView = getLoadingView();
      mErrorView = getErrorView();

      if (mErrorView != null) {
         mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onRefresh();
            }
         });
      }

      mRecyclerView.setAdapter(mAdapter);

   }

   /**
    * All three getters inflate the same layout and return a new view on each call; override one to
    * give that state its own look.
    */
   public View getErrorView() {
      return inflateView(R.layout.empty_layout);
   }

   public View getLoadingView() {
      return inflateView(R.layout.empty_layout);
   }

   public View getEmptyView() {
      return inflateView(R.layout.empty_layout);
   }

   protected View inflateView(int id) {
      // Inflating against the list's parent without attaching gives the view matching layout
      // params, so mRecyclerView must be set first.
      return getLayoutInflater().inflate(id, (ViewGroup) mRecyclerView.getParent(), false);
   }

   /**
    * An override that returns null keeps load-more off in initLoadMore.
    */
   public LoadMoreView getLoadMoreView() {
      return new SimpleLoadMoreView();
   }

   @SuppressWarnings("unchecked")
   public E initAdapter() {
      return null;
   }

   public void rightOnClick(View view) {

   }

   protected RecyclerView.LayoutManager initLayoutManager() {
      return new LinearLayoutManager(getContext());
   }

   public void onRefresh() {

   }

   /**
    * Makes the loading placeholder the adapter's empty view, which shows only while the list holds
    * no items.
    */
   public void onLoadingState() {
      if (mAdapter == null) {
         return;
      }
      if (mLoadingView == null) {
         return;
      }
      mAdapter.setEmptyView(mLoadingView);
   }

   public void onErrorState() {
      if (mErrorView == null) {
         return;
      }
      mAdapter.setEmptyView(mErrorView);
   }

   public void onEmptyState() {
      if (mEmptyView == null) {
         return;
      }
      mAdapter.setEmptyView(mEmptyView);
   }
   //endregion

   public int num = 10;
   /**
    * Current page, starting at 1. List subclasses compare each result with num, the page size of
    * 10, to tell when a page came back short.
    */
   public int page = 1;

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      // Returning true marks every menu click as handled.
      return true;
   }

   protected void setTitle(String s) {
      // Needs initToolBar first, because mTtitle is null until then.
      mTtitle.setText(s);
   }

   protected void onBackClick() {
      // The back button closes the whole host activity, not just this fragment.
      getActivity().finish();
   }

   protected void onLeftTextClick(View v) {
   }

   @Override
   public void onClick(View v) {

   }

   //region    跳转
   public void toNewActivity(Class clazz) {
      startActivity(new Intent(getActivity(), clazz));
   }

   /**
    * Extras go under fixed keys such as "bean", "url", "type", "id" and "orderId", and the started
    * activity must read them by the same names.
    */
   public void toNewActivity(Class clazz, String bean, String url) {
      Intent intent = new Intent(getActivity(), clazz);
      intent.putExtra("bean", bean);
      intent.putExtra("url", url);
      startActivity(intent);
   }
   /**
    * The type also serves as the request code: type 3 starts for result with code 3 and extra
    * type=3, so onActivityResult can tell which screen replied. A literal int picks this overload,
    * and a boxed Integer picks the next one, which unboxes it for the request code.
    */
   public void toNewActivity(Class clazz, int type) {
      Intent intent = new Intent(getActivity(), clazz);
      intent.putExtra("type", type);
      startActivityForResult(intent, type);
   }
   public void toNewActivity(Class clazz, Integer type) {
      Intent intent = new Intent(getActivity(), clazz);
      intent.putExtra("type", type);
      startActivityForResult(intent, type);
   }

   public void toNewActivity(Class clazz, Parcelable bean) {
      Intent intent = new Intent(getActivity(), clazz);
      intent.putExtra("bean", bean);
      startActivity(intent);
   }

   /**
    * The Serializable and String variants start for result with request code 0.
    */
   public void toNewActivity(Class clazz, Serializable bean) {
      Intent intent = new Intent(getActivity(), clazz);
      intent.putExtra("bean", bean);
      startActivityForResult(intent, 0);
   }

   public void toNewActivity(Class clazz, String bean) {
      Intent intent = new Intent(getActivity(), clazz);
      intent.putExtra("bean", bean);
      startActivityForResult(intent, 0);
   }

   /**
    * Here type is only the request code and is not put in the extras.
    */
   public void toNewActivity(Class clazz, Parcelable entity, int type) {
      Intent intent = new Intent(getActivity(), clazz);
      intent.putExtra("bean", entity);
      startActivityForResult(intent, type);
   }

   public void toNewActivity(Class clazz, Serializable entity, int type) {
      Intent intent = new Intent(getActivity(), clazz);
      intent.putExtra("bean", entity);
      intent.putExtra("type", type);
      startActivityForResult(intent, type);
   }

   public void toNewActivity(Class clazz, Integer id, Integer orderId, int type) {
      Intent intent = new Intent(getActivity(), clazz);
      intent.putExtra("id", id);
      intent.putExtra("orderId", orderId);
      intent.putExtra("type", type);
      startActivityForResult(intent, type);
   }

   public void toNewActivity(Class clazz, String bean, int id, int type) {
      Intent intent = new Intent(getActivity(), clazz);
      intent.putExtra("bean", bean);
      intent.putExtra("type", type);
      intent.putExtra("id", id);
      startActivityForResult(intent, type);
   }

   //endregion

   /**
    * 布局文件
    */
   @LayoutRes
   protected abstract int getLayoutId();

   /**
    * 初始化视图
    */
   protected abstract void initView(Bundle savedInstanceState);

   /**
    * 初始化数据
    */
   protected abstract void initData(Bundle savedInstanceState);


   @SuppressWarnings("unchecked")
   @NonNull
   @CheckResult
   @Override
   public final Observable<FragmentEvent> lifecycle() {
      // Exposes the subject as a plain Observable so callers can read events but not push them.
      return lifecycleSubject.asObservable();
   }


   @Override
   @NonNull
   @CheckResult
   public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
      // The returned transformer ends the stream when the given event, such as DESTROY_VIEW, is
      // emitted.
      return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
   }

   @Override
   @NonNull
   @CheckResult
   public final <T> LifecycleTransformer<T> bindToLifecycle() {
      // Ends the stream at the event matching the current one, such as STOP for a subscription
      // made after START.
      return com.trello.rxlifecycle.android.RxLifecycleAndroid.bindFragment(lifecycleSubject);
   }


   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Events on the way up are emitted after super, so subscribers see them once the fragment
      // has reached that state.
      lifecycleSubject.onNext(FragmentEvent.ATTACH);
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      lifecycleSubject.onNext(FragmentEvent.CREATE);
   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
   }

   @Override
   public void onStart() {
      super.onStart();
      lifecycleSubject.onNext(FragmentEvent.START);
   }

   @Override
   public void onResume() {
      super.onResume();
      lifecycleSubject.onNext(FragmentEvent.RESUME);
   }

   @Override
   public void onPause() {
      // Events on the way down are emitted before super, so bound streams are cut off while views
      // and host are still in place.
      lifecycleSubject.onNext(FragmentEvent.PAUSE);
      super.onPause();
   }

   @Override
   public void onStop() {
      lifecycleSubject.onNext(FragmentEvent.STOP);
      super.onStop();
   }

   @Override
   public void onDestroyView() {
      lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
      super.onDestroyView();
   }

   @Override
   public void onDestroy() {
      lifecycleSubject.onNext(FragmentEvent.DESTROY);
      super.onDestroy();
   }

   @Override
   public void onDetach() {
      lifecycleSubject.onNext(FragmentEvent.DETACH);
      super.onDetach();
   }
}
