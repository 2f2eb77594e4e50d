/*
 * Paginates a list of paragraphs into fixed-size page bitmaps and hands them to a callback. The
 * caller sets the drawing area with setVisibleInfo, optionally a PaintInfo, then calls setContent
 * or refreshListView. initDatas derives the paint and the lines per page. getViewList keeps
 * calling drawNextPage, which takes the next page of wrapped lines from getNextPageLines, until an
 * empty page ends the run and onViewDrawOver receives the list. Reading progress lives in the
 * ReadInfo cursor that these methods share.
 */
package com.lc.ff51book.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import com.lc.ff51book.read.util.bookPageUtil.PaintInfo;
import com.lc.ff51book.read.util.bookPageUtil.ReadInfo;

import java.util.ArrayList;
import java.util.List;

public class BookFactory {
    private Context context;
    private PaintInfo mPaintInfo;
    private Paint mPaint;
    /**
     * Cursor for page-by-page reading: nextParaIndex is the next paragraph to wrap, and
     * nextResLines holds lines carried over to the next page. It is replaced in initDatas, so each
     * setContent or refresh starts from paragraph 0.
     */
    private ReadInfo mReadInfo;

    private List<String> mParagraphList = new ArrayList<>();
    private int allPages = 0;//总页数
    private List<String> allLines = new ArrayList<>();//所有文字行
    private List<String> mPageLines = new ArrayList<>();//第页的文字


    /**
     * Whole lines that fit in the visible height. With textSize 55 the line height is 82.5, so a
     * height of 1000 gives 12 lines.
     */
    private int mLineCount;
    private float mLineHeight;
    //内容设置
    private int mVisibleHeight;
    private int mVisibleWidth;
    private int textSize = 55;
    private float marginHeight;

    private List<Bitmap> bitmapList = new ArrayList<>();

    public BookFactory(Context context) {
        this.context = context;
    }

    /**
     * setVisibleInfo must be called first, because initDatas reads mVisibleHeight. With height 0,
     * mLineCount is 0 and the integer division in drawAllLines throws.
     */
    public void setContent(List<String> paras) {
        mParagraphList.clear();
        mParagraphList.addAll(paras);
        initDatas();
        drawAllLines();
    }

    public void drawAllLines() {
        allLines.clear();
        for (int i = 0; i < mParagraphList.size(); i++) {
            String paragraph = mParagraphList.get(i);
            // breakText measures forward and returns how many characters fit in mVisibleWidth.
            // Each fitting prefix becomes one line, and the rest is wrapped again until the
            // paragraph is used up.
            while (paragraph.length() > 0) {
                int size = mPaint.breakText(paragraph, true, mVisibleWidth, null);
                String lineText = paragraph.substring(0, size);
                allLines.add(lineText);
                paragraph = paragraph.substring(size);
            }
        }
        // Ceiling division: 25 lines at 12 per page gives 2 + 1 = 3 pages.
        allPages = allLines.size() / mLineCount + ((allLines.size() % mLineCount > 0) ? 1 : 0);
        Log.e("aaaaaaaaaaaa", "mLineCount :" + mLineCount + "    all lines " + allLines.size() + "  pages  : " + allPages);
        getAllView();
    }

    private void getAllView() {
        bitmapList.clear();
        getViewList();
    }

    /**
     * Recurses once per page. The list given to the callback is this same field, which the next
     * getAllView clears.
     */
    private void getViewList() {
        Bitmap bitmap = drawNextPage();
        if (bitmap != null) {
            bitmapList.add(bitmap);
            getViewList();
        } else {
            if (viewsCallBack != null) {
                viewsCallBack.onViewDrawOver(bitmapList);
                Log.e("aaaaaaaaa","onViewDrawOver");
            }
        }

    }

    public Bitmap drawNextPage() {
        Bitmap bitmap;
        Canvas canvas;
        // A bitmap is allocated even when no lines remain; it is then dropped and null signals the
        // end.
        bitmap = Bitmap.createBitmap(mVisibleWidth, mVisibleHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        mPageLines = getNextPageLines();
        if (mPageLines != null && mPageLines.size() != 0) {
            float y = 0;
            for (String strLine : mPageLines) {
                // y is the text baseline, so the first line sits one line height down (82.5, 165,
                // and so on).
                y += mLineHeight;
                canvas.drawText(strLine, 0, y, mPaint);
            }
            Log.e("aaaaaaaaa", "draw next");
            return bitmap;
        } else {
            return null;
        }
    }

    private List<String> getNextPageLines() {
        List<String> lines = new ArrayList<String>();
        float width = mVisibleWidth;
        //处理跨页文字行
        if (mReadInfo.isNextRes) {
            lines.addAll(mReadInfo.nextResLines);
            mReadInfo.nextResLines.clear();
            mReadInfo.isNextRes = false;
        }
        //超出页面结束
        if (mReadInfo.nextParaIndex >= mParagraphList.size() && lines.size() <= mLineCount) {
            return lines;
        }
        // Whole paragraphs are added until the page is full, so the list can overshoot mLineCount.
        // For example, 10 lines plus a 5-line paragraph gives 15.
        while (lines.size() < mLineCount && (mReadInfo.nextParaIndex < mParagraphList.size())) {
            String paragraph = mParagraphList.get(mReadInfo.nextParaIndex);
            Log.e("aaaaaaaaa", "getNextPageLines  mReadInfo.nextParaIndex : " + mReadInfo.nextParaIndex);
            mReadInfo.nextParaIndex++;
            while (paragraph.length() > 0) {
                int size = mPaint.breakText(paragraph, true, width, null);
                String lineText = paragraph.substring(0, size);
                lines.add(lineText);
                paragraph = paragraph.substring(size);
            }
        }
        //处理跨页文字行  //超过行数缓存文字
        while (lines.size() > mLineCount) {
            mReadInfo.isNextRes = true;
            int index = lines.size() - 1;
            mReadInfo.nextResLines.add(0, lines.get(index));
            lines.remove(index);
        }
        return lines;
    }


    private void initDatas() {
        if (mPaintInfo == null) {
            mPaintInfo = new PaintInfo();
        }
        // A default PaintInfo is used only when none was set.
        mReadInfo = new ReadInfo();
        //设置paint相关参数
        textSize = mPaintInfo.textSize;
        mLineHeight = textSize * 1.5f;
        marginHeight = textSize * 1.5f;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.LEFT);
        //设置文字颜色
        mPaint.setColor(mPaintInfo.textColor);
        mPaint.setTextSize(this.textSize);
        //当前每页文字行数
        mLineCount = (int) (mVisibleHeight / mLineHeight);
    }


    /**
     * Takes effect at the next setContent or refreshListView, because initDatas reads it there.
     */
    public void setmPaintInfo(PaintInfo paintInfo) {
        mPaintInfo = paintInfo;
    }

    /**
     * Rebuilds the paint and cursor from the current PaintInfo and visible size, then re-renders
     * every page from the first paragraph.
     */
    public void refreshListView() {
        initDatas();
        drawAllLines();
    }

    public void setVisibleInfo(int visibleWidth, int visibleHeight) {
        this.mVisibleWidth = visibleWidth;
        this.mVisibleHeight = visibleHeight;
    }

    /**
     * Called once per render, after the last page bitmap is added.
     */
    public interface ViewsCallBack {
        void onViewDrawOver(List<Bitmap> list);
    }

    ViewsCallBack viewsCallBack;

    public void setViewsCallBack(ViewsCallBack viewsCallBack) {
        this.viewsCallBack = viewsCallBack;
    }


}
