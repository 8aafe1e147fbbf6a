/*
 * Runs an in-app update. startUpdate compares versions, installs a cached APK whose MD5 matches,
 * or else prompts the user. Accepting adds this fragment to the activity; its onCreate then queues
 * a DownloadManager request and shows a progress dialog. A runnable polls byte counts every 50 ms
 * and hands them to the dialog through the handler, and a completion receiver checks the file's
 * MD5 before installing. onFailed opens the download URL in a browser and tears down; separate()
 * stops polling and removes the fragment on both outcomes.
 */
package com.taltatia.take.name.common.custom.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.common.utils.Md5Util;
import com.taltatia.take.name.common.utils.URLUtil;

import java.io.File;
import java.io.IOException;

public class UpdateFragment extends Fragment {

    /**
     * Created in onCreate on that thread's looper; it carries the 1001 progress messages and runs
     * the polling runnable.
     */
    Handler handler;
    DownloadManager.Request request;
    private AppCompatActivity activity;
    private RequestInterceptor goSettingInterceptor;
    private RequestInterceptor onDeniedInterceptor;
    private RequestListener requestListener;

    private DownloadManager mDownloadManager;
    /**
     * Id returned by enqueue; both the receiver and the poller filter their queries by it.
     */
    private long mDownloadId;

    private ActivityResultLauncher<Intent> resultLauncher;
    private AppUpdateDialog updateDialog;
    private DownloadApkInfo downloadApkInfo;
    private String apkFileName;
    private String savePath;
    private String appNameEn;

    /**
     * Paths come from the English app name: with name "demo" and version "2.1", the APK is
     * demo/app/demo2.1.apk under the app's external Downloads directory.
     */
    public UpdateFragment(AppCompatActivity activity, DownloadApkInfo downloadApkInfo) {
        this.activity = activity;
        this.downloadApkInfo = downloadApkInfo;
        appNameEn = activity.getResources().getString(R.string.app_name_en);
        savePath = appNameEn + "/app/";
        apkFileName = appNameEn + downloadApkInfo.getVersionName() + ".apk";
    }

    public void setGoSettingInterceptor(RequestInterceptor goSettingInterceptor) {
        this.goSettingInterceptor = goSettingInterceptor;
    }

    public void setOnDeniedInterceptor(RequestInterceptor onDeniedInterceptor) {
        this.onDeniedInterceptor = onDeniedInterceptor;
    }

    public void setRequestListener(RequestListener requestListener) {
        this.requestListener = requestListener;
    }

