/*
 * Downloads a URL into "updata.apk" at the root of external storage and reports the bytes received
 * to a ProgressDialog. It returns the File, or null when external storage is not mounted. Data is
 * copied in 1 KB chunks. On failure the exception propagates after the streams are closed and the
 * connection is dropped.
 */
package com.velverio.gangfriend.mylibrary.utils;

import android.app.ProgressDialog;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 这是更新文件下载工具类
 */
public class UpdataInfoParser {

	/**
	 * 下载文件的公共接口
	 */
    public static File getFileFromServer(String path,ProgressDialog pd) throws Exception{
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            URL url = new URL(path);
            HttpURLConnection conn =  (HttpURLConnection) url.openConnection();
            // Only the connect step has a 5-second timeout; no read timeout is set here.
            conn.setConnectTimeout(5000);
            //获取到文件的大小
            pd.setMax(conn.getContentLength());
            InputStream is = null;
            FileOutputStream fos = null;
            BufferedInputStream bis = null;
            try {
                is = conn.getInputStream();
                // The same file name is used on every call, so an earlier download is overwritten.
                File file = new File(Environment.getExternalStorageDirectory(), "updata.apk");
                fos = new FileOutputStream(file);
                bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len ;
                int total=0;
                while((len =bis.read(buffer))!=-1){
                    fos.write(buffer, 0, len);
                    total+= len;
                    // Progress is the cumulative byte count, the same unit as the maximum.
                    pd.setProgress(total);
                }
                return file;
            } finally {
                // The nested finally blocks let each later close, and then the disconnect, still
                // run if an earlier close throws.
                try {
                    if (fos != null) fos.close();
                } finally {
                    try {
                        if (bis != null) bis.close();
                        if (is != null) is.close();
                    } finally {
                        conn.disconnect();
                    }
                }
            }
        }
        else{
            return null;
        }
    }
}
