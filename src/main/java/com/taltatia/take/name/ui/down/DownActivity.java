/*
 * Downloads the file named by the "href" extra through the system DownloadManager and shows its
 * progress. initView checks the URL, takes the file name from it and creates the handler. The
 * button then runs startDownload, which registers a completion receiver, enqueues the request and
 * starts QueryRunnable, a 50 ms poll that posts progress to the handler. On success the button
 * opens the saved file and an APK goes to the installer. On failure the URL opens in the browser
 * and the screen closes.
 */
package com.taltatia.take.name.ui.down;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.PageBarView;
import com.taltatia.take.name.common.mvp.BaseActivity;
import com.taltatia.take.name.common.utils.FileUtils;
import com.taltatia.take.name.common.utils.MyUtil;
import com.taltatia.take.name.common.utils.URLUtil;
import com.taltatia.take.name.variety.dialog.NormalDialog;
import com.taltatia.take.name.variety.tool.ClickTool;

import java.io.File;
import java.util.List;

public class DownActivity extends BaseActivity {

    @BindView(R.id.iv_name)
    TextView ivName;
    @BindView(R.id.iv_progress)
    ProgressBar ivProgress;
    @BindView(R.id.iv_button)
    TextView ivButton;
    @BindView(R.id.iv_bar)
    PageBarView ivBar;

