package com.velverio.gangfriend;

import java.io.File;

/**
 * Reports the stages of a file download: its start, progress, the finished file, or the failing
 * exception.
 */
public interface FileDownloadCallback {
    void onStart();
    void onProgress(int progress);
    void onSuccess(File file);
    void onError(Exception e);
}
