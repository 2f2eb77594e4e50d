/*
 * Fetches one chapter's text, cuts it into indented paragraphs, wraps those into lines that fit
 * the ViewPager width, groups the lines into pages and draws each page onto its own bitmap. Each
 * bitmap is then placed in an inflated item view and shown through ReadBookPagerAdapter.
 * calWidthAndHeight must capture the pager size before the request's success runnable runs
 * formatText, initDatas (which calls drawAllPage), getAllPages and addListView, in that order.
 * Paging state is shared across calls: readInfo.nextParaIndex is a cursor into allLines, and
 * readInfo.nextResLines carries lines that overflowed the previous page.
 */
package com.lc.ff51book.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lc.ff51book.R;
import com.lc.ff51book.Test;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.conn.EBookContentsPost;
import com.lc.ff51book.ebook.bean.EBookContentsBean;
import com.lc.ff51book.read.util.bookPageUtil.ReadInfo;
import com.lc.ff51book.utils.Utils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ReadBookActivity extends BaseActivity {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private int mHeight;
    private int mWidth;
    /**
     * Starts as Test.content and is replaced by the chapter body when the request succeeds.
     */
    private String body = Test.content;

    //一整个章节的文本
    private List<String> mParagraphList = new ArrayList<>();

    //网络请求
    private EBookContentsPost eBookContentsPost = new EBookContentsPost(new AsyCallBack<EBookContentsBean>() {
        @Override
        public void onSuccess(String toast, int type, EBookContentsBean result) throws Exception {
            super.onSuccess(toast, type, result);
            // The body is stored in the field so the posted runnable reads the downloaded text
            // rather than the initial Test.content.
            body = result.body;
            // Queued behind calWidthAndHeight's runnable, so the sizes are set also when the answer
            // comes before the first layout.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    formatText(body);
                    initDatas();
                    getAllPages();
                    adapter = new ReadBookPagerAdapter(ReadBookActivity.this, addListView());
                    viewPager.setAdapter(adapter);
                }
            });
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    //画笔
    private Paint mPaint;
    //绘制文本的矩形区域
    private float mVisibleHeight;
    private float mVisibleWidth;
    //行数
    private int mLineCount;
    //边距
    private int marginWidth;
    private int marginHeight;
    //文本行间距
    private float mLineHeight;
    //背景色
    private int[] mBgColors;
    private int[] mTextColors;
    //当前页面的文本
    private List<String> mPageLines = new ArrayList<>();
    //保存的所有图片
    List<Bitmap> list = new ArrayList<>();
    //当前第几页
    int page = 1;
    //总页数
    private int allPages = 0;
    //所有的行数
    private List<String> allLines = new ArrayList<>();
    ReadBookPagerAdapter adapter;
    //缩进
    private String mSpace = "\t\t\t\t\t\t";

    private int textSize = 55;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readbook);
        readInfo = new ReadInfo();
        readInfo.nextParaIndex = 0;
        // Only posts a size-reading runnable, so mWidth and mHeight are still zero until the first
        // layout pass.
        calWidthAndHeight(this);
        eBookContentsPost.books_chapter_id = "3";
        eBookContentsPost.goods_id = "37";
        eBookContentsPost.execute();
    }

    /**
     * Builds one item view per page bitmap; the index label is i + 1 over the total, so the third
     * of five pages shows "3/5".
     */
    private List<View> addListView() {
        List<View> views = new ArrayList<>();
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            View view1 = View.inflate(this, R.layout.item_read_book, null);
            //屏幕适配
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view1);
            ImageView iv = view1.findViewById(R.id.iv);
            TextView tv_title = view1.findViewById(R.id.tv_title);
            TextView tv_indext = view1.findViewById(R.id.tv_indext);
            tv_title.setText("第三章啊哈哈哈啊哈哈哈哈哈哈哈哈哈哈哈哈哈啊哈经历了啊家就结束了废旧塑料塑料袋咖啡机");
            iv.setImageBitmap(list.get(i));
            num = i + 1;
            tv_indext.setText(num + "/" + list.size());
            views.add(view1);
        }
        return views;
    }

    public Bitmap drawNextPage() {
        //设置背景色
        viewPager.setBackgroundColor(mBgColors[0]);
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(mBgColors[0]);
        //再来绘制文本内容
        //获得当前页面的文本内容
        mPageLines = getNextPageLines();
        if (mPageLines.size() == 0 || mPageLines == null)
            return null;

        // The first baseline is 20dp plus one line height down, because y is increased before each
        // line is drawn.
        float y = Utils.dp2px(this, 20);
        float x = marginWidth;
        for (String strLine : mPageLines) {
            y += mLineHeight;
            canvas.drawText(strLine, x, y, mPaint);
        }
        return bitmap;
    }

    /**
     * Recurses once per drawn page and stops at the first null from drawNextPage, that is, once no
     * lines remain.
     */
    private void getAllPages() {
        Bitmap bitmap = drawNextPage();
        if (bitmap != null) {
            list.add(bitmap);
            page++;
            getAllPages();
        }
    }

    ReadInfo readInfo;

    private List<String> getNextPageLines() {

        List<String> lines = new ArrayList<>();

        // Lines cut off the previous page come first, keeping the text order across the page
        // break.
        if (readInfo.isNextRes) {
            lines.addAll(readInfo.nextResLines);
            readInfo.nextResLines.clear();
            readInfo.isNextRes = false;
        }

        if (readInfo.nextParaIndex >= allLines.size()) { //加载完小说末尾直接返回
            return lines;
        }

        // Stops taking entries once a page is full, but an entry that breakText splits into
        // several pieces can push the page past mLineCount.
        while (lines.size() < mLineCount && readInfo.nextParaIndex < allLines.size()) {
            String lineStr = allLines.get(readInfo.nextParaIndex);
            readInfo.nextParaIndex++;
            while (lineStr.length() > 0) {
                int size = mPaint.breakText(lineStr, true, mVisibleWidth, null);
                lines.add(lineStr.substring(0, size));
                lineStr = lineStr.substring(size);
            }
        }
        // Moves the surplus from the end onto the front of nextResLines, so the lines keep their
        // order when the next page reads them.
        while (lines.size() > mLineCount) {
            readInfo.isNextRes = true;
            int resLine = lines.size() - 1;
            readInfo.nextResLines.add(0, lines.get(resLine));
            lines.remove(resLine);
        }

        return lines;
    }

    /**
     * Needs mWidth and mHeight from calWidthAndHeight and the paragraphs from formatText, since
     * drawAllPage is called at the end.
     */
    private void initDatas() {
        //获得可绘制的区域宽和高
        marginWidth =  mWidth / textSize;
        marginWidth = 20;
        marginHeight = (int) (mHeight / 60f);
        // With textSize 55 this gives a line height of 82.5 pixels.
        mLineHeight = 1.5f * textSize;
        mVisibleWidth = mWidth -  marginWidth * 2;
        mVisibleHeight = mHeight - Utils.dp2px(this,20) * 2;

        mBgColors = new int[]{0xffE7DCBE, Color.WHITE, 0xFFCBE1CF, 0xff333232};

        mTextColors = new int[]{0x8A000000, 0x8A000000, 0x8A000000, 0xffA9A8A8};
        // For example, with mHeight 1920 and dp2px returning 60 for 20dp, the visible height is
        // 1800 and this gives 21 lines.
        mLineCount = (int) (mVisibleHeight / mLineHeight);

        //创建画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setColor(mTextColors[0]);
        mPaint.setTextSize(textSize);

        drawAllPage();
    }

    /**
     * 绘制整章文本
     */
    public void drawAllPage() {

        allLines.clear();

        for (String para : mParagraphList) {
            // breakText returns how many characters from the start fit in mVisibleWidth; those
            // characters become one line, and the rest is wrapped again.
            while (para.length() > 0) {
                int size = mPaint.breakText(para, true, mVisibleWidth, null);
                allLines.add(para.substring(0, size));
                para = para.substring(size);
            }
        }
        // This is a ceiling division: 25 lines at 10 per page give 2 pages plus 1 for the
        // remainder, so 3.
        allPages = allLines.size() / mLineCount + (allLines.size() % mLineCount > 0 ? 1 : 0);
        Log.e("aaaaaaaaaaaa", "mLineCount :" + mLineCount + "    all lines " + allLines.size() + "  pages  : " + allPages);
        Log.e("aaaaaaaaaaaa", "mParagraphList :" + mParagraphList.size());
    }


    private void calWidthAndHeight(Context context) {
        //布局完成后获取ViewPager的宽高
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                mWidth = viewPager.getWidth();
                mHeight = viewPager.getHeight();
                Log.e("aaaaaaa", "mWidth:  " + mWidth + "  mHeight: " + mHeight);
                Log.e("aaaaaaa", "mHeight:  " + viewPager.getMeasuredHeight());
            }
        });
    }

    public void formatText(String text) {
        mParagraphList.clear();

        //按照两个及以上的空白字符分割  \\s 匹配任何空白字符，包括空格、制表符、换页符等
        String[] paragraph = text.split("\\s{2,}");
        boolean i = true;
        for (int j = 0; j < paragraph.length; j++) {
            if (!paragraph[j].isEmpty()) {
                String string;
                // Only the first kept paragraph gets the indent alone; every later one is also
                // prefixed with a newline.
                if (i) {
                    string = mSpace + paragraph[j];
                    i =false;
                } else {
                    string = "\n" + mSpace + paragraph[j];
                }

                mParagraphList.add(string);
            }
        }
    }
}
