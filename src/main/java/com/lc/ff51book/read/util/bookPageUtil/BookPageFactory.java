/*
 * The constructor restores the paint, then initDataNext picks a chapter and its saved ReadInfo.
 * Pages are laid out lazily on the first draw call, and drawAllPage also records the paragraph
 * each page starts in. Each move of the window calls remember, which writes the window's first
 * page and its starting paragraph into readInfo. The position can then be found again after a
 * settings change reflows the pages. Settings updates change paintInfo and rebuild the layout
 * around that remembered paragraph.
 */
package com.lc.ff51book.read.util.bookPageUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.lc.ff51book.read.model.Book;
import com.lc.ff51book.read.util.SaveHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lays the current chapter of a Book out into screen-sized pages and draws them as bitmaps
 * (chapter title on top; time, battery and progress at the bottom). It keeps a window of two
 * pages, first and last: drawNextPage moves it forward, drawPrePage back. The paint and the
 * position in each chapter are restored from SaveHelper ("BookPageFactory_paint_info",
 * "{bookId}_{chapter}BookPageFactory_draw_info").
 */
public class BookPageFactory {

    /**
     * Indexed by theme number, so updateTheme accepts only 0 to 3.
     */
    private static final int[] THEME_BG = {0xffe7dcbe, 0xffffffff, 0xffcbe1cf, 0xff333232};
    private static final int[] THEME_TEXT = {0xff333333, 0xff333333, 0xff333333, 0xffbbbbbb};

    /**
     * Screen size in pixels; margin is one twentieth of the width on each side, e.g. 54 px on a
     * 1080 px wide screen.
     */
    private final int width, height, margin;
    private PaintInfo paintInfo;
    private ReadInfo readInfo;
    private Book book;
    private int chapter;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint small = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> paragraphs = new ArrayList<>();
    /** Lines of each page, and the paragraph each page starts in. */
    private final List<List<String>> pages = new ArrayList<>();
    private final List<Integer> pageParas = new ArrayList<>();
    /**
     * Page indices of the two-page window; -1 means no window yet, so the first drawNextPage shows
     * page 0.
     */
    private int first = -1, last = -1;
    /**
     * Set when the chapter is opened at its end (pageNum 1) and consumed by the next
     * drawCurTwoPages.
     */
    private boolean atEnd;
    /**
     * Battery level as a fraction from 0 to 1, from the last draw call; the footer shows it times
     * 100.
     */
    private float power;

    public BookPageFactory(Context context, int bookId, Book book, int currentPos) {
        width = context.getResources().getDisplayMetrics().widthPixels;
        height = context.getResources().getDisplayMetrics().heightPixels;
        margin = width / 20;
        Object saved = SaveHelper.getObject(context, "BookPageFactory_paint_info");
        paintInfo = saved instanceof PaintInfo ? (PaintInfo) saved : new PaintInfo();
        // pageNum 2 opens the chapter at its saved position.
        initDataNext(context, bookId, book, currentPos, 2);
    }

    /** Switches to chapter pos: pageNum 2 starts at its saved position (or first page), 1 at its end. */
    public void initDataNext(Context context, int bookId, Book book, int pos, int pageNum) {
        this.book = book;
        this.chapter = pos;
        paragraphs = book.getParagraphList();
        // Only the forward opening restores a saved position; opening at the end starts from a
        // fresh ReadInfo.
        Object saved = pageNum == 2 ? SaveHelper.getObject(context, bookId + "_" + pos + "BookPageFactory_draw_info") : null;
        readInfo = saved instanceof ReadInfo ? (ReadInfo) saved : new ReadInfo();
        atEnd = pageNum == 1;
        // Emptying pages makes the next draw call lay out the new chapter.
        pages.clear();
        first = last = -1;
    }

