/*
 * Shows the download history as one inflated row per record, each row driving its own Jarvis
 * downloader. onCreate reads the intent extras, then addDB passes them to the history helper when
 * a url was given, loads every stored record, and hands off to addView. For each record, addView
 * wires download callbacks that update that row's icon, labels, progress bar and size text. It
 * also queries stored lengths and progress to set the row's first state, and installs a click
 * handler that starts, pauses or finishes based on the downloader state. The row for the url that
 * opened the activity is clicked automatically unless its download is already finished.
 */
package com.lc.ff51book.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ares.downloader.jarvis.Jarvis;
import com.ares.downloader.jarvis.core.DataCallBack;
import com.ares.downloader.jarvis.core.DownloadListener;
import com.ares.downloader.jarvis.core.DownloadState;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.utils.CacheDataUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownLoadActivity extends BaseActivity {
    /**
     * Filled by DownLoadActivity_ViewBinding; every record row is appended to this container.
     */
    @BindView(R.id.video_ll)
    LinearLayout video_ll;
    private List<MyLocalFileRecordBean> list;
    /**
     * Extras describing the record to show. An empty url means the activity only lists existing
     * history.
     */
    private String title, url, pic,course_id;
    /**
     * Defaults to 1 when the extra is absent and is passed through to isHave.
     */
    public int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before addDB, which appends every stored record to it.
        list = new ArrayList<>();
        setContentView(R.layout.activity_video);
        setTitleName("下载列表");
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        pic = getIntent().getStringExtra("pic");
        course_id = getIntent().getStringExtra("course_id");

        type = getIntent().getIntExtra("type", 1);
        // Runs after the extras are read because addDB and addView both use url and the other
        // fields.
        addDB();
    }

    private void addDB() {
        // isHave runs before getMyRecordList, so any change it makes to the history shows up in
        // the loaded list.
        if (!TextUtils.isEmpty(url)) {
            ((DownloadHistoryDBHelper) Jarvis.getDownloadRecordDBHelper()).isHave(url, title, pic, course_id,type);
        }
        // The cast throws ClassCastException if Jarvis is configured with another record helper
        // type.
        list.addAll(((DownloadHistoryDBHelper) Jarvis.getDownloadRecordDBHelper()).getMyRecordList());
        addView();
    }


    private void addView() {

        for (int i = 0; i < list.size(); i++) {
            final MyLocalFileRecordBean myLocalFileRecordBean = list.get(i);


            // Inflated without a parent, scaled by the screen helper, and only attached to
            // video_ll at the end of the loop body.
            View view = LayoutInflater.from(this).inflate(R.layout.item_video, null);
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
            RoundedImageView item_video_siv = (RoundedImageView) view.findViewById(R.id.item_video_siv);
            ImageView item_video_iv = (ImageView) view.findViewById(R.id.item_video_iv);
            TextView item_video_tv_start = (TextView) view.findViewById(R.id.item_video_tv_start);
            TextView item_video_tv_title = (TextView) view.findViewById(R.id.item_video_tv_title);
            TextView item_video_tv_left = (TextView) view.findViewById(R.id.item_video_tv_left);
            TextView item_video_tv_size = (TextView) view.findViewById(R.id.item_video_tv_size);
            ProgressBar item_video_pb = (ProgressBar) view.findViewById(R.id.item_video_pb);
            GlideLoader.getInstance().load(context, myLocalFileRecordBean.getPic(), item_video_siv);

            item_video_tv_title.setText(myLocalFileRecordBean.getTitle());
            // One-element arrays let the anonymous callbacks below write these byte counts, since
            // captured locals must be effectively final. Both stay 0 until a callback fills
            // them.
            final long[] all_size = {0};
            final long[] down_size = {0};
            // Each row builds its own downloader for the record's url. It uses three threads,
            // reports progress every 1000 ms, keeps downloading in the background, and saves into
            // MyApplication.FILE_FOLDER_NAME.
            final Jarvis.Downloader downloader = Jarvis.with(this)
                    .withUrl(myLocalFileRecordBean.getUrl())
                    .filePath(MyApplication.FILE_FOLDER_NAME)
                    .allowBackgroundDownload(true)
                    .threadCount(3) //  支持3线程下载
                    .refreshTime(1000) // 1000 毫秒回调一次下载进度
                    .setDownloadListener(new DownloadListener() {
                        @Override
                        public void onStart() {
                            item_video_iv.setVisibility(View.VISIBLE);
                            item_video_tv_start.setVisibility(View.VISIBLE);
                            item_video_pb.setVisibility(View.VISIBLE);
                            item_video_iv.setImageResource(R.mipmap.huancun);
                            item_video_tv_start.setText("下载中");
                            item_video_tv_left.setText("下载中");
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 下载成功，返回文件地址
                            item_video_iv.setVisibility(View.GONE);
                            item_video_tv_start.setVisibility(View.GONE);
                            item_video_pb.setVisibility(View.GONE);
                            item_video_tv_left.setText("下载完毕");
                            // Shows the total alone. It reads as zero if no length callback has
                            // filled all_size yet.
                            item_video_tv_size.setText(CacheDataUtil.getFormatSize(all_size[0]));
                        }

                        @Override
                        public void onFail() {
                            // Only the label changes; the click handler restarts a download whose
                            // state is FAIL.
                            Log.e("DownLoadAct", "onFail :");
                            // 下载失败，需要下载请重新调用download()
                            item_video_tv_left.setText("下载失败");
                        }

                        @Override
                        public void onProgress(final long downloadSize, float progress) {
                            Log.e("DownLoadAct", "downloadSize :" + downloadSize + "   progress: " + progress);
                            // 已下载大小为downloadSize，总进度为progress
                            item_video_pb.setProgress((int) (progress * 100));
                            down_size[0] = downloadSize;
                            // While the total is unknown (zero or less), every progress tick asks
                            // the database again. The callback sets the total and rewrites the
                            // size label itself.
                            if(all_size[0]<=0){
                                Jarvis.getDownloadRecordDBHelper().getFileLengthRecord(myLocalFileRecordBean.getUrl(), new DataCallBack<Long>() {
                                    @Override
                                    public void onData(Long length) {
                                        all_size[0] = length;
                                        Log.e("DownLoadAct", "allSize :" + length);
                                        item_video_tv_size.setText(CacheDataUtil.getFormatSize(down_size[0]) + "/" + CacheDataUtil.getFormatSize(all_size[0]));
                                    }
                                });
                            }

                            // Written on every tick as downloaded/total. The total part shows a
                            // formatted zero until all_size has been filled.
                            item_video_tv_size.setText(CacheDataUtil.getFormatSize(downloadSize) + "/" + CacheDataUtil.getFormatSize(all_size[0]));

                        }

                        @Override
                        public void onPause() {
                            Log.e("DownLoadAct", "onPause :");
                            item_video_iv.setImageResource(R.mipmap.zant);
                            item_video_tv_start.setText("已暂停");
                            item_video_tv_left.setText("暂停下载");

                        }

                        // Deletion results are ignored.
                        @Override
                        public void onDelete(boolean isSuccess) {
                        }
                    });
            // Two initial reads fill the row's byte counters from stored records. The total-length
            // callback writes the size label with whatever down_size holds when it runs.
            Jarvis.getDownloadRecordDBHelper().getDownloadedFileLength(myLocalFileRecordBean.getUrl(), new DataCallBack<Long>() {
                @Override
                public void onData(Long downLength) {
                    down_size[0] = downLength;
                    Log.e("DownLoadAct", "downSize :" + downLength);
                }
            });
            Jarvis.getDownloadRecordDBHelper().getFileLengthRecord(myLocalFileRecordBean.getUrl(), new DataCallBack<Long>() {
                @Override
                public void onData(Long length) {
                    all_size[0] = length;
                    Log.e("DownLoadAct", "allSize :" + length);
                    item_video_tv_size.setText(CacheDataUtil.getFormatSize(down_size[0]) + "/" + CacheDataUtil.getFormatSize(all_size[0]));
                }
            });


            // 获取已下载进度
            downloader.getDownloadedProgress(new DataCallBack<Float>() {
                @Override
                public void onData(Float downloadedProgress) {
                    // Sets the row's first state. At 1.0 or more the download is complete and the
                    // controls are hidden. Between 0 and 1 the label follows the current PAUSE or
                    // START state. At 0 the row keeps its inflated look.
                    Log.e("DownLoadAct", "DownloadedProgress :" + downloadedProgress);
                    item_video_pb.setProgress((int) (downloadedProgress * 100));
                    if (downloadedProgress >= 1.0f) {
                        item_video_tv_left.setText("下载完毕");
                        item_video_iv.setVisibility(View.GONE);
                        item_video_tv_start.setVisibility(View.GONE);
                        item_video_pb.setVisibility(View.GONE);
                        item_video_tv_size.setText(CacheDataUtil.getFormatSize(all_size[0]));

                    } else if (downloadedProgress > 0.0f) {
                        if (downloader.getDownloadState() == DownloadState.PAUSE) {
                            item_video_tv_left.setText("继续下载");
                        }
                        if (downloader.getDownloadState() == DownloadState.START) {
                            item_video_tv_left.setText("下载中");
                        }
                    }


                }
            });

            // The state checked at tap time picks the action: PAUSE or FAIL calls download(),
            // START calls pause(), and FINISH closes the screen. Any other state does nothing.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断当前下载状态
                    if (downloader.getDownloadState() == DownloadState.PAUSE || downloader.getDownloadState() == DownloadState.FAIL) {
                        //如果是暂停或者失败状态，点击之后开启下载
                        downloader.download();
                        item_video_iv.setVisibility(View.VISIBLE);
                        item_video_tv_start.setVisibility(View.VISIBLE);
                        item_video_pb.setVisibility(View.VISIBLE);
                        item_video_iv.setImageResource(R.mipmap.huancun);
                        item_video_tv_start.setText("下载中");
                    } else if (downloader.getDownloadState() == DownloadState.START) {
                        //如果是正在下载，则点击暂停
                        downloader.pause();

                        item_video_iv.setImageResource(R.mipmap.zant);
                        item_video_tv_start.setText("已暂停");
                    } else if (downloader.getDownloadState() == DownloadState.FINISH) {
                        //如果下载完成，点击关闭
                        item_video_iv.setVisibility(View.GONE);
                        item_video_tv_start.setVisibility(View.GONE);
                        item_video_pb.setVisibility(View.GONE);
                        item_video_tv_left.setText("下载完毕");
                        // Closes the whole activity, not just this row.
                        finish();
                    }

                }
            });
            // Only the record matching the launching url is triggered. performClick runs the same
            // state-based handler above, so the current state decides what happens.
            if (!TextUtils.isEmpty(url) && url.equals(myLocalFileRecordBean.getUrl())) {
                if (downloader.getDownloadState() == DownloadState.FINISH) {

                } else {
                    view.performClick();
                }

            }
            // Rows are added in the order getMyRecordList returned them.
            video_ll.addView(view);
        }
    }

    /**
     * The extra keys here must match the ones onCreate reads; type falls back to 1 there only when
     * absent.
     */
    public static void startAct(Context context, String title, String url, String pic, String course_id,int type) {
        context.startActivity(
                new Intent(context, DownLoadActivity.class)
                        .putExtra("title", title)
                        .putExtra("url", url)
                        .putExtra("pic", pic)
                        .putExtra("type", type)
                        .putExtra("course_id", course_id)
        );
    }


}
