/*
 * onCreate emits CREATE, inflates the layout into dataBind and only then goes through initView to
 * the subclass init, so init always sees a ready binding. The title-bar setters act on the views
 * that initToolBar looks up, so they must follow it. Each permission check goes through
 * hasPermissions. When a system prompt is needed, onRequestPermissionsResult later reaches the
 * same hook that a granted check calls at once. The lifecycle subject is fed from each callback,
 * and bindToLifecycle and bindUntilEvent read it to end Rx streams.
 */
package com.velverio.gangfriend.mylibrary.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.CheckResult;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.DialogPhoneBinding;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.ui.ImagePickActivity;

import java.io.Serializable;

import me.yokeyword.fragmentation.SupportActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base for data-bound activities, the activity side of BaseFragment: it sets the layout of
 * getLayoutId as the content, then calls init. It offers the title bar, launch helpers and
 * permission checks, and emits each lifecycle step as an ActivityEvent.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends SupportActivity
      implements View.OnClickListener, LifecycleProvider<ActivityEvent> {

   /**
    * Null until onCreate sets it, so it cannot be read in field initializers or before
    * super.onCreate.
    */
   protected T dataBind;

   /**
    * Number and title of the call dialog; set them before checkPhoneCall.
    */
   public String phone;
   public String phoneText;

   /**
    * A BehaviorSubject replays its latest event to new subscribers, so a stream bound after
    * onResume still learns the current state.
    */
   private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Emitted before the content is set, so a stream bound with bindToLifecycle inside init
      // pairs with CREATE and runs until DESTROY.
      lifecycleSubject.onNext(ActivityEvent.CREATE);
      // One call both sets the layout as the window content and returns its generated binding.
      dataBind = DataBindingUtil.setContentView(this, getLayoutId());
      initView(savedInstanceState);
   }

   /**
    * Runs once dataBind is set; BaseSwipeActivity sets up its list here before init.
    */
   protected void initView(Bundle savedInstanceState) {
      init(savedInstanceState);
   }

   //region   ToolBar
   protected RelativeLayout mToolbar;
   /**
    * All five stay null until initToolBar runs.
    */
   protected Button mRight;
   protected ImageButton mBack;
   protected TextView mTtitle;
   protected ImageButton mRightImageButton;

   /**
    * The layout must contain title_bar, leftBack, common_title, common_button and
    * right_image_button, as for BaseFragment.
    */
   protected void initToolBar() {
      mToolbar = (RelativeLayout) findViewById(R.id.title_bar);
      mBack = (ImageButton) findViewById(R.id.leftBack);
      // The title and text button are searched only inside mToolbar, so they must be children of
      // title_bar. The back and image buttons may sit anywhere in the layout.
      mTtitle = (TextView) mToolbar.findViewById(R.id.common_title);
      mRight = (Button) mToolbar.findViewById(R.id.common_button);
      mRightImageButton = (ImageButton) findViewById(R.id.right_image_button);

      // Both listeners forward to overridable hooks, so subclasses override rightOnClick or
      // onBackClick instead of setting listeners. The text button gets its listener in
      // setRightText.
      mRightImageButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            rightOnClick(v);
         }
      });
      mBack.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            onBackClick(v);
         }
      });
   }

   /**
    * Does nothing until initToolBar has found a title bar.
    */
   protected void initBar() {
      if (mToolbar == null) {
         return;
      }
      initBar(mToolbar);
   }

   /**
    * Lets the window draw under a translucent status bar and grows the given bar by its height,
    * so the bar's content sits below it.
    */
   public void initBar(View bar) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      int barHeight = getBarHeight();
      ViewGroup.LayoutParams layoutParams = bar.getLayoutParams();
      // Height and top padding grow by the same amount. For example, a 48px bar with a 24px status
      // bar becomes 72px tall with 24px more top padding, leaving 48px for its content. A second
      // call on the same bar adds the height again.
      layoutParams.height += barHeight;
      bar.setPadding(bar.getPaddingLeft(), bar.getPaddingTop() + barHeight, bar.getPaddingRight(), bar
            .getPaddingBottom());
      bar.setLayoutParams(layoutParams);
   }

   /**
    * Status bar height in pixels.
    */
   public int getBarHeight() {
      // getIdentifier returns 0 when no such dimen exists, and getDimensionPixelSize then throws
      // Resources.NotFoundException.
      int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
      return getResources().getDimensionPixelSize(identifier);
   }

   public void setTitle(String s) {
      // No null check, so this throws NullPointerException if called before initToolBar.
      mTtitle.setText(s);
   }

   /**
    * The text button stays hidden until this runs. Its clicks go to rightOnClick.
    */
   public void setRightText(String text) {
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

   public void setRightImage(int res) {
      if (mRightImageButton == null) {
         return;
      }
      // Each call makes the button visible; its clicks already go to rightOnClick through
      // initToolBar.
      mRightImageButton.setVisibility(View.VISIBLE);
      mRightImageButton.setImageResource(res);
   }

   public void setRightGone() {
      if (mRightImageButton != null) {
         // The check on the image button stands for both, since initToolBar assigns both buttons
         // in the same pass.
         mRightImageButton.setVisibility(View.GONE);
         mRight.setVisibility(View.GONE);
      }
   }

   public void setLeftImage(int res) {
      if (mBack != null) {
         mBack.setImageResource(res);
      }
   }

   /**
    * The colour setters take colour resources.
    */
   public void setTitleBackground(int color) {
      if (mToolbar != null) {
         mToolbar.setBackgroundResource(color);
      }
   }

   public void setTitleTextColor(int color) {
      if (mTtitle != null) {
         // ContextCompat.getColor resolves a resource id, so passing a raw colour value such as
         // 0xFF000000 throws Resources.NotFoundException.
         mTtitle.setTextColor(ContextCompat.getColor(this, color));
      }
   }

   public void setRightTextColor(int color) {
      if (mRight != null) {
         mRight.setTextColor(ContextCompat.getColor(this, color));
      }
   }

   /**
    * Shared by the text button and the image button; empty until a subclass overrides it.
    */
   public void rightOnClick(View view) {
   }

   protected void onBackClick(View v) {
      onBackClick();
   }

   protected void onBackClick() {
      // Reached only from the title-bar back button; the system back key does not pass through
      // here.
      finish();
   }

   @Override
   public void onClick(View v) {
   }
   //endregion

   //region    权限
   /**
    * True when every permission is held; otherwise asks for them under requestCode, and
    * onRequestPermissionsResult calls the hook once all are granted.
    */
   private boolean hasPermissions(int requestCode, String... permissions) {
      // Stops at the first missing permission but requests the whole array, not only the missing
      // ones. An empty array returns true.
      for (String permission : permissions) {
         if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
            return false;
         }
      }
      return true;
   }

   public void checkPermission() {
      if (hasPermissions(AppConstant.PERMISSION_CODE, Manifest.permission.CAMERA)) {
         toCamera();
      }
   }

   public void checkGpsPermission() {
      if (hasPermissions(AppConstant.PERMISSION_GPS_CODE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)) {
         toGpsSure();
      }
   }

   public void checkNeiCunPermission() {
      if (hasPermissions(AppConstant.PERMISSION_NEICUN, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
         toNeiCun();
      }
   }

   /**
    * Asks for location and storage at once. toAllSure follows whatever the answer, since the checks
    * it leads to ask again for what they need.
    */
   public void checkAllPermission() {
      if (hasPermissions(AppConstant.PERMISSION_GPS_ALL, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
         toAllSure();
      }
   }

   public void checkPhoneCall() {
      if (hasPermissions(AppConstant.PHONE_CODE, Manifest.permission.CALL_PHONE)) {
         showPhoneDialog();
      }
   }

   /**
    * The picked contact comes back to onActivityResult under PHONE_LIST_CODE.
    */
   public void checkPhoneList() {
      if (hasPermissions(AppConstant.PERMISSION_PHONE_LIST_CODE, Manifest.permission.READ_CONTACTS)) {
         // After a grant, onRequestPermissionsResult calls checkPhoneList again, which then
         // reaches this launch.
         startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
               AppConstant.PHONE_LIST_CODE);
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Handled before the grant loop, so toAllSure runs even when some or all of the permissions
      // were denied.
      if (requestCode == AppConstant.PERMISSION_GPS_ALL) {
         toAllSure();
         return;
      }
      for (int result : grantResults) {
         // A single denied entry ends the callback, with no hook called and nothing shown.
         if (result != PackageManager.PERMISSION_GRANTED) {
            return;
         }
      }
      // Request codes not listed here do nothing in this class.
      switch (requestCode) {
         case AppConstant.PERMISSION_CODE:
            toCamera();
            break;
         case AppConstant.PERMISSION_GPS_CODE:
            toGpsSure();
            break;
         case AppConstant.PERMISSION_NEICUN:
            toNeiCun();
            break;
         case AppConstant.PHONE_CODE:
            showPhoneDialog();
            break;
         case AppConstant.PERMISSION_PHONE_LIST_CODE:
            // Re-runs the check rather than launching directly; the permission is now held, so it
            // goes straight to the contact picker.
            checkPhoneList();
            break;
      }
   }

   private void showPhoneDialog() {
      // Inflated with a null parent, since the AlertDialog supplies the container through setView.
      DialogPhoneBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_phone, null, false);
      final AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).create();
      binding.titleText.setText(phoneText);
      binding.phoneText.setText(phone);
      binding.phoneCallButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            dialog.dismiss();
            // phone is read when the button is tapped, not when the dialog opened, so a later
            // change to the field changes the number dialled. ACTION_CALL dials without a
            // confirmation screen, which is why CALL_PHONE is checked before this dialog is
            // reached.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
         }
      });
      dialog.show();
   }

   /**
    * Picks an image; its path comes back to onActivityResult under CAMERA as "select_result".
    */
   protected void toCamera() {
      startActivityForResult(new Intent(this, ImagePickActivity.class), AppConstant.CAMERA);
   }

   /**
    * These empty hooks run once their permissions are granted; subclasses override the ones they
    * use.
    */
   public void toGpsSure() {
   }

   public void toNeiCun() {
   }

   public void toAllSure() {
   }
   //endregion

   //region    跳转
   public void toNewActivity(Class clazz) {
      startActivity(new Intent(this, clazz));
   }

   /**
    * Plain start with no result, unlike the other overloads that carry a bean.
    */
   public void toNewActivity(Class clazz, String bean, String url) {
      Intent intent = new Intent(this, clazz);
      intent.putExtra("bean", bean);
      intent.putExtra("url", url);
      startActivity(intent);
   }

   public void toNewActivity(Class clazz, int type) {
      Intent intent = new Intent(this, clazz);
      intent.putExtra("type", type);
      // type is both an extra and the request code.
      startActivityForResult(intent, type);
   }

   public void toNewActivity(Class clazz, Integer type) {
      Intent intent = new Intent(this, clazz);
      intent.putExtra("type", type);
      // type is unboxed for the request code here, so a null type throws NullPointerException.
      startActivityForResult(intent, type);
   }

   public void toNewActivity(Class clazz, Serializable bean) {
      Intent intent = new Intent(this, clazz);
      intent.putExtra("bean", bean);
      // Both this overload and the String one below use request code 0, so their results both
      // arrive as requestCode 0.
      startActivityForResult(intent, 0);
   }

   public void toNewActivity(Class clazz, String bean) {
      Intent intent = new Intent(this, clazz);
      intent.putExtra("bean", bean);
      startActivityForResult(intent, 0);
   }

   public void toNewActivity(Class clazz, Serializable entity, int type) {
      Intent intent = new Intent(this, clazz);
      intent.putExtra("bean", entity);
      intent.putExtra("type", type);
      startActivityForResult(intent, type);
   }

   public void toNewActivity(Class clazz, Integer id, Integer orderId, int type) {
      Intent intent = new Intent(this, clazz);
      // id and orderId go in as Integer objects, so either may be null in the extras; type is both
      // an extra and the request code.
      intent.putExtra("id", id);
      intent.putExtra("orderId", orderId);
      intent.putExtra("type", type);
      startActivityForResult(intent, type);
   }

   public void toNewActivity(Class clazz, String bean, int id, int type) {
      Intent intent = new Intent(this, clazz);
      intent.putExtra("bean", bean);
      intent.putExtra("type", type);
      intent.putExtra("id", id);
      startActivityForResult(intent, type);
   }

   public void toNewActivity(Class clazz, int id, String bean, int type) {
      // Only reorders the arguments and forwards to the String-first overload.
      toNewActivity(clazz, bean, id, type);
   }

   public void toNewActivity(Class clazz, int id, String bean, String headImg, String nickName, int type) {
      Intent intent = new Intent(this, clazz);
      intent.putExtra("bean", bean);
      intent.putExtra("type", type);
      intent.putExtra("id", id);
      // These two keys come from AppConstant while the others are literal strings; the started
      // activity must read the same keys.
      intent.putExtra(AppConstant.nickName, nickName);
      intent.putExtra(AppConstant.headImg, headImg);
      startActivityForResult(intent, type);
   }
   //endregion

   /**
    * 布局文件
    */
   @LayoutRes
   protected abstract int getLayoutId();

   /**
    * 初始化
    */
   protected abstract void init(Bundle savedInstanceState);

   @NonNull
   @CheckResult
   @Override
   public final Observable<ActivityEvent> lifecycle() {
      // asObservable hides the subject, so callers can subscribe but not emit.
      return lifecycleSubject.asObservable();
   }

   @Override
   @NonNull
   @CheckResult
   public final <E> LifecycleTransformer<E> bindUntilEvent(@NonNull ActivityEvent event) {
      // Ends the stream at the named event; for example, bindUntilEvent(ActivityEvent.PAUSE) stops
      // it when onPause runs.
      return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
   }

   @Override
   @NonNull
   @CheckResult
   public final <E> LifecycleTransformer<E> bindToLifecycle() {
      // Ends the stream at the event paired with the latest one: bound after CREATE it ends on
      // DESTROY, after START on STOP, and after RESUME on PAUSE.
      return RxLifecycleAndroid.bindActivity(lifecycleSubject);
   }

   /**
    * Start-side events are emitted after super and end-side events before super, as in
    * BaseFragment.
    */
   @Override
   protected void onStart() {
      super.onStart();
      lifecycleSubject.onNext(ActivityEvent.START);
   }

   @Override
   protected void onResume() {
      super.onResume();
      lifecycleSubject.onNext(ActivityEvent.RESUME);
   }

   @Override
   protected void onPause() {
      lifecycleSubject.onNext(ActivityEvent.PAUSE);
      super.onPause();
   }

   @Override
   protected void onStop() {
      lifecycleSubject.onNext(ActivityEvent.STOP);
      super.onStop();
   }

   @Override
   protected void onDestroy() {
      lifecycleSubject.onNext(ActivityEvent.DESTROY);
      super.onDestroy();
   }
}
