/*
 * Drives a paged e-book reader screen. A FlipView shows two page bitmaps at a time, drawn by a
 * BookPageFactory from the chapter currently held in the Book, and a bottom bar with a title bar
 * opens popups for the table of contents, settings, fonts and bookmarks. Page turns inside a
 * chapter redraw bitmaps locally, while turning past a chapter's first or last page moves
 * currentPos and requests that chapter's text from the server, rolling currentPos back if the
 * request fails. The opening pages are drawn from the first battery broadcast, since every page
 * draw takes the battery level. Reading position, theme and paint settings are saved on stop,
 * bookmarks are saved as Label records, and the current chapter is posted to the server on
 * destroy.
 */
package com.lc.ff51book.ebook.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.BookRememberPost;
import com.lc.ff51book.conn.EBookContentsPost;
import com.lc.ff51book.ebook.ListenBookUtil;
import com.lc.ff51book.ebook.bean.EBookContentsBean;
import com.lc.ff51book.ebook.bean.EBookTablesBean;
import com.lc.ff51book.read.model.Book;
import com.lc.ff51book.read.util.SaveHelper;
import com.lc.ff51book.read.util.bookPageUtil.BookPageFactory;
import com.lc.ff51book.read.util.bookPageUtil.Label;
import com.lc.ff51book.read.util.bookPageUtil.ReadInfo;
import com.lc.ff51book.read.view.FlipView;
import com.lc.ff51book.read.view.popupWindow.ContentPopup;
import com.lc.ff51book.read.view.popupWindow.FontPopup;
import com.lc.ff51book.read.view.popupWindow.LabelPopup;
import com.lc.ff51book.read.view.popupWindow.SettingPopup;
import com.lc.ff51book.utils.ConverUtils;
import com.lc.ff51book.utils.PropertyUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the reader state for one book; the fragment itself handles clicks on the four bottom-bar
 * buttons and the title's right image.
 */
