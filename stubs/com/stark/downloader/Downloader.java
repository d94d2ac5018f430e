// Stand-in for the maker's downloader (com.stark.downloader, not served): an HTTP download off the
// main thread into the app's or the public pictures folder, with its callbacks on the main thread.
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final AtomicInteger sTaskId = new AtomicInteger();

    public static Task newTask(Context context) {
        return new Task(context);
    }

    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long curLen, long totalLen, int progress);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause cause);
    }

    public static class Task {
        private final Context mContext;
        private String mUrl;
        private boolean mSaveToPublic;
        private String mFileName;

        private Task(Context context) {
            mContext = context.getApplicationContext();
        }

        public Task url(String url) {
            mUrl = url;
            return this;
        }

        public Task saveToPublic(boolean saveToPublic) {
            mSaveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            int taskId = sTaskId.incrementAndGet();
            File dir = mSaveToPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(dir, mFileName);
            callback.onStart(taskId);
            sExecutor.execute(() -> {
                HttpURLConnection connection;
                long total;
                try {
                    connection = (HttpURLConnection) new URL(mUrl).openConnection();
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    total = connection.getContentLengthLong();
                } catch (Exception e) {
                    sMainHandler.post(() -> callback.onFail(FailCause.NETWORK));
                    return;
                }
                dir.mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int read; (read = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, read);
                        done += read;
                        long cur = done;
                        sMainHandler.post(() -> callback.onProgress(cur, total, total > 0 ? (int) (cur * 100 / total) : 0));
                    }
                } catch (IOException e) {
                    file.delete();
                    sMainHandler.post(() -> callback.onFail(FailCause.STORAGE));
                    return;
                }
                sMainHandler.post(() -> callback.onComplete(Uri.fromFile(file)));
            });
        }
    }
}
