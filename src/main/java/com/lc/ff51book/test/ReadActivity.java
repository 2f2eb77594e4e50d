/*
 * Shows one chapter of an e-book as swipeable page images in a ViewPager. Each chapter body is
 * fetched over the network, stored in a Book and handed to BookFactory, which calls back with one
 * bitmap per page. On each callback the bitmaps are wrapped in page views with the chapter title
 * and a page counter, a new adapter is set, and show_type, set by whatever started the load, picks
 * the opening page. Swiping past the first or last page, or picking a chapter from the contents
 * popup, changes pos and sends a new request, while a short tap toggles the bottom bar. Popups
 * opened from the bar dim the window through fade threads and a Handler. onStop saves the theme,
 * the paint settings and the page index for the current book and chapter.
 */
package com.lc.ff51book.test;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.conn.EBookContentsPost;
import com.lc.ff51book.ebook.bean.EBookContentsBean;
import com.lc.ff51book.ebook.bean.EBookTablesBean;
import com.lc.ff51book.read.model.Book;
import com.lc.ff51book.read.util.SaveHelper;
import com.lc.ff51book.read.util.bookPageUtil.Label;
import com.lc.ff51book.read.util.bookPageUtil.PaintInfo;
import com.lc.ff51book.read.util.bookPageUtil.ReadInfo;
import com.lc.ff51book.read.view.popupWindow.ContentPopup;
import com.lc.ff51book.read.view.popupWindow.FontPopup;
import com.lc.ff51book.read.view.popupWindow.LabelPopup;
import com.lc.ff51book.read.view.popupWindow.SettingPopup;
import com.lc.ff51book.utils.Utils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 阅读界面
 */
