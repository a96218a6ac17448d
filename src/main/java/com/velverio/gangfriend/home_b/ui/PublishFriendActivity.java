/*
 * Builds a friend-circle post with a video, taken from local storage or recorded with the camera,
 * plus an address. Everything is kept in a HeadModel that is bound to the layout and shared with
 * the presenter. A source dialog starts either the video picker (request 3000) or the camera
 * (request 3001). onActivityResult fills the model's duration text and thumbnail, then calls
 * ImgUtils.loadVideo with messageHandler. A success message shows the preview, and with
 * selectState it decides whether presenter.initData runs. Result 105 from the address picker
 * overwrites the address.
 */
package com.velverio.gangfriend.home_b.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.VideoInfo;
import com.velverio.gangfriend.databinding.ActivityPublishFriendLayoutBinding;
import com.velverio.gangfriend.databinding.DialogSelectSexBinding;
import com.velverio.gangfriend.databinding.VideoFengBinding;
import com.velverio.gangfriend.home_b.model.HeadModel;
import com.velverio.gangfriend.home_b.presenter.PublishPresenter;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.ImgUtils;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

public class PublishFriendActivity extends BaseActivity<ActivityPublishFriendLayoutBinding> {
    /**
     * Its time field holds the address, its location field the video duration text, and its title
     * field the path from the success message.
     */
    final HeadModel model = new HeadModel();
    final PublishPresenter presenter = new PublishPresenter(this, model);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_friend_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("发布拼友圈");
        dataBind.setP(presenter);
        dataBind.setModel(model);
        // Starts with the saved address when the user has one.
        if (MyUser.newInstance().getAddressBean() != null) {
            model.setTime(MyUser.newInstance().getAddressBean().getAddress());
        }
    }

    @Override
    protected void toCamera() {
        // The camera action opens the video source dialog.
        showSelectDialog();
    }

    public int selectState = 0; // 0 until the first load completes, then 1

    /**
     * Follows the same two-step rule as messageHandler: a call with state 0 only records
     * completion, and any later call runs initData.
     */
    public void advanceState() {
        if (selectState == 0) {
            selectState = 1;
        } else {
            presenter.initData();
        }
    }

    private AlertDialog dialog;

    public void showSelectDialog() {
        // The dialog is inflated once and reused on later calls.
        if (dialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_sex, null);
            DialogSelectSexBinding binding = DataBindingUtil.bind(view);
            binding.sexAButton.setText("本地视频");
            binding.sexBButton.setText("拍摄视频");
            view.findViewById(R.id.sex_a).setOnClickListener(click -> {
                chooseLocalVideo();
                dismissDialog();
            });

            view.findViewById(R.id.sex_b).setOnClickListener(click -> {
                recordVideo();
                dismissDialog();
            });

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            dialog = builder.create();
        }
        dialog.show();
    }

    public void chooseLocalVideo() {
        // 3000 is the request code matched in onActivityResult for a picked local video.
        toNewActivity(VideoSelectActivity.class, 3000);
    }

    public void recordVideo() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 1 asks the camera app for high quality; the size limit is 100 × 1024 × 1024 =
        // 104,857,600 bytes.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 100 * 1024 * 1024L);
        // 3001 matches the recorded-video branch of onActivityResult.
        startActivityForResult(intent, 3001);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void showVideoPreview(String path) {
        View view = LayoutInflater.from(this).inflate(R.layout.video_feng, null);
        VideoFengBinding binding = DataBindingUtil.bind(view);
        // The thumbnail already stored in the model becomes the cover shown before playback.
        Glide.with(this).load(model.getThumbnail()).into(binding.image);
        // The player source is Apis.IMAGE_URL followed by the path from the success message.
        dataBind.videoPlayer.setUp(Apis.IMAGE_URL + path, false, null);
        //增加封面
        dataBind.videoPlayer.setThumbPlay(true);
        dataBind.videoPlayer.setThumbImageView(view);
        CommonUtils.initVideo(dataBind.videoPlayer, this, "PublishFriendActivity", null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player along with the activity; onDestroy releases it.
        GSYVideoManager.onPause();
    }

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // obj is a path when what is 1, and toast text otherwise.
            String path = (String) msg.obj;
            if (msg.what == 1) {
                model.setTitle(path);
                showVideoPreview(path); // 展示
                // Each new pick resets the state to 0, so the first success after a pick only sets
                // it to 1, and initData runs on later successes.
                if (selectState == 0) {
                    selectState = 1;
                } else {
                    presenter.initData();
                }
            } else {
                CommonUtils.showToast(PublishFriendActivity.this, path);
            }
        }

    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Path of the latest recorded video, set before loadVideoInfo compares each MediaStore row
     * against it.
     */
    private String scanPath;

    /**
     * 通过MediaStore获取视频信息
     */
    private void loadVideoInfo() {
        String[] proj = {
                MediaStore.Video.Media.DATA,           //地址
                MediaStore.Video.Media._ID,            //ID
                MediaStore.Video.Media.TITLE,          //标题
                MediaStore.Video.Media.MIME_TYPE,      //类型
                MediaStore.Video.Media.DURATION,       //视频时间
                MediaStore.Video.Media.SIZE,           //视频大小
        };
        // Scans every external video and matches DATA against the recorded video path.
        Cursor showData = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, null, null, null);
        assert showData != null;
        // An empty result skips the loop; the cursor is closed both on the normal exit and on the
        // unsupported-video return.
        if (showData.moveToFirst()) {
            do {
                String showData_path = showData.getString(showData.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                if (showData_path != null && showData_path.equals(scanPath)) {
                    String showData_Time = TimeUtils.longToDataHs(showData.getInt(showData.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                    int id = showData.getInt(showData.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    BitmapFactory.Options out = new BitmapFactory.Options();
                    out.inDither = false;
                    out.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    // A null duration text is reported as an unsupported video, and the method
                    // stops without setting a thumbnail.
                    if (showData_Time == null) {
                        CommonUtils.showToast(this, "不支持视频");
                        showData.close();
                        return;
                    }
                    model.setLocation(showData_Time);
                    // The MICRO_KIND thumbnail is read by the MediaStore id, with the ARGB_8888
                    // options set above.
                    Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), id, MediaStore.Video.Thumbnails.MICRO_KIND, out);
                    model.setThumbnail(bitmap);
                }
            } while (showData.moveToNext());
        }
        showData.close();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000 && resultCode == RESULT_OK) { //选择本地
            if (data != null) {
                VideoInfo bean = data.getParcelableExtra("bean");
                model.setLocation(bean.getTime());
                model.setThumbnail(bean.getB());
                // Reset before loading, so the coming success message counts as the first
                // completion.
                selectState = 0;
                ImgUtils.loadVideo(this, bean.getFilePath(), messageHandler);
            }
        } else if (requestCode == 3001 && resultCode == RESULT_OK) {  //摄像
            if (data != null) {
                Uri uri = data.getData();
                // A camera result without a content Uri is ignored.
                if (uri == null) return;
                Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // Column 0 is DATA, the only column requested.
                    String path = cursor.getString(0);
                    scanPath = path;
                    loadVideoInfo();
                    selectState = 0;
                    ImgUtils.loadVideo(this, path, messageHandler);
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (requestCode == 105 && resultCode == RESULT_OK) {
            if (data != null) {
                AddressBean address = (AddressBean) data.getSerializableExtra("bean");
                // The picker's address_a value replaces the address in the model's time field.
                model.setTime(address.getAddress_a());
            }
        }
    }

}
