/*
 * Base for presenters that hold a view model and a lifecycle-providing view and run Rx calls off
 * the main thread. The protected two-argument execute binds the call to the view's destroy event,
 * chosen by whether the view is an activity or a fragment. The one-argument execute runs the call
 * with no binding.
 */
package com.velverio.gangfriend.mylibrary.base;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.LifecycleProvider;

import kale.dbinding.BaseViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.Subscriber;
import rx.functions.Actions;

public abstract class BasePresenter<T extends BaseViewModel, V extends LifecycleProvider>
{
   protected T viewModel;
   private V view;

   public BasePresenter(V view, T viewModel) {
      this.viewModel = viewModel;
      this.view = view;
   }

   public abstract void initData();
   public void initData(boolean flag){}

   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){}

   public void onTextChanged() {

   }

   public void onClick(View v){

   }

   /**
    * Subscription work runs on the IO scheduler, and the observeOn placed after compose moves only
    * delivery to the main thread.
    */
   private void execute(Observable observable, Subscriber subscriber, Enum event) {
      observable.subscribeOn(Schedulers.io())
            .compose(view.bindUntilEvent(event))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
   }

   public void execute(Observable observable) {
      // No lifecycle binding is attached here. Results and errors are ignored, so a failed call
      // does not end in an unhandled error.
      observable.subscribeOn(Schedulers.io())
            .subscribe(Actions.empty(), Actions.empty());
   }

   /**
    * A view that is neither an AppCompatActivity nor a support Fragment matches no branch, so the
    * observable is never subscribed.
    */
   protected void execute(Observable observable, Subscriber subscriber) {
      if (view instanceof AppCompatActivity) {
         execute(observable, subscriber, ActivityEvent.DESTROY);
      } else if (view instanceof Fragment) {
         execute(observable, subscriber, FragmentEvent.DESTROY);
      }
   }



   public V getView() {
      return view;
   }

   public T getViewModel() {
      return viewModel;
   }
}