public class ReadActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Chapter table passed in through the intent; pos and loadedPos index into it.
     */
    private List<EBookTablesBean> list;
    /**
     * Chapter being requested or shown; it is changed before the request is sent, so for a moment
     * it can be ahead of the pages on screen.
     */
    private int pos = 0;
    private int loadedPos = 0;
    private String book_title, book_id;
    /**
     * Decides which page onViewDrawOver selects after the next draw; every caller sets it before
     * triggering a load or redraw.
     */
    private SHOW_TYPE show_type = SHOW_TYPE.first;
    private MOVE move = MOVE.right;
    private BookFactory bookFactory;
    private PaintInfo paintInfo;
    /**
     * Page bitmaps of the current chapter, replaced wholesale on every draw callback; its size is
     * the page count used by the touch and index logic.
     */
    private List<Bitmap> views = new ArrayList<>();
    ReadBookPagerAdapter adapter;

    private boolean isShowSettings = false;

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_bottom)
    View mBottomBar;
    private Button[] mBottomBtns;

    private ContentPopup mContentPopup;
    private SettingPopup mSettingPopup;
    private FontPopup mFontPopup;
    private LabelPopup mLabelPopup;

    /**
     * Theme palettes indexed by mSettingPopup.getTheme(); the same index pairs a background colour
     * with a text colour.
     */
    private int[] mBgColors;
    private int[] mTextColors;
    /**
     * Window alpha being faded; fade threads change it only while holding mAlphaLock.
     */
    private float mBackgroundAlpha = 1f;
    private final Object mAlphaLock = new Object();
    /**
     * Fade generation counter: each new fade increments it, and any running fade thread that sees
     * a newer value stops, so a fade-in and a fade-out never fight.
     */
    private int mFadeId;

    /**
     * Created on the first chapter body that arrives and reused after that; later bodies are
     * stored into it by chapter index.
     */
    Book book;


    /**
     * Chapter body request. onSuccess passes the body on to initBook. onFail puts pos back to the
     * chapter whose pages are still on screen.
     */
    private EBookContentsPost eBookContentsPost = new EBookContentsPost(new AsyCallBack<EBookContentsBean>() {
        @Override
        public void onSuccess(String toast, int type, EBookContentsBean o) throws Exception {
            super.onSuccess(toast, type, o);
            loadedPos = pos;
            initBook(o);
        }

        @Override
        public void onFail(String toast, int code) throws Exception {
            super.onFail(toast, code);
            pos = loadedPos;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_readbook);
        initViews();
    }

    private void initViews() {

        // Restores the paint settings saved in onStop, or falls back to defaults on the first run.
        paintInfo = (PaintInfo) SaveHelper.getObject(context, "BookPageFactory_paint_info");
        if (paintInfo == null) {
            paintInfo = new PaintInfo();
        }
        bookFactory = new BookFactory(this);
        bookFactory.setmPaintInfo(paintInfo);
        viewPager.setPageTransformer(true, null);

        // Runs each time BookFactory finishes paginating, whether for a new chapter or after a
        // size or theme refresh.
        bookFactory.setViewsCallBack(new BookFactory.ViewsCallBack() {
            @Override
            public void onViewDrawOver(List<Bitmap> bitmaps) {
                views.clear();
                views.addAll(bitmaps);
                adapter = new ReadBookPagerAdapter(ReadActivity.this, addListView());
                viewPager.setAdapter(adapter);
                if (show_type == SHOW_TYPE.first) {
                    viewPager.setCurrentItem(viewPagerIndex);
                } else if (show_type == SHOW_TYPE.next) {
                    viewPager.setCurrentItem(0);
                } else if (show_type == SHOW_TYPE.left) {
                    viewPager.setCurrentItem(views.size() - 1);
                } else {
                    // After a refresh the page count can shrink, so the old index is clamped: with
                    // viewPagerIndex 7 and only 5 pages left, page 4 is shown.
                    final int index = viewPagerIndex > views.size() - 1 ? views.size() - 1 : viewPagerIndex;
                    viewPager.setCurrentItem(index);
                }
                // A new adapter already sits on item 0, so a target of 0 fires no onPageSelected.
                viewPagerIndex = viewPager.getCurrentItem();
            }
        });
        // Posts the page-size measurement now, so it is queued ahead of the content runnable that
        // initBook posts later.
        calWidthAndHeight();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll movement hides the bottom bar.
                showSettings(false);
            }

            @Override
            public void onPageSelected(int position) {
                viewPagerIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Returns false so the ViewPager still handles its own swipes; this listener only watches
        // for overscroll at the chapter edges and for taps.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            float startX, startY, endX, endY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        endY = event.getY();
                        final WindowManager mWindowManager = (WindowManager) ReadActivity.this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                        Point size = new Point();
                        mWindowManager.getDefaultDisplay().getSize(size);
                        final int width = size.x;
                        // On the last page, a leftward drag of at least a quarter of the screen
                        // width loads the next chapter; on a 1080 px wide screen that is 270 px.
                        if (viewPagerIndex == views.size() - 1) {
                            if (startX - endX >= width / 4) {
                                onTouchClick(MOVE.right);
                                break;
                            }
                        }
                        // On the first page, a rightward drag of the same length loads the
                        // previous chapter.
                        if (viewPagerIndex == 0) {
                            if (endX - startX >= width / 4) {
                                onTouchClick(MOVE.left);
                                break;
                            }
                        }

                        // 点击屏幕显示设置
                        if ((startX - endX < 30 && startX >= endX) || (endX - startX < 30 && startX <= endX)) {
                            onTouchClick(MOVE.click);
                        }
                        break;
                }
                return false;
            }
        });
        book_title = getIntent().getStringExtra("book_title");
        book_id = getIntent().getStringExtra("book_id");
        pos = getIntent().getIntExtra("pos", 0);
        // Both start on the same chapter, so an early failed request leaves pos unchanged.
        loadedPos = pos;
        list = (List<EBookTablesBean>) getIntent().getSerializableExtra("list");
        if (list != null && list.size() > 0) {
            try {
                // Looks up the page index saved for this book and chapter under the same key
                // onStop writes; if the read fails in any way, viewPagerIndex stays 0.
                ReadInfo read_info = (ReadInfo) SaveHelper.getObject(ReadActivity.this, book_id + "_" + list.get(pos).id + "BookPageFactory_draw_info");
                if (read_info != null) {
                    viewPagerIndex = read_info.pos;
                }
            } catch (Exception ignored) {
            }
            // show_type is still first here, so the draw callback reopens the saved page.
            initData();
        }
        mBgColors = new int[]{0xFFE7DCBE, 0xFFFFFFFF, 0xFFCBE1CF, 0xFF333232};
        mTextColors = new int[]{0x8A000000, 0x8A000000, 0x8A000000, 0xFFA9A8A8};

        // 获取button
        mBottomBtns = new Button[]{(Button) mBottomBar.findViewById(R.id.button_content),
                (Button) mBottomBar.findViewById(R.id.button_setting),
                (Button) mBottomBar.findViewById(R.id.button_font), (Button) mBottomBar.findViewById(R.id.button_label)};
        // 加载Pupupwindow
        mContentPopup = new ContentPopup(this,list);
        mSettingPopup = new SettingPopup(this);
        mFontPopup = new FontPopup(this);
        // book_id must be a numeric string, because parseInt throws otherwise.
        mLabelPopup = new LabelPopup(this,Integer.parseInt(book_id));

        // Must run after the popups are created, since it sets their background colour.
        setTheme();
        setEvent();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_content:
                mContentPopup.setAnimationStyle(R.style.pop_window_anim_style);
                // showAsDropDown anchors below the bar, so the negative y offset of the popup's
                // own height moves it up above that point.
                mContentPopup.showAsDropDown(mBottomBar,
                        0, -mContentPopup.getHeight());
                lightOff();
                break;
            case R.id.button_setting:
                // Centres the settings popup on the bar: a 1080 px bar and a 600 px popup give an
                // x offset of 240.
                int offsetX = (mBottomBar.getWidth() - mSettingPopup.getWidth()) / 2;
                int offsetY = -mSettingPopup.getHeight() - mBottomBar.getHeight() / 6;
                mSettingPopup.setAnimationStyle(R.style.pop_window_anim_style);
                // 展示SettingPopwindow
                mSettingPopup.showAsDropDown(mBottomBar, offsetX, offsetY);
                // The settings popup does not dim the window, which is why its dismiss listener
                // below does not call lightOn.
                break;
            case R.id.button_font:
                mFontPopup.setAnimationStyle(R.style.pop_window_anim_style);
                mFontPopup.showAsDropDown(mBottomBar, 0, -mFontPopup.getHeight());
                lightOff();
                break;
        }

    }

    /**
     * 为button和popupwindow设置事件
     */
    private void setEvent() {
        for (Button button : mBottomBtns) {
            button.setOnClickListener(this);
        }
        // Only a long press on the label button opens its popup; onClick has no case for a short
        // press on it.
        mBottomBtns[3].setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mLabelPopup.updateUI();
                mLabelPopup.setAnimationStyle(R.style.pop_window_anim_style);
                mLabelPopup.showAsDropDown(mBottomBar, 0,
                        -mLabelPopup.getHeight());
                lightOff();
                return true;
            }
        });
        setPopupWindowListener();
    }

    private void setPopupWindowListener() {
        mSettingPopup
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        showSettings(false);
                    }
                });
        mContentPopup
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        lightOn();
                        showSettings(false);
                    }
                });
        mFontPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lightOn();
                showSettings(false);
            }
        });
        mLabelPopup
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        lightOn();
                        showSettings(false);
                    }
                });
        mSettingPopup.setOnSettingChangedListener(new SettingPopup.OnSettingChangedListener() {
            @Override
            public void onSizeChanged(int size) {
                // The slider value is offset by 50: a size of 10 gives a text size of 60.
                paintInfo.textSize = size + 50;
                show_type = SHOW_TYPE.refresh;
                bookFactory.setmPaintInfo(paintInfo);
                bookFactory.refreshListView();
            }

            @Override
            public void onThemeChanged(int theme) {
                // Reads the popup's current theme index rather than the callback argument.
                paintInfo.bgColor = mBgColors[mSettingPopup.getTheme()];
                paintInfo.textColor = mTextColors[mSettingPopup.getTheme()];
                setTheme();
                show_type = SHOW_TYPE.refresh;
                bookFactory.setmPaintInfo(paintInfo);
                bookFactory.refreshListView();
            }

            @Override
            public void onFlipStyleChanged(int flipStyle) {
            }
        });

        // 请选择目录
        mContentPopup.setOnContentClicked(new ContentPopup.OnContentSelectedListener() {
            @Override
            public void OnContentClicked(int chpter) {
                pos = chpter;
                // A chapter picked from the contents list opens on its first page.
                show_type = SHOW_TYPE.next;
                initData();
                mContentPopup.dismiss();
            }
        });
        mFontPopup.setOnFontSelectedListener(new FontPopup.OnFontSelectedListener() {
            @Override
            public void onColorSelected(int color) {

            }

            @Override
            public void onTypefaceSelected(int typeface) {

            }
        });
        mLabelPopup.setOnLabelClicked(new LabelPopup.OnLabelSelectedListener() {
            @Override
            public void OnLabelClicked(Label label) {

            }
        });
    }


    /**
     * Keeps isShowSettings in step with the bar's visibility, so a tap always toggles it
     * correctly.
     */
    private void showSettings(boolean show) {
        isShowSettings = show;
        mBottomBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置主题
     */
    private void setTheme() {
        mBottomBar.setBackgroundColor(paintInfo.bgColor);
        mContentPopup
                .setBackgroundColor(paintInfo.bgColor);
        mLabelPopup.setBackgroundColor(paintInfo.bgColor);
    }


    /**
     * At the first chapter a left move, and at the last chapter a right move, only shows a toast.
     * A click toggles the bar in every case. Other moves change pos and set show_type before
     * requesting the new chapter.
     */
    private void onTouchClick(MOVE m) {
        move = m;
        if (pos == 0 && move == MOVE.left) {
            UtilToast.show("已经是第一章了");
        } else if (pos == list.size() - 1 && move == MOVE.right) {
            UtilToast.show("已经是最后一章了");
        } else {
            if (move == MOVE.left) {
                pos--;
                show_type = SHOW_TYPE.left;
                initData();
            } else if (move == MOVE.right) {
                pos++;
                show_type = SHOW_TYPE.next;
                initData();
            } else if (move == MOVE.click) {
                showSettings(!isShowSettings);
            }
        }
    }

    private int viewPagerIndex;

    /**
     * Builds one inflated page per bitmap, each carrying the chapter title from the chapter table
     * at pos and a counter such as 3/12.
     */
    private List<View> addListView() {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            View view = View.inflate(this, R.layout.item_read_book, null);
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
            view.setBackgroundColor(paintInfo.bgColor);
            ImageView v = (ImageView) view.findViewById(R.id.iv);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tv_indext = (TextView) view.findViewById(R.id.tv_indext);
            // this.list is the chapter table; the local list holds the page views being built.
            tv_title.setText(this.list.get(pos).title);
            tv_title.setTextColor(paintInfo.textColor);
            v.setImageBitmap(views.get(i));

            tv_indext.setText((i + 1) + "/" + views.size());
            tv_indext.setTextColor(paintInfo.textColor);
            list.add(view);
        }
        return list;
    }

    /**
     * Posted so that it runs after the ViewPager has been laid out and has a real size. The page
     * area is the pager's width less 40 px, and its height less 20 dp and 45 dp.
     */
    private void calWidthAndHeight() {
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                int w = viewPager.getWidth();
                int h = viewPager.getHeight() - (Utils.dp2px(ReadActivity.this, 20) + Utils.dp2px(ReadActivity.this, 45));
                bookFactory.setVisibleInfo(w - 40, h);
            }
        });
    }

    /**
     * Sends the request for the chapter at pos; the answer comes back through eBookContentsPost's
     * callback.
     */
    private void initData() {
        eBookContentsPost.books_chapter_id = list.get(pos).id;
        eBookContentsPost.goods_id = book_id;
        eBookContentsPost.execute(true);
    }

    /**
     * Stores the body in the Book at pos and asks BookFactory to paginate the whole paragraph
     * list, which leads to onViewDrawOver.
     */
    private void initBook(EBookContentsBean bean) {
        if (book == null) {
            book = new Book(book_title, list);
        }
        book.setBookContent(pos, bean.body);
        // Queued behind calWidthAndHeight's runnable: the page size must be set before setContent,
        // also when the answer comes before the first layout.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                bookFactory.setContent(book.getParagraphList());
            }
        });
    }


    /**
     * 关灯
     */
    private void lightOff() {
        final int fadeId;
        synchronized (mAlphaLock) {
            // Taking a new generation here makes any fade thread still running stop at its next
            // step.
            fadeId = ++mFadeId;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (mBackgroundAlpha > 0.4f) {
                    try {
                        Thread.sleep(8);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    synchronized (mAlphaLock) {
                        if (fadeId != mFadeId) {
                            return;
                        }
                        mBackgroundAlpha -= 0.01f;
                        // The window may only be changed on the main thread, so each new alpha is
                        // sent to mHandler rather than applied from this worker thread.
                        Message msg = mHandler.obtainMessage();
                        msg.obj = mBackgroundAlpha;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }).start();
    }

    /**
     * 开灯
     */
    private void lightOn() {

        final int fadeId;
        synchronized (mAlphaLock) {
            fadeId = ++mFadeId;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (mBackgroundAlpha < 1f) {
                    try {
                        Thread.sleep(8);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    synchronized (mAlphaLock) {
                        if (fadeId != mFadeId) {
                            return;
                        }
                        mBackgroundAlpha += 0.01f;
                        Message msg = mHandler.obtainMessage();
                        msg.obj = mBackgroundAlpha;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }).start();

    }

    /**
     * Runs on the main thread and applies the alpha carried in msg.obj to the window attributes.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = (float) msg.obj;
            getWindow().setAttributes(params);
        }
    };

    /**
     * Saves the theme, the paint settings and the current page index; the key matches the one read
     * in initViews, so reopening the same chapter returns to this page.
     */
    @Override
    protected void onStop() {
        super.onStop();
        SaveHelper.save(this, "SettingPopup_Theme", mSettingPopup.getTheme());
        SaveHelper.saveObject(this, "BookPageFactory_paint_info", paintInfo);
        ReadInfo read_info = new ReadInfo();
        read_info.pos = viewPagerIndex;
        SaveHelper.saveObject(ReadActivity.this, book_id + "_" + list.get(pos).id + "BookPageFactory_draw_info", read_info);
    }

    /**
     * Entry point for opening the reader. The extra keys must match those read in initViews, and
     * the list is passed as a Serializable extra.
     */
    public static void startAct(Context context, String book_title, String book_id, int pos, List<EBookTablesBean> list) {
        context.startActivity(new Intent(context, ReadActivity.class)
                .putExtra("book_title", book_title)
                .putExtra("book_id", book_id)
                .putExtra("pos", pos)
                .putExtra("list", (Serializable) list));
    }

    /**
     * first restores the saved page, next opens page 0, left opens the last page, and refresh
     * keeps the current index, clamped to the new page count.
     */
    private enum SHOW_TYPE {
        first, next, left, refresh
    }


    /**
     * Gesture result passed to onTouchClick.
     */
    private enum MOVE {
        left, right, click
    }
}