    /** Splits the chapter into pages with the current paint. */
    public void drawAllPage() {
        paint.setTextSize(paintInfo.textSize);
        paint.setColor(paintInfo.textColor);
        paint.setTypeface(paintInfo.typeface == 1 ? Typeface.SERIF : paintInfo.typeface == 2 ? Typeface.MONOSPACE
                : paintInfo.typeface == 3 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        small.setTextSize(paintInfo.textSize * 0.6f);
        small.setColor(paintInfo.textColor);
        float lineHeight = paintInfo.textSize * 1.5f;
        // Four line heights are kept free for the title and footer: textSize 50 gives lineHeight
        // 75, and on a 1920 px screen (1920 - 300) / 75 = 21.6, so 21 lines per page.
        int lineCount = Math.max(1, (int) ((height - 4 * lineHeight) / lineHeight));
        pages.clear();
        pageParas.clear();
        List<String> page = new ArrayList<>();
        for (int i = 0; i < paragraphs.size(); i++) {
            String para = paragraphs.get(i);
            while (para.length() > 0) {
                // The paragraph index is recorded whenever a line opens a new page, so pageParas
                // has one entry per page.
                if (page.isEmpty()) pageParas.add(i);
                // breakText counts the characters that fit the text width; the minimum of 1 makes
                // a glyph wider than the line still advance, so the loop ends.
                int n = Math.max(1, paint.breakText(para, true, width - 2 * margin, null));
                page.add(para.substring(0, n));
                para = para.substring(n);
                if (page.size() == lineCount) {
                    pages.add(page);
                    page = new ArrayList<>();
                }
            }
        }
        // The unfinished last page is kept, and an empty chapter still gets one empty page
        // starting at paragraph 0, so drawing and percent always have a page.
        if (!page.isEmpty() || pages.isEmpty()) {
            if (page.isEmpty()) pageParas.add(0);
            pages.add(page);
        }
        // A new layout invalidates the window; drawCurTwoPages places it again.
        first = last = -1;
    }

    private void ensurePages() {
        if (pages.isEmpty()) drawAllPage();
    }

    private Bitmap draw(int index) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(paintInfo.bgColor);
        // Outside the page range only the background is drawn, e.g. the second slot of a one-page
        // chapter.
        if (index < 0 || index >= pages.size()) return bitmap;
        float lineHeight = paintInfo.textSize * 1.5f;
        // Uses the chapter title from the table of contents when the index is in range, and the
        // book title otherwise.
        String title = chapter < book.getBookContents().size() ? book.getBookContents().get(chapter).title : book.getBookTitle();
        canvas.drawText(title == null ? "" : title, margin, lineHeight, small);
        float y = 2 * lineHeight;
        for (String line : pages.get(index)) {
            y += lineHeight;
            canvas.drawText(line, margin, y, paint);
        }
        float bottom = height - lineHeight / 2;
        canvas.drawText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()) + "  电量" + (int) (power * 100) + "%", margin, bottom, small);
        String percent = percent(index);
        // Progress is right-aligned by measuring its width.
        canvas.drawText(percent, width - margin - small.measureText(percent), bottom, small);
        return bitmap;
    }

    private String percent(int index) {
        // The shown page counts as read: index 4 of 10 pages gives "50.0%".
        return String.format(Locale.CHINA, "%.1f%%", pages.isEmpty() ? 0f : (index + 1) * 100f / pages.size());
    }

    /** The page after the window, or null at the chapter's end. */
    public Bitmap drawNextPage(float powerPercent) {
        power = powerPercent;
        ensurePages();
        // At the chapter's last page the window stays put and null is returned.
        if (last + 1 >= pages.size()) return null;
        last++;
        // The window slides by one: pages (3, 4) become (4, 5) and page 5 is drawn. From the
        // initial (-1, -1) it becomes (-1, 0).
        first = last - 1;
        remember();
        return draw(last);
    }

    /** The page before the window, or null at the chapter's start. */
    public Bitmap drawPrePage(float powerPercent) {
        power = powerPercent;
        ensurePages();
        // At the chapter's first page the window stays put and null is returned.
        if (first - 1 < 0) return null;
        first--;
        last = first + 1;
        remember();
        return draw(first);
    }

    /** The two pages at the reading position: the saved one (and the next), or the chapter's last two. */
    public List<Bitmap> drawCurTwoPages(float powerPercent) {
        power = powerPercent;
        ensurePages();
        int cur = 0;
        if (atEnd) {
            // Opening at the end aims at the last two pages; for a one-page chapter this is -1,
            // which the clamp below turns into 0.
            cur = pages.size() - 2;
            atEnd = false;
        } else if (readInfo.pos < pageParas.size() && pageParas.get(readInfo.pos) == readInfo.nextParaIndex) {
            cur = readInfo.pos; // the saved page still starts in the saved paragraph
        } else {
            // Otherwise takes the last page starting at or before the saved paragraph, which finds
            // the place again after pages were reflowed.
            for (int i = 0; i < pageParas.size(); i++) if (pageParas.get(i) <= readInfo.nextParaIndex) cur = i;
        }
        // Clamped so the window has two slots: with 10 pages and cur 9, first becomes 8 and last
        // 9.
        first = Math.max(0, Math.min(cur, pages.size() - 2));
        last = first + 1;
        remember();
        List<Bitmap> list = new ArrayList<>();
        list.add(draw(first));
        list.add(draw(last));
        return list;
    }

    private void remember() {
        // Before any window, first is -1, so page 0 is recorded.
        int page = Math.max(0, first);
        readInfo.pos = page;
        readInfo.nextParaIndex = page < pageParas.size() ? pageParas.get(page) : 0;
    }

    private List<Bitmap> relayout(float powerPercent) {
        // Records the position under the old layout before drawAllPage reflows, so drawCurTwoPages
        // can find that paragraph in the new pages.
        remember();
        drawAllPage();
        return drawCurTwoPages(powerPercent);
    }

    public List<Bitmap> updateTextSize(int textSize, float powerPercent) {
        paintInfo.textSize = textSize;
        return relayout(powerPercent);
    }

    public List<Bitmap> updateTheme(int theme, float powerPercent) {
        paintInfo.bgColor = THEME_BG[theme];
        paintInfo.textColor = THEME_TEXT[theme];
        return relayout(powerPercent);
    }

    public List<Bitmap> updateTypeface(int typeface, float powerPercent) {
        paintInfo.typeface = typeface;
        return relayout(powerPercent);
    }

    public List<Bitmap> updateTextColor(int color, float powerPercent) {
        paintInfo.textColor = color;
        return relayout(powerPercent);
    }

    public ReadInfo getReadInfo() {
        return readInfo;
    }

    public void setReadInfo(ReadInfo readInfo) {
        // A null ReadInfo keeps the current one; in both cases a pending end-of-chapter start is
        // cancelled, so the position is used.
        if (readInfo != null) this.readInfo = readInfo;
        atEnd = false;
    }

    public PaintInfo getPaintInfo() {
        return paintInfo;
    }

    /** The start of the current page's text. */
    public String getCurContent() {
        ensurePages();
        StringBuilder sb = new StringBuilder();
        // Joins the trimmed lines of the window's first page until the text passes 40 characters,
        // so the result can run past 40 by up to one line.
        for (String line : pages.get(Math.max(0, first))) {
            if (sb.length() > 40) break;
            sb.append(line.trim());
        }
        return sb.toString();
    }

    public String getPercentStr() {
        return percent(Math.max(0, first));
    }
}
