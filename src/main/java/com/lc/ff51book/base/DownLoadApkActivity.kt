/*
 * Lets a subclass screen download an APK through the system DownloadManager and open the installer
 * when the download ends. startDownLoad rejects a call while isDownloading is set, then queues a
 * request into the public Downloads folder. It starts a once-a-second progress poll on
 * scheduledExecutorService and registers a receiver for completion broadcasts. When the completion
 * for the same request ID arrives, the receiver stops the poll, gets the file's URI, passes it to
 * installApk and clears isDownloading.
 */
package com.lc.ff51book.base

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

open class DownLoadApkActivity : BaseActivity() {
    /**
     * Set before the request is queued and cleared only inside the receiver, so it blocks
     * overlapping downloads.
     */
    private var isDownloading = false
    /**
     * Runs the progress poll; once a finished download has shut it down, startDownLoad replaces it
     * with a new pool.
     */
    private var scheduledExecutorService: ScheduledExecutorService = Executors.newScheduledThreadPool(3)
    open fun startDownLoad(downloadUrl: String) {
        // This toast is shown before the guard, so a repeated call shows it and then the
        // in-progress toast.
        ToastUtils.showLong("开始下载...")
        if (isDownloading) {
            ToastUtils.showLong("正在下载...")
            return
        }
        isDownloading = true
        // 保存到公共目录
        //apk包名
        val apkName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1)
        // The millisecond prefix gives each download its own name, such as <millis>-app.apk, so
        // repeated downloads from one URL do not share a file.
        val fileUri = Uri.fromFile(
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "${System.currentTimeMillis()}-$apkName"
            )
        )
        val request = DownloadManager.Request(Uri.parse(downloadUrl))
        //通知栏一直显示
        request.setNotificationVisibility(
            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
        )
        //指定下载的类型
        request.setMimeType("application/vnd.android.package-archive")
        //指定下载的文件路径
        request.setDestinationUri(fileUri)
        // 创建下载服务
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // 加入下载队列，并返回一个ID，供查询下载状态时使用
        val requestId = downloadManager.enqueue(request)
        LogUtils.w("开始下载：fileUri:$fileUri requestID:$requestId")
        val downloadRunnable = Runnable {
            getBytesAndStatus(requestId)
        }
        // 每隔1秒查询下载状态; a finished download has shut the last executor down
        if (scheduledExecutorService.isShutdown) scheduledExecutorService = Executors.newScheduledThreadPool(3)
        // Runs the first poll at once and then one every second, on a pool thread, until the
        // completion handler calls shutdown.
        scheduledExecutorService.scheduleAtFixedRate(
            downloadRunnable,
            0,
            1,
            TimeUnit.SECONDS
        )
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                        val downloadedPackageId =
                            intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                        // A completion broadcast for another download returns here before
                        // isDownloading is cleared, so the guard stays on. The value -1 is used
                        // when the broadcast carries no ID extra.
                        if (downloadedPackageId != requestId) {
                            return
                        }
                        // Lets a poll that is already running finish but starts no new one.
                        scheduledExecutorService.shutdown()
                        val uri = downloadManager.getUriForDownloadedFile(downloadedPackageId)
                        LogUtils.w("下载完成了- uri:$uri")
                        // A failed download has no file to install.
                        if (uri != null) installApk(uri)
                    }
                    DownloadManager.ACTION_NOTIFICATION_CLICKED -> {
                        LogUtils.w("跳转到下载中心")
                        //点击通知栏下载内容打开下载中心
                        val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                }
                isDownloading = false
            }
        }
        // Each call that passes the guard registers its own receiver, and that receiver acts only
        // on its own requestId.
        context.registerReceiver(
            receiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    /**
     * Looks up this download's row and logs the bytes received and the total size. The finally
     * block closes the cursor even when a column lookup throws.
     */
    private fun getBytesAndStatus(downloadId: Long) {
        val query = DownloadManager.Query().setFilterById(downloadId)
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        var cursor: Cursor? = null
        try {
            cursor = downloadManager.query(query)
            if (cursor != null && cursor.moveToFirst()) {
                //已经下载的字节数
                val bytesSoFar =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                //总需下载的字节数
                val totalSize =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val percent = bytesSoFar * 100 / totalSize
                LogUtils.w("当前下载大小：$bytesSoFar 总共大小：$totalSize")
            }
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    //安装apk
    private fun installApk(installFile: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The new-task flag opens the installer in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Lets the installer read the content URI returned by DownloadManager.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(
            installFile,
            "application/vnd.android.package-archive"
        )
        startActivity(intent)
    }
}