    public void startUpdate() {
        activity.getPackageManager();
        long versionCode = AppConfig.getVersionCode();
        //当前版本不低于服务器版本，直接返回
        if (versionCode >= downloadApkInfo.getVersionCode()) {
            // Nothing to update counts as success, and no dialog is shown.
            if (requestListener != null) {
                requestListener.onSuccess();
            }
            return;
        }

        // This is the same path onCreate downloads to, so a finished earlier download is found
        // here.
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), savePath + apkFileName);
        if (apk.isFile() && apk.exists()) {
            String md5 = Md5Util.encode(apk);
            // Case-insensitive MD5 match: installs at once with no prompt and no listener call. A
            // mismatch deletes the stale file and falls through to the prompt.
            if (md5.toLowerCase().equals(downloadApkInfo.getDownloadMd5().toLowerCase())) {
                installApk();
                return;
            } else {
                apk.delete();
            }
        }
        AppUpdateToastDialog updateToastDialog = new AppUpdateToastDialog(activity);
        updateToastDialog.setListener(new AppUpdateToastDialog.OnDialogListener() {
            @Override
            public void onCancel() {
                // Declining still lets the deny interceptor resume the download through next().
                // With no interceptor, or on cancel(), the listener gets onFailed.
                if (onDeniedInterceptor != null) {
                    onDeniedInterceptor.interceptor(new Executor() {
                        @Override
                        public void next() {
                            downLoad();
                        }

                        @Override
                        public void cancel() {
                            if (requestListener != null) {
                                requestListener.onFailed();
                            }
                        }
                    });

                } else {
                    if (requestListener != null) {
                        requestListener.onFailed();
                    }
                }
            }

            @Override
            public void onOk() {
                downLoad();
            }
        });
        // versionCode is passed so the dialog can decide whether to show cancel.
        updateToastDialog.setConfig(downloadApkInfo, versionCode).show();
    }

    private void downLoad() {
        // A finishing activity gets no fragment, so nothing starts and the listener is not called.
        if (activity.isFinishing()) {
            return;
        }
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        String name = activity.getClass().getName();
        // Adding this fragment is what starts the download, because onCreate runs once it is
        // attached. commitAllowingStateLoss avoids the exception commit throws after the activity
        // has saved its state.
        transaction.add(this, name).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be registered in onCreate, before the fragment starts. The callback retries the
        // download whatever the settings screen returns.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        doDownLing();
                    }
                });
        UpdateAppUtils.isUpdate = true;
        updateDialog = new AppUpdateDialog(activity);
        updateDialog.show();

        // onCreate runs on the main thread, so this looper is the main one and setProgress updates
        // views on the UI thread.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1001) {
                    if (updateDialog != null) {
                        updateDialog.setProgress(msg.arg1, msg.arg2);
                    }
                }
            }
        };
        // Registered on the activity; it is unregistered in onFailed or after a verified success.
        activity.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        mDownloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        request = new DownloadManager.Request(Uri.parse(downloadApkInfo.getDownloadUrl()));
        request.setAllowedOverRoaming(false);  //漫游网络是否可以下载
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(apkFileName);
        request.setDescription("新版" + getString(R.string.app_name) + "更新");
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // Creates the savePath folder under the app's external Downloads directory before the
        // manager writes into it.
        File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        //设置存放路径
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, savePath + apkFileName);
        request.setMimeType("application/vnd.android.package-archive");

        doDownLing();
    }

    public void doDownLing() {
        // Any exception escaping doStartDownLing, including one thrown from an interceptor, clears
        // isUpdate and sends the URL to the browser.
        try {
            doStartDownLing();
        } catch (Exception e) {
            UpdateAppUtils.isUpdate = false;
            //打开浏览器下载
            URLUtil.startBrower(activity, downloadApkInfo.getDownloadUrl());
        }
    }

    private void doStartDownLing() {
        try {
            // Polling starts only after enqueue returns, so the runnable always queries an
            // assigned id.
            mDownloadId = mDownloadManager.enqueue(request);
            handler.post(mQueryProgressRunnable);
        } catch (IllegalArgumentException e) {
            //下载出错
            if (goSettingInterceptor != null) {
                // On IllegalArgumentException from enqueue, next() opens the app-details screen of
                // the downloads provider package if an activity resolves it. Returning from that
                // screen runs doDownLing again; if nothing resolves, next() does nothing.
                goSettingInterceptor.interceptor(new Executor() {
                    @Override
                    public void next() {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:com.android.providers.downloads");
                        intent.setData(uri);
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            resultLauncher.launch(intent);
                        }
                    }

                    @Override
                    public void cancel() {
                        onFailed();
                    }
                });
            } else {
                onFailed();
            }
        }
    }

    private void onFailed() {
        // The browser fallback runs first, even when the activity is gone and the rest is skipped.
        UpdateAppUtils.isUpdate = false;
        //打开浏览器下载
        URLUtil.startBrower(getContext(), downloadApkInfo.getDownloadUrl());
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        // Unregistered before the finishing check, so a finishing activity doesn't keep the
        // receiver.
        activity.unregisterReceiver(receiver);
        if (activity.isFinishing()) {
            return;
        }
        // Stops polling and removes the fragment before the dialog closes and the listener hears
        // onFailed.
        separate();
        if (updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        if (requestListener != null) {
            requestListener.onFailed();
        }

    }


    /**
     * Handles the completion broadcast. No cursor or no matching row counts as failure; paused,
     * pending and running statuses are only logged.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(mDownloadId);
            Cursor c = mDownloadManager.query(query);
            if (c == null) {
                onFailed();
                return;
            }
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    //下载暂停
                    case DownloadManager.STATUS_PAUSED:
                        Log.e("app", "通知了1");
                        break;
                    //下载延迟
                    case DownloadManager.STATUS_PENDING:
                        Log.e("app", "通知了2");
                        break;
                    //正在下载
                    case DownloadManager.STATUS_RUNNING:
                        Log.e("app", "通知了3");
                        break;
                    //下载完成
                    case DownloadManager.STATUS_SUCCESSFUL:
                        Log.e("app", "通知了4");
                        // Checks the finished file by MD5, ignoring case; a missing file gives
                        // null and counts as a mismatch.
                        File downloaded = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), savePath + apkFileName);
                        String downloadedMd5 = downloaded.isFile() ? Md5Util.encode(downloaded) : null;
                        if (downloadedMd5 != null && downloadedMd5.equalsIgnoreCase(downloadApkInfo.getDownloadMd5())) {
                            // On a match, start the installer, then release the receiver, stop
                            // polling, remove the fragment, close the dialog and report success.
                            installApk();
                            activity.unregisterReceiver(receiver);
                            separate();
                            updateDialog.dismiss();
                            if (requestListener != null) {
                                requestListener.onSuccess();
                            }
                        } else {
                            // The bad file is removed before onFailed opens the browser fallback.
                            downloaded.delete();
                            onFailed();
                        }
                        break;
                    //下载失败
                    case DownloadManager.STATUS_FAILED:
                        onFailed();
                        break;
                }
            } else {
                onFailed();
            }
            c.close();
        }
    };

    /**
     * Kept as a single instance so separate() can remove it from the handler.
     */
    private final QueryRunnable mQueryProgressRunnable = new QueryRunnable();

    /**
     * Each run reads the bytes so far and the total, then reposts itself 50 ms later until
     * separate() removes it.
     */
    private class QueryRunnable implements Runnable {
        @Override
        public void run() {
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(mDownloadId);
            Cursor cursor = mDownloadManager.query(query);
            // With no cursor or no row, the dialog closes and failure is reported. The runnable is
            // not reposted, so polling ends.
            if (cursor == null) {
                updateDialog.dismiss();
                if (requestListener != null) {
                    requestListener.onFailed();
                }
                return;
            }
            if (!cursor.moveToFirst()) {
                updateDialog.dismiss();
                if (requestListener != null) {
                    requestListener.onFailed();
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                return;
            }
            int downloadedSoFar = 0;
            int totalBytes = 0;
            downloadedSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            Message message = Message.obtain();
            // No message is sent while the total is not yet positive, so setProgress never gets a
            // max of 0; polling continues.
            if (totalBytes > 0) {
                // 1001 is the code the handler checks. arg1 and arg2 become setProgress's progress
                // and max, so 512000 of 2048000 bytes shows 25%.
                message.what = 1001;
                message.arg1 = downloadedSoFar;
                message.arg2 = totalBytes;
                handler.sendMessage(message);
            }

            handler.postDelayed(mQueryProgressRunnable, 50);
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Starts the installer for the download path, then clears isUpdate.
     */
    private void installApk() {
        String path = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), savePath + apkFileName).getAbsolutePath();
        installApk(activity, path);
        UpdateAppUtils.isUpdate = false;
    }

    //安装 apk(MyUtil.installApk 也走这里)
    public static void installApk(Context context, String path) {
        // Makes the file readable by all users before it is handed to the installer.
        setPermission(path);


        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity Context start the installer.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            File apkFile = new File(path);
            Uri uri = FileProvider.getUriForFile(context, "com.taltatia.take.name.fileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }


    public static void setPermission(String absolutePath) {
        // exec(String) splits on whitespace and returns without waiting for chmod; an IOException
        // is only printed.
        String command = "chmod 644 " + absolutePath;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared teardown for both outcomes: clears isUpdate, stops polling and removes this fragment.
     * Callers unregister the receiver and close the dialog themselves.
     */
    private void separate() {
        UpdateAppUtils.isUpdate = false;
        handler.removeCallbacks(mQueryProgressRunnable);
        if (activity == null) {
            return;
        }

        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state.
        transaction.remove(this).commitAllowingStateLoss();
    }

}
