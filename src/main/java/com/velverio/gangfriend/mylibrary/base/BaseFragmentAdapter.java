/*
 * Pager adapter base that remembers the view of the page the pager marks as current, whether that
 * page is a view or a fragment.
 */
package com.velverio.gangfriend.mylibrary.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragmentAdapter extends FragmentPagerAdapter {

   private View mCurrentView;

   public BaseFragmentAdapter(FragmentManager fm) {
      super(fm);
   }

   @Override
   public void setPrimaryItem(ViewGroup container, int position, Object object) {
      if (object instanceof View) {
         mCurrentView = (View) object;
      } else if (object instanceof Fragment) {
         mCurrentView = ((Fragment) object).getView();
      }
   }


   /**
    * Null until the pager first sets a primary item, and also null for a fragment page that has no
    * view.
    */
   public View getPrimaryItem() {
      return mCurrentView;
   }

}
