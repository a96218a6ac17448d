/*
 * Lists the device's local videos so the user can pick one and return it to the caller. init hands
 * the empty videoList to the adapter and submits loadVideos to a single-thread executor.
 * loadVideos queries MediaStore off the main thread, builds a VideoInfo with a micro thumbnail for
 * each mp4 row, and posts each one to the UI thread to be appended to the adapter. Tapping a row
 * returns the video as the "bean" extra with RESULT_OK, unless it is over 100 MB or has no
 * duration text. Tapping its thumbnail opens it in an external player, and onDestroy stops the
 * executor.
 */
package com.velverio.gangfriend.home_b.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.VideoInfo;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.ItemVideoLayoutBinding;
import com.velverio.gangfriend.mylibrary.AppContext;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 本地视频列表
 */

public class VideoSelectActivity extends BaseSwipeActivity {
    /**
     * Single worker thread created in init, so the MediaStore query and the thumbnail fetches stay
     * off the main thread; it is shut down in onDestroy.
     */
    private ExecutorService executor;
    /**
     * Given to the adapter in init before loading starts; loadVideos clears it before reading the
     * cursor.
     */
    private ArrayList<VideoInfo> videoList=new ArrayList<>();
    @Override
    public BindingQuickAdapter initAdapter() {
        return newAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.setPureScrollModeOn();
        return ((ActivityCommonLayoutBinding) dataBind).twinkRefresh;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityCommonLayoutBinding) dataBind).recycler.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityCommonLayoutBinding) dataBind).recycler;
    }

    public VideoAdapter newAdapter(){
        return new VideoAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        executor= Executors.newSingleThreadExecutor();
        initToolBar();
        setTitle("本地视频");
        ((VideoAdapter) mAdapter).setNewData(videoList);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                loadVideos();
            }
        });
    }
    private void loadVideos(){
        videoList.clear();
        String[] videoColumn ={
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE};
        // The projection limits the cursor to the six columns read below; null selection and sort
        // order return every external video in the provider's default order.
        Cursor cur= getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoColumn,null,null, null);
        if(cur.moveToFirst()) {
            do {
                final VideoInfo video=new VideoInfo();
                video.setFilePath(cur.getString(cur.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                video.setMimeType(cur.getString(cur.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)));
                video.setTitle(cur.getString(cur.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)));
                // MediaStore duration is in milliseconds and is read as an int before TimeUtils
                // formats it; the click handler later treats a null formatted time as an
                // unsupported format.
                video.setTime(TimeUtils.longToDataHs(cur.getInt(cur.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))));
                // SIZE is a byte count, turned into display text here.
                video.setSize(TimeUtils.SizeToString(cur.getLong(cur.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))));
                int id = cur.getInt(cur.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                //mp4格式的视频
                if (TextUtils.equals(video.getMimeType(),"video/mp4")) {
                        // 生成视频略缩图
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inDither = false;
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        // Fetches the small MICRO_KIND thumbnail for the row's _ID; this call can
                        // block while the thumbnail is produced, which is why the whole loop runs
                        // on the executor.
                        video.setB(MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), id, MediaStore.Video.Thumbnails.MICRO_KIND, options));
                    ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.post(new Runnable() {
                        @Override
                        public void run() {
                            ((VideoAdapter) mAdapter).addData(video);
                        }
                    });
                }
            } while (cur.moveToNext());
        }
        cur.close();

    }

    @Override
    protected void onDestroy() {
        if(executor!=null){
            // shutdownNow interrupts a load that is still running and drops the task if it has not
            // started yet.
            executor.shutdownNow();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    protected class VideoAdapter extends BindingQuickAdapter<VideoInfo,BindingViewHolder<ItemVideoLayoutBinding>>{

        public VideoAdapter() {
            // Starts with null data; init supplies videoList through setNewData.
            super(R.layout.item_video_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemVideoLayoutBinding> holder,final VideoInfo info) {
            holder.getBinding().setData(info);
            // Glide draws the Bitmap stored on the VideoInfo, which is the thumbnail made in
            // loadVideos.
            Glide.with(VideoSelectActivity.this).load(info.getB()).into(holder.getBinding().image);
            holder.getBinding().container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File mFile = new File(info.getFilePath());
                    //100M
                    if (mFile.exists() && mFile.length() > 1024 * 1024 * 100) {
                        CommonUtils.showToast(VideoSelectActivity.this,"视频太大");
                    }else if(info.getTime()==null){
                        CommonUtils.showToast(VideoSelectActivity.this,"视频格式不支持");
                    }else{
                        Intent intent = new Intent();
                        // The caller reads the chosen video from the "bean" extra in its activity
                        // result.
                        intent.putExtra("bean",info);
                        setResult(RESULT_OK,intent);
                        finish();
                    }

                }
            });
            holder.getBinding().image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String type = "video/*";
                    String path = "file://" + info.getFilePath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.setDataAndType(
                                FileProvider.getUriForFile(VideoSelectActivity.this, AppContext.getContext().getPackageName() + ".FileProvider", new File(info.getFilePath())), type);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        Uri pathURI = Uri.parse(path);
                        intent.setDataAndType(pathURI, type);
                    }
                    startActivity(intent);
                }
            });
        }
    }
}
