package com.velverio.gangfriend.mylibrary.base;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.b;

import kale.dbinding.a_2;

import rx.a.b.a;
import rx.e_2;
import rx.f.c;
import rx.k;

/**
 * Holds a view and its view model; execute runs streams bound to the view's lifecycle.
 */
public abstract class BasePresenter<T extends a_2, V extends b>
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

   private void execute(e_2 observable, k subscriber, Enum event) {
      // Bound to the view's DESTROY event, so results stop once the view is destroyed.
      observable.d(c.e())
            .a(view.bindUntilEvent(event))
            .a(a.a())
            .b(subscriber);
   }

   public void execute(e_2 observable) {
      // No subscriber and no lifecycle binding are attached here.
      observable.d(c.e())
            .C();
   }

   /**
    * If the view is neither an AppCompatActivity nor a support Fragment, nothing is executed.
    */
   protected void execute(e_2 observable, k subscriber) {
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