    /**
     * Stays 0 until enqueue succeeds; onBackPressed uses a positive value to tell that a download
     * has started.
     */
    private long mDownloadId;
    private DownloadManager mDownloadManager;
    DownloadManager.Request request;
    private BroadcastReceiver receiver;
    private Handler handler;
    private String url;
    private String name;
    private File saveFile;
    /**
     * Set only by saveOk; it switches the button from starting a download to opening saveFile.
     */
    private boolean isDownSuccess;
    /**
     * A single instance that reschedules itself, so handler.removeCallbacksAndMessages in destory
     * is what stops the polling.
     */
    private final QueryRunnable mQueryProgressRunnable = new QueryRunnable();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_down;
    }

    @Override
    public Object newPresenter() {
        return null;
    }

    @Override
    public void setEventListener() {
        ivButton.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The button is disabled while a download runs. A click therefore either starts
                // the first download or, once saveOk has run, opens the finished file.
                if (isDownSuccess) {
                    FileUtils.openFile(saveFile, DownActivity.this);
                } else {
                    startDownload();
                }
            }
        });
    }

    private void startDownload() {
        // Needs url, name and handler from initView. The progress bar appears and the button stays
        // locked until saveOk enables it again.
        ivProgress.setVisibility(View.VISIBLE);
        ivButton.setText("下载中");
        ivButton.setEnabled(false);
        String enName = getResources().getString(R.string.app_name_en);
        File saveDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), enName + "/download");
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        // saveFile is the same path the request writes to below: the app-specific downloads
        // directory plus enName/download/name. An old copy is removed first, because this path is
        // later used for opening or installing.
        saveFile = new File(saveDir, name);
        if (saveFile.exists()) {
            saveFile.delete();
        }
        // The completion receiver is registered before enqueue, so a finish broadcast cannot
        // arrive with no listener.
        initReceive();
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(name);
        request.setDescription("下载" +name);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setDestinationInExternalFilesDir(this,
                Environment.DIRECTORY_DOWNLOADS, enName+"/download/" + name);
        if (isApk()) {
            request.setMimeType("application/vnd.android.package-archive");
        }
        try {
            // If enqueue throws, the URL is opened in the browser instead; otherwise polling
            // starts at once.
            mDownloadId = mDownloadManager.enqueue(request);
            handler.post(mQueryProgressRunnable);
        } catch (Exception e) {
            showWebUrl();
            finish();
        }
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        if (intent != null) {
            url = intent.getStringExtra("href");
        }
        // Any URL that does not start with http closes the screen, including a null or empty one;
        // an https URL also passes the first test.
        if (TextUtils.isEmpty(url) || !(url.startsWith("http") || url.startsWith("https"))) {
            finish();
            return;
        }
        Uri uri = Uri.parse(url);
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.size() == 0) {
            showWebUrl();
            finish();
            return;
        }
        // The last path segment becomes the file name; for example, a path of /files/app.apk gives
        // app.apk. A URL with no path segments goes to the browser instead.
        name = pathSegments.get(pathSegments.size() - 1);
        ivName.setText(name);
        // Handler on the calling thread's looper that applies QueryRunnable's progress, with arg1
        // as bytes so far and arg2 as the total size. The null check covers views that were
        // already cleared by unbinding.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // progress update posted by QueryRunnable
                if (msg.what == 1001) {
                    if (ivProgress == null) {
                        return;
                    }
                    ivProgress.setProgress(msg.arg1);
                    ivProgress.setMax(msg.arg2);
                }
            }
        };
    }

    private void initReceive() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Ignored once the screen is finishing; otherwise the status is queried by
                // mDownloadId instead of being read from the broadcast.
                if(isFinishing()){
                    return;
                }
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(mDownloadId);
                Cursor cursor = mDownloadManager.query(query);
                if (cursor == null) {
                    showWebUrl();
                    finish();
                    return;
                }
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor
                            .getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Paused, pending and running states change nothing, and success calls saveOk.
                    // Failure, like a null cursor or a missing row, falls back to the browser and
                    // closes the screen.
                    switch (status) {
                        case DownloadManager.STATUS_PAUSED:
                            break;
                        case DownloadManager.STATUS_PENDING:
                            break;
                        case DownloadManager.STATUS_RUNNING:
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL:
                            saveOk();
                            break;
                        case DownloadManager.STATUS_FAILED:
                            showWebUrl();
                            finish();
                            break;
                    }
                } else {
                    showWebUrl();
                    finish();
                }
                cursor.close();
            }
        };

    }

    private void saveOk() {
        if (ivProgress == null) {
            return;
        }
        ivProgress.setVisibility(View.GONE);
        ivButton.setEnabled(true);
        ivButton.setText("查看");
        // From here on the button opens saveFile instead of downloading again, and an APK is also
        // passed straight to the installer.
        isDownSuccess = true;
        if (isApk()) {
           MyUtil.installApk(this,saveFile.getAbsolutePath());
        }
    }

    private void showWebUrl() {
        URLUtil.startBrower(this,url);
    }

    private boolean isApk() {
        return name.endsWith(".apk");
    }

    private class QueryRunnable implements Runnable {
        @Override
        public void run() {
            // Polling stops once the screen is finishing. A null cursor or a row that no longer
            // exists is treated as a failure.
            if(isFinishing()){
                return;
            }

            Cursor cursor = mDownloadManager
                    .query(new DownloadManager.Query()
                            .setFilterById(mDownloadId)
                    );
            if(cursor==null){
                showWebUrl();
                finish();
                return;
            }
            if (!cursor.moveToFirst()) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                showWebUrl();
                finish();
                return;
            }
            int currentBytesIndex = cursor
                    .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            int totalBytesIndex = cursor
                    .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            int currentBytes = cursor.getInt(currentBytesIndex);
            int totalBytes = cursor.getInt(totalBytesIndex);
            Message message = Message.obtain();
            // The total size reads -1 until the download learns it, so progress is sent only once
            // the total is positive; the next poll is scheduled either way.
            if (totalBytes > 0) {
                message.what = 1001;
                message.arg1 = currentBytes;
                message.arg2 = totalBytes;
                handler.sendMessage(message);
            }
            handler.postDelayed(mQueryProgressRunnable, 50L);
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses go through onBackPressed, so the confirmation dialog also covers the
        // hardware key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // While a download is enqueued and has not yet succeeded, closing needs confirmation in a
        // dialog that cannot be cancelled; otherwise the screen simply finishes.
        if (mDownloadId > 0 && !isDownSuccess) {
            NormalDialog normalDialog = new NormalDialog(this);
            normalDialog.setCancelable(false);
            normalDialog.setDialogTitle("下载提示")
                    .setDialogContent("正在下载文件，确定关闭吗?")
                    .setOkButton("确定关闭", v -> {
                        normalDialog.dismiss();
                        finish();
                    }).showWithCancel();
        } else {
            finish();
        }
    }

    @Override
    public void destory() {
        super.destory();
        // Removes all queued polls and progress messages, and unregisters the receiver if
        // startDownload registered one; exceptions thrown during this cleanup are ignored.
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (receiver != null) {
                unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (Exception e) {
        }
    }
}