public class EBookReadingFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = "EBookReadingFragment";

    /**
     * Argument key for the book id; newInstance writes it and initDatas reads it back.
     */
    public static final String ARG_FLIP_BOOK_ID = "ARG_FLIP_BOOK_ID";
    /**
     * Offset added to the size reported by the settings popup before it reaches updateTextSize, so
     * a reported 10 becomes 60.
     */
    public static final int TEXT_SIZE_DELTA = 50;

    private FlipView mFlipView;
    private LinearLayout mBottomBar;
    private Button[] mBottomBtns;

    private ContentPopup mContentPopup;
    private SettingPopup mSettingPopup;
    private FontPopup mFontPopup;
    private LabelPopup mLabelPopup;

    /**
     * Lays out the current chapter and draws page bitmaps; every redraw in this fragment goes
     * through it.
     */
    private BookPageFactory mBookPageFactory;
    private Bitmap mPrePage;
    private Bitmap mNextPage;
    private BatteryPowerReceiver mBatteryReceiver;
    /**
     * Battery level as level divided by scale, refreshed by each battery broadcast and passed to
     * every page draw.
     */
    private float mPowerPercent;
    private int mBookId;
    private Context mContext;
    /**
     * Index of the current chapter in mBook.getBookContents(); it is moved before a chapter
     * request and moved back if that request fails.
     */
    private int currentPos = 0;
    private Book mBook;
    /**
     * The two bitmaps handed to FlipView, index 0 the earlier page and index 1 the later one, as
     * kept by the flip listener.
     */
    private List<Bitmap> mPageList = new ArrayList();

    /**
     * Starts true so that initEvents hides the bars on first display.
     */
    private boolean isBottomBarShow = true;
    private int[] mBgColors;
    /**
     * Cleared once the first battery broadcast has drawn the opening pages, so later broadcasts
     * only update mPowerPercent.
     */
    private boolean isFirstRead = true;
    /**
     * Current window alpha during dimming; volatile because the fade threads both read and change
     * it.
     */
    private volatile float mBackgroundAlpha = 1f;
    /**
     * Generation number of the latest fade; a fade thread stops once a newer lightOff or lightOn
     * has raised it.
     */
    private volatile int mLightGen;
    /**
     * Chapter index kept while a table-of-contents jump is in flight, -1 otherwise; onFail
     * restores it and onSuccess clears it.
     */
    private int mPosBeforeJump = -1;
    /**
     * Bound to the looper of the thread that creates the fragment, it applies each alpha step sent
     * by the fade threads to the activity window.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null) return; // steps still posted after the screen has gone
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            // msg.obj is the boxed float posted by lightOff or lightOn.
            lp.alpha = (float) msg.obj;
            getActivity().getWindow().setAttributes(lp);
        }
    };

    /**
     * Packs the book id, the Book and the starting chapter index under the keys that initDatas
     * reads in onCreate.
     */
    public static EBookReadingFragment newInstance(int flipBookId, Book book, int currentPos) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FLIP_BOOK_ID, flipBookId);
        bundle.putSerializable("book", book);
        bundle.putInt("currentPos", currentPos);
        EBookReadingFragment fragment = new EBookReadingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fetches one chapter's text; the what value given to execute comes back here, 2 for a forward
     * move or a contents jump and 1 for a backward move.
     */
    private EBookContentsPost eBookContentsPost = new EBookContentsPost(new AsyCallBack<EBookContentsBean>() {
        @Override
        public void onSuccess(String toast, int what, EBookContentsBean data) throws Exception {
            super.onSuccess(toast, what, data);
            // A finished request ends any pending jump, so a later failure cannot restore the old
            // chapter.
            mPosBeforeJump = -1;
            showNewContent(data.body, what);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // A failed contents jump returns to the chapter shown before it; otherwise the step
            // made by onLast (what 2) or onFirst (what 1) is undone, e.g. a move from 5 to 6 falls
            // back to 5.
            UtilToast.show(toast);
            //说明是向上滑动
            if (mPosBeforeJump >= 0) {
                currentPos = mPosBeforeJump;
                mPosBeforeJump = -1;
            } else if (what == 2) {
                currentPos--;
            } else {
                currentPos++;
            }
        }
    });


    /**
     * 显示新的内容
     *
     * @param content
     * @param pageNum
     */
    private void showNewContent(String content, int pageNum) {
        // The text is stored in mBook first, and the factory is then rebuilt for that chapter with
        // the request's what value.
        mBook.setBookContent(currentPos, content);
        mBookPageFactory.initDataNext(getContext(), mBookId, mBook, currentPos, pageNum);
        // Emptied before drawing because the forward branch appends to it.
        mPageList.clear();
        mBookPageFactory.drawAllPage();
        // For a forward move (2) two drawNextPage calls fill the list and the touch point is reset
        // to 0,0; otherwise drawCurTwoPages supplies the pair and the flip view is marked with
        // prePageOver true.
        if (pageNum == 2) {
            mPageList.add(mBookPageFactory.drawNextPage(mPowerPercent));
            mPageList.add(mBookPageFactory.drawNextPage(mPowerPercent));
            mFlipView.setPrePageOver(false);
            mFlipView.mTouch.x = 0;
            mFlipView.mTouch.y = 0;
            mFlipView.updateBitmapList(mPageList);
        } else {
            mFlipView.setPrePageOver(true);
            mPageList = mBookPageFactory.drawCurTwoPages(mPowerPercent);
            mFlipView.updateBitmapList(mPageList);
        }
    }

    /**
     * Indent of six tab characters put in front of every paragraph by formatText.
     */
    private String mSpace = "\t\t\t\t\t\t";

    /**
     * Splits text on runs of two or more whitespace characters and indents each non-empty piece,
     * and every piece after the first also starts with a newline. For example "  A  B" gives an
     * empty first piece that is skipped, then the indented A, then a newline plus the indented B.
     */
    public List<String> formatText(String content) {
        List<String> list = new ArrayList<>();
        String s[] = content.split("\\s{2,}");
        boolean isTou = true;
        String text = null;
        for (int i = 0; i < s.length; i++) {
            if (!s[i].isEmpty()) {
                if (isTou) {
                    //头部
                    text = mSpace + s[i];
                    isTou = false;
                } else {
                    text = "\n" + mSpace + s[i];
                }
                list.add(text);
            }
        }
        return list;
    }

    /**
     * Only stores the chapter index and book; nothing is fetched or redrawn here.
     */
    public void newChapters(int pos, Book book) {
        this.currentPos = pos;
        this.mBook = book;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, so the factory and book exist before onCreateView builds the views
        // that use them.
        initDatas();
    }

    private void initDatas() {
        // The activity serves as the context for the factory, receiver, popups and saved settings.
        mContext = getActivity();
        mBookId = getArguments().getInt(ARG_FLIP_BOOK_ID);
        mBook = (Book) getArguments().getSerializable("book");
        currentPos = getArguments().getInt("currentPos");

        mBookPageFactory = new BookPageFactory(mContext, mBookId, mBook, currentPos);

        // Background colours for the bar and popups, indexed by theme number, so setTheme accepts
        // only 0 to 3.
        mBgColors = new int[]{0xffe7dcbe, 0xffffffff, 0xffcbe1cf, 0xff333232};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reading_layout, container, false);
        // initViews must run before initEvents, which uses the bar, popups and flip view it
        // creates.
        initViews(view);
        initEvents();
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // right after registering, and that first delivery draws the opening pages.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        mBatteryReceiver = new BatteryPowerReceiver();
        mContext.registerReceiver(mBatteryReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; a new receiver is made on every start.
        mContext.unregisterReceiver(mBatteryReceiver);

        SaveHelper.save(mContext, "SettingPopup_Theme", mSettingPopup.getTheme());
        SaveHelper.save(mContext, "SettingPopup_FlipStyle", mSettingPopup.getFlipStyle());
        SaveHelper.save(mContext, "FlipView_IsPrePageOver", mFlipView.isPrePageOver());
        Log.e("aaaaaaaa", " key :" + mBookId + "_" + currentPos + "BookPageFactory_draw_info");
        Log.e("aaaaaaaa", " value :" + mBookPageFactory.getReadInfo().nextParaIndex);
        // Saved under the book id and chapter index, the same key the battery receiver reads, so
        // reopening this chapter takes its drawCurTwoPages branch.
        SaveHelper.saveObject(mContext, mBookId + "_" + currentPos + "BookPageFactory_draw_info", mBookPageFactory.getReadInfo());
        SaveHelper.saveObject(mContext, "BookPageFactory_paint_info", mBookPageFactory.getPaintInfo());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_content:
                mContentPopup.setAnimationStyle(R.style.pop_window_anim_style);
                mContentPopup.showAsDropDown(mBottomBar, 0, -mContentPopup.getHeight());
                // Content and font popups dim the window; their dismiss listeners undo it with
                // lightOn.
                lightOff();
                break;
            case R.id.button_setting:
                // Centres the popup over the bar and lifts it by its own height plus a sixth of
                // the bar, e.g. a 1080 wide bar, a 900 wide popup and a 180 high bar give x 90 and
                // y equal to minus the popup height minus 30.
                int x = ((mBottomBar.getWidth() - mSettingPopup.getWidth()) / 2);
                int y = -mSettingPopup.getHeight() - mBottomBar.getHeight() / 6;
                mSettingPopup.setAnimationStyle(R.style.pop_window_anim_style);
                mSettingPopup.showAsDropDown(mBottomBar, x, y);

                break;
            case R.id.button_font:
                mFontPopup.setAnimationStyle(R.style.pop_window_anim_style);
                mFontPopup.showAsDropDown(mBottomBar, 0, -mFontPopup.getHeight());
                lightOff();
                break;
            case R.id.button_label:
                // A tap saves a bookmark; a long press on the same button lists them.
                saveLabel();
                Toast.makeText(mContext, "书签已添加，长按显示书签列表", Toast.LENGTH_SHORT).show();
                break;
            case R.id.title_right_image:
                //语音朗读
                listenBookUtil.startPlay(CN_PREVIEW);
                break;
        }
    }

    /**
     * Constant sample passage read aloud when the title's right image is tapped.
     */
    static final String CN_PREVIEW = "语音合成服务，通过先进的深度学习技术，将文本转换成自然流畅的语音。目前有多种音色可供选择，并提供调节语速、语调、音量等功能。适用于智能客服、语音交互、文学有声阅读和无障碍播报等场景。";

    /**
     * From Android M on, the settings popup appears only once the app may write system settings;
     * otherwise the system screen for that permission opens with request code 5684 and
     * onActivityResult continues.
     */
    private void requestWriteSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getActivity().getApplicationContext())) {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                startActivityForResult(intent, 5684);
            } else {
                showSettings();
            }
        } else {
            showSettings();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shows the settings popup only if the permission was granted while the system screen was
        // open.
        if (requestCode == 5684) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(getActivity().getApplicationContext())) {
                    showSettings();
                }
            }
        }
    }

    /**
     * Same placement as the settings button in onClick.
     */
    private void showSettings() {
        int x = ((mBottomBar.getWidth() - mSettingPopup.getWidth()) / 2);
        int y = -mSettingPopup.getHeight() - mBottomBar.getHeight() / 6;
        mSettingPopup.setAnimationStyle(R.style.pop_window_anim_style);
        mSettingPopup.showAsDropDown(mBottomBar, x, y);
    }

    private void saveLabel() {
        // Time.month runs 0–11, so one is added before it is written into the label.
        Time t = new Time();
        t.setToNow();
        String times = t.year + "/" + (t.month + 1) + "/" + t.monthDay;
        // The read position is serialised into the label so OnLabelClicked can deserialise it and
        // redraw the marked page.
        String readInfoStr = SaveHelper.serObject(mBookPageFactory.getReadInfo());
        Label label = new Label();
        label.setBookId(mBookId);
        label.setCurrentPos("" + currentPos);
        label.setDetails(mBookPageFactory.getCurContent());
        label.setProgress(mBookPageFactory.getPercentStr());
        label.setTime(times);
        label.setPrePageOver(mFlipView.isPrePageOver());
        label.setReadInfoStr(readInfoStr);
        label.save();
    }

    private void initEvents() {
        // isBottomBarShow starts true, so the bars are hidden on first display.
        if (isBottomBarShow) {
            hideBottomBar();
        }
        // The saved theme indexes mBgColors inside setTheme.
        setTheme(SaveHelper.getInt(mContext, "SettingPopup_Theme"));
        mFlipView.setOnPageFlippedListener(new FlipView.OnPageFlippedListener() {
            @Override
            public List<Bitmap> onNextPageFlipped() {
                Log.e("aaaaaaaaa", "onNextPageFlipped");
                // A null page is passed back to FlipView as null and the list is left unchanged.
                mNextPage = mBookPageFactory.drawNextPage(mPowerPercent);
                if (mNextPage == null) {
                    return null;
                }
                // Slides the two-page window forward: the earlier page drops out and the new page
                // becomes index 1.
                mPageList.remove(0);
                mPageList.add(mNextPage);
                return mPageList;
            }

            @Override
            public List<Bitmap> onPrePageFlipped() {
                Log.e("aaaaaaaaa", "onPrePageFlipped");
                mPrePage = mBookPageFactory.drawPrePage(mPowerPercent);
                if (mPrePage == null) {
                    return null;
                }
                // Slides the window back: the later page drops out and the new page becomes index
                // 0.
                mPageList.remove(1);
                mPageList.add(0, mPrePage);
                return mPageList;
            }

            @Override
            public void onFlipStarted() {
                if (isBottomBarShow) {
                    hideBottomBar();
                }
            }

            @Override
            public void onFoldViewClicked() {
                // A tap on the page toggles the bars.
                if (isBottomBarShow) {
                    hideBottomBar();
                } else {
                    showBottomBar();
                }
            }


        });

        mFlipView.setOnPageOverFirstTouch(new FlipView.OnPageOverFirstTouch() {
            @Override
            public void onLast() {
                // At the last chapter index only a message is shown; otherwise currentPos is
                // advanced before the request, and onFail steps it back if the fetch fails.
                if (currentPos >= mBook.getBookContents().size() - 1) {
                    UtilToast.show("已经是最后一页了");
                } else {
                    currentPos++;
                    getContent(currentPos, 2);
                }
            }

            @Override
            public void onFirst() {
                // Mirror of onLast for the first chapter, requesting with what 1.
                if (currentPos == 0) {
                    UtilToast.show("已经是第一页了");
                } else {
                    currentPos--;
                    getContent(currentPos, 1);
                }
            }
        });


        for (Button button : mBottomBtns) {
            button.setOnClickListener(this);
        }

        // Index 3 is the bookmark button; a long press refreshes and shows the bookmark list and
        // dims the window.
        mBottomBtns[3].setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mLabelPopup.updateUI();
                mLabelPopup.setAnimationStyle(R.style.pop_window_anim_style);
                mLabelPopup.showAsDropDown(mBottomBar, 0, -mLabelPopup.getHeight());
                lightOff();
                return true;
            }
        });

        setPopupWindowListener();
    }

    /**
     * Both ids come from the chapter entry at pos, which must be an EBookTablesBean; what is
     * handed back to the callbacks.
     */
    private void getContent(int pos, int what) {
        eBookContentsPost.books_chapter_id = ((EBookTablesBean) mBook.getBookContents().get(pos)).id;
        eBookContentsPost.goods_id = ((EBookTablesBean) mBook.getBookContents().get(pos)).book_id;
        eBookContentsPost.execute(true, what);
    }

    /**
     * Tracks the battery level and draws the first two pages on the first update.
     */
    private class BatteryPowerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {


            // The fraction is level over scale, e.g. 45 and 100 give 0.45.
            int level = intent.getExtras().getInt("level");
            int scale = intent.getExtras().getInt("scale");
            mPowerPercent = (float) level * 1.0f / (float) scale;
            if (isFirstRead) {
                // A saved position for this book and chapter, written by onStop, selects
                // drawCurTwoPages; without one the chapter is laid out and its first two pages
                // drawn.
                ReadInfo readInfo = (ReadInfo) SaveHelper.getObject(mContext, mBookId + "_" + currentPos + "BookPageFactory_draw_info");
                mPageList.clear();
                if (readInfo != null) {
                    mPageList = mBookPageFactory.drawCurTwoPages(mPowerPercent);
                    mFlipView.updateBitmapList(mPageList);
                    mFlipView.setPrePageOver(false);
                } else {
                    mBookPageFactory.drawAllPage();
                    mPageList.add(mBookPageFactory.drawNextPage(mPowerPercent));
                    mPageList.add(mBookPageFactory.drawNextPage(mPowerPercent));
                    mFlipView.setPrePageOver(false);
                    mFlipView.updateBitmapList(mPageList);
                }
                isFirstRead = false;
            }
        }
    }

    private void setPopupWindowListener() {
        // The settings popup does not dim the window, so its dismiss only hides the bars; the
        // other three also restore brightness.
        mSettingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideBottomBar();
            }
        });

        mContentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lightOn();
                hideBottomBar();
            }
        });

        mFontPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lightOn();
                hideBottomBar();
            }
        });

        mLabelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lightOn();
                hideBottomBar();
            }
        });

        mSettingPopup.setOnSettingChangedListener(new SettingPopup.OnSettingChangedListener() {
            @Override
            public void onSizeChanged(int textSize) {
                SaveHelper.saveObject(mContext, "BookPageFactory_paint_info", mBookPageFactory.getPaintInfo());
                // Redraws the visible pages with the size shifted by TEXT_SIZE_DELTA.
                mPageList = mBookPageFactory.updateTextSize(textSize + TEXT_SIZE_DELTA, mPowerPercent);
                mFlipView.updateBitmapList(mPageList);
            }

            @Override
            public void onThemeChanged(int theme) {
                // The theme is persisted at once and also recolours the bar and popups before the
                // pages are redrawn.
                SaveHelper.save(mContext, "SettingPopup_Theme", mSettingPopup.getTheme());
                setTheme(theme);
                mPageList = mBookPageFactory.updateTheme(theme, mPowerPercent);
                mFlipView.updateBitmapList(mPageList);
            }

            @Override
            public void onFlipStyleChanged(int style) {
                SaveHelper.save(mContext, "SettingPopup_FlipStyle", mSettingPopup.getFlipStyle());
                mFlipView.setFlipStyle(style);
            }
        });

        mContentPopup.setOnContentClicked(new ContentPopup.OnContentSelectedListener() {
            @Override
            public void OnContentClicked(int currentDest) {
                // The old index is kept so a failed fetch can return to it; what 2 takes the
                // forward branch of showNewContent.
                mPosBeforeJump = currentPos;
                currentPos = currentDest;
                getContent(currentDest, 2);
                mContentPopup.dismiss();
            }
        });

        mFontPopup.setOnFontSelectedListener(new FontPopup.OnFontSelectedListener() {
            @Override
            public void onTypefaceSelected(int typeface) {
                mPageList = mBookPageFactory.updateTypeface(typeface, mPowerPercent);
                mFlipView.updateBitmapList(mPageList);
            }

            @Override
            public void onColorSelected(int color) {
                mPageList = mBookPageFactory.updateTextColor(color, mPowerPercent);
                mFlipView.updateBitmapList(mPageList);
            }
        });

        mLabelPopup.setOnLabelClicked(new LabelPopup.OnLabelSelectedListener() {
            @Override
            public void OnLabelClicked(Label label) {
                // Restores the position stored by saveLabel and the flip view's prePageOver flag,
                // then redraws the pair of pages.
                ReadInfo readInfo = (ReadInfo) SaveHelper.deserObject(label.getReadInfoStr());
                boolean prePageFlag = label.isPrePageOver();
                mBookPageFactory.setReadInfo(readInfo);
                mPageList = mBookPageFactory.drawCurTwoPages(mPowerPercent);
                mFlipView.setPrePageOver(prePageFlag);
                mFlipView.updateBitmapList(mPageList);
            }
        });
    }

    private void setTheme(int theme) {
        // theme must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException on
        // mBgColors.
        mBottomBar.setBackgroundColor(mBgColors[theme]);
        mContentPopup.setBackgroundColor(mBgColors[theme]);
        mLabelPopup.setBackgroundColor(mBgColors[theme]);
    }

    private FrameLayout title_bar_high;
    private View title_bar;
    private TextView title_name;
    private ImageView title_right_image;
    private LinearLayout title_bar_back;

    private void initViews(View view) {
        title_bar_high = view.findViewById(R.id.title_bar_high);
        // Sizes the top spacer to the status bar height.
        ConverUtils.setStatusBarHeight(title_bar_high, PropertyUtils.getStatusBarHeight(getContext()));
        title_bar = view.findViewById(R.id.title_bar);
        title_name = view.findViewById(R.id.title_name);
        title_right_image = view.findViewById(R.id.title_right_image);
        title_bar_back = view.findViewById(R.id.title_bar_back);
        title_name.setText(mBook.getBookTitle());
        title_right_image.setVisibility(View.VISIBLE);
        title_right_image.setBackgroundResource(R.mipmap.good_details_service);
        title_right_image.setOnClickListener(this);
        mFlipView = (FlipView) view.findViewById(R.id.flip_view);
        mBottomBar = (LinearLayout) view.findViewById(R.id.bottom_bar_layout);
        // Order matters: index 3 must stay the bookmark button for the long-press listener in
        // initEvents.
        mBottomBtns = new Button[]{
                (Button) view.findViewById(R.id.button_content),
                (Button) view.findViewById(R.id.button_setting),
                (Button) view.findViewById(R.id.button_font),
                (Button) view.findViewById(R.id.button_label),
        };
        // Popups are created here, after initDatas has loaded mBook and mBookId.
        mContentPopup = new ContentPopup(mContext, mBook);
        mSettingPopup = new SettingPopup(mContext);
        mFontPopup = new FontPopup(mContext);
        mLabelPopup = new LabelPopup(mContext, mBookId);
        listenBookUtil = new ListenBookUtil(getContext());
    }

    private void showBottomBar() {
        mBottomBar.setVisibility(View.VISIBLE);
        title_bar.setVisibility(View.VISIBLE);
        isBottomBarShow = true;
    }

    private void hideBottomBar() {
        // INVISIBLE keeps the bars' space in the layout, so the layout does not change when they
        // toggle.
        mBottomBar.setVisibility(View.INVISIBLE);
        title_bar.setVisibility(View.INVISIBLE);
        isBottomBarShow = false;
    }

    private void lightOff() {
        // Each step lowers alpha by 0.01 every 8 ms until it is no longer above 0.4, about 60
        // steps or half a second from full brightness; the generation check inside the lock ends
        // this thread once another fade starts.
        final int gen = ++mLightGen;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (mBackgroundAlpha > 0.4f) {
                    try {
                        Thread.sleep(8);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    synchronized (mHandler) {
                        if (gen != mLightGen) return;
                        mBackgroundAlpha -= 0.01f;
                        Message msg = mHandler.obtainMessage();
                        msg.obj = mBackgroundAlpha;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }).start();
    }

    private void lightOn() {
        // Raises alpha in 0.01 steps every 8 ms until it reaches 1, stopping early if a newer fade
        // has started.
        final int gen = ++mLightGen;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (mBackgroundAlpha < 1.0f) {
                    try {
                        Thread.sleep(8);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    synchronized (mHandler) {
                        if (gen != mLightGen) return;
                        mBackgroundAlpha += 0.01f;
                        Message msg = mHandler.obtainMessage();
                        msg.obj = mBackgroundAlpha;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }).start();
    }

    private ListenBookUtil listenBookUtil;

    /**
     * Posts the chapter being read when the fragment is destroyed.
     */
    private BookRememberPost rememberPost = new BookRememberPost(new AsyCallBack<String>() {
        @Override
        public void onEnd(String toast, int what, Object info) throws Exception {
            super.onEnd(toast, what, info);
        }
    });

    @Override
    public void onDestroy() {
        try {
            // Reports the current chapter's ids and index; any exception here, including from
            // listenBookUtil.quit, is caught so super.onDestroy still runs.
            rememberPost.books_chapter_id = ((EBookTablesBean) mBook.getBookContents().get(currentPos)).id;
            rememberPost.goods_id = ((EBookTablesBean) mBook.getBookContents().get(currentPos)).book_id;
            rememberPost.postion = "" + currentPos;
            rememberPost.execute(false);
            listenBookUtil.quit();
        } catch (Exception e) {

        }
        super.onDestroy();
    }
}
