/*
 * Base activity that registers with EventBus in onCreate and unregisters in onDestroy, so
 * NetWorkEvent posts refresh a network alert bar. Calling setContentView runs init, which finds a
 * shared title bar by id and wires its status-bar spacer, back button, centre and right views and
 * the alert layout. The title setters only work after that step and when the layout contains
 * R.id.title_bar. Touches outside the focused EditText hide the soft keyboard. initRecyclerview
 * builds a vlayout DelegateAdapter that setList, addList, clearAdapter and notifyDate then operate
 * on.
 */
package com.lc.ff51book.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ConvertUtils;
import com.jaeger.library.StatusBarUtil;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.eventbus.NetWorkEvent;
import com.lc.ff51book.utils.ConverUtils;
import com.lc.ff51book.utils.PropertyUtils;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.activity.AppActivity;
import com.zcx.helper.util.UtilKeyBoard;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * When a layout has no R.id.title_bar, every title field stays null, so setters without their own
 * null checks require a layout that includes the title bar.
 */
public class BaseActivity extends AppActivity {
    protected FrameLayout titleLayout;
    protected FrameLayout notifibarLayout;
    protected LinearLayout vg;
    protected ImageView leftView;
    protected TextView leftTv;
    protected TextView centerView;
    protected TextView rightView;
    protected TextView lineShadowView;
    protected LinearLayout alertView;
    /**
     * Registered through setEditText; onBackPressed clears its text and closes its keyboard.
     */
    protected EditText editText;

    /**
     * Set only by the setContentView(View) overload; onDestroy unbinds it when non-null.
     */
    public Unbinder unbinder;


    /**
     * Returns whatever ActivityStack reports as the topmost activity, without needing an instance.
     */
    public static AppCompatActivity getTopActivity() {
        return ActivityStack.getTopActivity();
    }

    /**
     * EventBus registration here pairs with unregister in onDestroy, so onNetworkEvent receives
     * posts for the activity's lifetime; the status bar is then put in light mode and given a
     * transparent colour with alpha argument 0.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();

        StrictMode.setVmPolicy(builder.build());

        builder.detectFileUriExposure();
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);

    }

    protected void onResume() {
        super.onResume();
    }


    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * ButterKnife binds before init, so bound fields exist when the title bar is wired from the
     * new layout.
     */
    public void setContentView(View view) {
        super.setContentView(view);
        unbinder = ButterKnife.bind(this);
        init(this.getIntent());
    }

    /**
     * init runs after inflation so title lookups see the new layout; this overload does not bind
     * ButterKnife, leaving unbinder null.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        init(this.getIntent());
    }


    /**
     * Inflates the shared empty-data layout with no parent; an imgResoure of 0 keeps the layout's
     * own image, and a prompt that TextUtil.isNull rejects keeps the layout's own text.
     */
    public View setEmptyView(int imgResoure, String pormt) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        TextView tx = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        ImageView iv = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        if (imgResoure != 0) {
            iv.setImageResource(imgResoure);
        }
        if (!TextUtil.isNull(pormt)) {
            tx.setText(pormt);
        }
        return emptyView;
    }

    /**
     * Inflating with a null root means the root's layout_ attributes are not applied until the
     * view is added to a parent; setNewView behaves identically.
     */
    public View setHeaderFooterView(int res) {
        View headView = LayoutInflater.from(context).inflate(res, null);
        return headView;
    }

    public View setNewView(int res) {
        View view = LayoutInflater.from(context).inflate(res, null);
        return view;
    }

    /**
     * Created by initRecyclerview; clearAdapter, setList, notifyDate and addList need it set
     * first.
     */
    public DelegateAdapter adapter;

    /**
     * Returns early when the layout has no title bar, leaving all title fields null; otherwise the
     * spacer, left, centre and right views and the network alert are set up in that order.
     */
    private void init(Intent intent) {
        vg = (LinearLayout) this.findViewById(R.id.title_bar);
        if (vg == null) {
            return;
        }
        onNotifibarHight();
        onCreateLeftView();
        onCreateCenterView();
        onCreateRightView();
        onCreateNetworkAlertLayout();
    }


    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * titleColor is a colour resource id resolved through getResources; any positive id also hides
     * the shadow line, which init must have found.
     */
    public void setTitleColor(int titleColor) {
        vg.setBackgroundColor(this.getResources().getColor(titleColor));
        if (titleColor > 0) {
            lineShadowView.setVisibility(View.GONE);
        }
    }

    /**
     * topBarBackground is a resource id used as the bar background; a positive id hides the shadow
     * line.
     */
    public void setTitleBackground(int topBarBackground) {
        vg.setBackgroundResource(topBarBackground);
        if (topBarBackground > 0) {
            lineShadowView.setVisibility(View.GONE);
        }
    }

    /**
     * isWhite swaps the back button to the white icon before the shadow check.
     */
    public void setTitleBackgroundColor(int topBarBackground, boolean isWhite) {
        vg.setBackgroundColor(this.getResources().getColor(topBarBackground));
        if (isWhite)
            setLeftButtonImg(R.mipmap.icon_base_title_white);
        if (topBarBackground > 0) {
            lineShadowView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the spacer's height to the status-bar height from PropertyUtils; a missing spacer is
     * skipped and any exception is swallowed.
     */
    public void onNotifibarHight() {
        try {
            notifibarLayout = (FrameLayout) findViewById(R.id.title_bar_high_layout);
            if (notifibarLayout != null)
                ConverUtils.setStatusBarHeight(notifibarLayout, PropertyUtils.getStatusBarHeight(this));

        } catch (Exception e) {
        }
    }

    /**
     * The back image gets mBackListener, so a tap goes through onBackEvent to onBackPressed;
     * returns null when the layout has no back image.
     */
    public View onCreateLeftView() {
        try {
            leftView = (ImageView) this.findViewById(R.id.base_title_left_img);
            leftTv = (TextView) this.findViewById(R.id.base_title_left_tv);
            lineShadowView = (TextView) this.findViewById(R.id.title_line_img);
        } catch (Exception e) {
        }
        if (leftView != null) {
            leftView.setOnClickListener(mBackListener);
            return leftView;
        }
        return null;
    }

    /**
     * Marks the title selected, which a marquee-ellipsized TextView needs in order to scroll;
     * returns null when there is no title view.
     */
    public View onCreateCenterView() {
        centerView = (TextView) this.findViewById(R.id.base_title_name_tv);
        titleLayout = (FrameLayout) this.findViewById(R.id.base_name_layout);
        if (centerView != null) {
            centerView.setSelected(true);
            return centerView;
        }
        return null;
    }

    public View onCreateRightView() {
        rightView = (TextView) this.findViewById(R.id.title_right_txt);
        if (rightView != null) {
            return rightView;
        }
        return null;
    }

    /**
     * Does nothing without a title bar; otherwise the background becomes transparent, the white or
     * standard back icon is chosen, and the shadow line is hidden.
     */
    public void setTitleLayoutTransparent(boolean isWhite) {

        if (vg != null) {
            vg.setBackgroundResource(R.color.transparent);
            if (isWhite) {
                setLeftButtonImg(R.mipmap.icon_base_title_white);
            } else {
                setLeftButtonImg(R.mipmap.icon_base_title_back);

            }
            setLineIsShow(false);
        }
    }

    public void setLineIsShow(boolean isShow) {
        if (lineShadowView != null) {
            lineShadowView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Toggles only the centre title container; setBaseLayoutIsShow hides the whole bar.
     */
    public void setTitleLayoutIsShow(boolean isShow) {
        if (titleLayout != null) {
            titleLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void setBaseLayoutIsShow(boolean isShow) {
        if (vg != null) {
            vg.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitleName(CharSequence title) {
        if (centerView != null && centerView instanceof TextView) {
            ((TextView) centerView).setText(title);
        }
    }

    /**
     * Shows leftTv with the text and blanks the centre title, so only the left-side title is
     * visible.
     */
    public void setLeftTitleName(CharSequence lefttitle) {
        if (leftTv != null && centerView instanceof TextView) {
            leftTv.setVisibility(View.VISIBLE);
            centerView.setText("");
            leftTv.setText(lefttitle);
        }
    }

    /**
     * leftTv becomes INVISIBLE, keeping its space, then the centre title and its colour resource
     * are set; leftTv must exist.
     */
    public void setTitleName(CharSequence title, int titleColor) {
        if (centerView != null && centerView instanceof TextView) {

            leftTv.setVisibility(View.INVISIBLE);
            ((TextView) centerView).setText(title);
            ((TextView) centerView).setTextColor(context.getResources().getColor(titleColor));
        }
    }

    public void setTitleNameColor(int titleColor) {
        if (centerView != null && centerView instanceof TextView) {
            ((TextView) centerView).setTextColor(context.getResources().getColor(titleColor));
        }
    }

    public void setTitleName(int title) {
        if (centerView != null && centerView instanceof TextView) {
            ((TextView) centerView).setText(getString(title));
        }
    }

    public void setTitleColorWhite() {
        if (centerView != null && centerView instanceof TextView) {
            ((TextView) centerView).setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Places drawableID to the right of the title text with 30 px of padding between them.
     */
    public void setTitleName(int title, int drawableID) {
        if (centerView != null && centerView instanceof TextView) {
            ((TextView) centerView).setText(getString(title));
            ((TextView) centerView).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(drawableID), null);
            ((TextView) centerView).setCompoundDrawablePadding(30);
        }
    }

    /**
     * Colours the status bar with the given colour resource, or white when it is 0, and collapses
     * the spacer to height 0, the reverse of onNotifibarHight.
     */
    public void onNotifibarHightNull(int topBarBackgroundColor) {
        try {
            notifibarLayout = (FrameLayout) findViewById(R.id.title_bar_high_layout);
            if (topBarBackgroundColor != 0) {
                StatusBarUtil.setColor(this, context.getResources().getColor(topBarBackgroundColor), 0);
            } else {
                StatusBarUtil.setColor(this, context.getResources().getColor(R.color.white), 0);
            }
            if (notifibarLayout != null)
                ConverUtils.setStatusBarHeight(notifibarLayout, 0);
        } catch (Exception e) {
        }
    }

    /**
     * INVISIBLE hides the title but keeps its space in the bar.
     */
    public void setRadiogroupShow() {

        centerView.setVisibility(View.INVISIBLE);
    }

    /**
     * Does nothing without a back image; a positive iconId replaces the background drawable, and a
     * null listener restores mBackListener.
     */
    public void setLeftButton(int iconId, View.OnClickListener click) {
        if (leftView == null) {
            return;
        }
        if (iconId > 0) {
            leftView.setBackgroundDrawable(getResources().getDrawable(iconId));
        }
        if (click == null) {
            leftView.setOnClickListener(mBackListener);
        } else {
            leftView.setOnClickListener(click);
        }
    }

    /**
     * Sets the image source, unlike setLeftButton which sets the background; ids of 0 or below are
     * ignored.
     */
    public void setLeftButtonImg(int iconId) {
        if (iconId > 0) {
            leftView.setImageResource(iconId);
        }
    }

    public void setLeftButton(View.OnClickListener click) {
        if (click == null) {
            leftView.setOnClickListener(mBackListener);
        } else {
            leftView.setOnClickListener(click);
        }
    }

    public void setTitleClick(View.OnClickListener click) {
        if (click != null) {
            centerView.setOnClickListener(click);
        }
    }

    public void setLeftButtonIsShow(boolean isShow) {
        leftView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * Shows the icon as a right-side compound drawable and clears the text, so only the icon
     * remains.
     */
    public void setRightButtonImg(int iconId) {
        if (iconId > 0) {
            rightView.setVisibility(View.VISIBLE);
            rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, iconId), null);
            rightView.setText(null);
        }
    }

    /**
     * iconId is used as a string resource id for the text; a null click keeps the current
     * listener.
     */
    public void setRightName(int iconId, View.OnClickListener click) {
        if (iconId > 0) {
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(iconId);
        }
        if (click != null) {
            rightView.setOnClickListener(click);
        }
    }

    public void setRightName(CharSequence title) {
        rightView.setVisibility(View.VISIBLE);
        rightView.setText(title);
    }

    /**
     * A String argument selects this overload over the CharSequence one; it looks the view up
     * again and swallows exceptions, so it is the only right-name setter that tolerates a layout
     * without a right view, and a null title changes nothing.
     */
    public void setRightName(String title) {
        try {
            TextView textView = (TextView) findViewById(R.id.title_right_txt);
            if (title != null) {

                textView.setText(title);
                textView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    public void setRightName(CharSequence title, int titleColor) {
        rightView.setVisibility(View.VISIBLE);
        rightView.setText(title);
        if (titleColor > 0) {
            rightView.setTextColor(context.getResources().getColor(titleColor));
        }
    }

    /**
     * Casting the layout params to MarginLayoutParams requires the right view's parent to use
     * margin-capable params; 15 dp is converted to pixels for the right margin.
     */
    public void setRightNameAndBackground(int titleColor, CharSequence title, int backgroud) {
        rightView.setVisibility(View.VISIBLE);
        rightView.setText(title);
        rightView.setTextColor(getResources().getColor(titleColor));
        rightView.setBackgroundResource(backgroud);
        ((ViewGroup.MarginLayoutParams) (rightView.getLayoutParams())).rightMargin = ConvertUtils.dp2px(15);
    }

    public void setRightName(int title) {
        rightView.setVisibility(View.VISIBLE);
        rightView.setText(title);
    }

    /**
     * visible is passed straight through, so it takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setRightButtonIsShow(int visible) {
        rightView.setVisibility(visible);
    }

    public void setRightButton(View.OnClickListener click) {
        if (click != null) {
            rightView.setOnClickListener(click);
        }
    }

    public void onCreateNetworkAlertLayout() {

        alertView = (LinearLayout) this.findViewById(R.id.title_networkalert_layout);
        refreshNetworkAlertView();
    }

    /**
     * A true toggle shows the alert, and tapping it opens the system Settings screen; the click
     * listener is recreated on each call.
     */
    public void toggleAlertView(boolean toggle) {
        if (alertView != null) {

            alertView.setVisibility(toggle ? View.VISIBLE : View.GONE);
            alertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Shows the alert exactly when MyApplication reports no network; runs during init and on every
     * NetWorkEvent.
     */
    public void refreshNetworkAlertView() {
        toggleAlertView(!((MyApplication) getApplication()).isNetworkAvailable());
    }

    /**
     * Default back action; the setLeftButton variants restore it when given a null listener.
     */
    protected View.OnClickListener mBackListener = new View.OnClickListener() {
        public void onClick(View v) {
            onBackEvent();
        }
    };

    /**
     * Always returns false after delegating to onBackPressed.
     */
    public boolean onBackEvent() {
        this.onBackPressed();
        return false;
    }

    /**
     * Hides the soft keyboard for the whole window, then clears and closes the registered EditText
     * before calling super, whose exceptions are swallowed.
     */
    public void onBackPressed() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        if (getEditText() != null) {
            getEditText().setText("");
            UtilKeyBoard.closeKeybord(getEditText());
        }
        try {
            super.onBackPressed();
        } catch (Exception e) {
        }
    }

    /**
     * With the default thread mode, EventBus calls this on the posting thread while the activity
     * is registered.
     */
    @Subscribe
    public void onNetworkEvent(NetWorkEvent event) {
        this.refreshNetworkAlertView();
    }

    /**
     * Empty; subclasses may override it.
     */
    public void onRightClick(View view) {
    }

    public void onBack(View v) {
        onBackPressed();
    }

    public void onSearchDelete(View v) {
    }

    /**
     * Dismisses the shared loading dialog if it is showing, unregisters from EventBus to match
     * onCreate, and unbinds ButterKnife only if it was bound.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (MyApplication.loadingDialog != null && MyApplication.loadingDialog.isShowing()) {
            MyApplication.loadingDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * 点击键盘以外的区域隐藏软键盘
     *
     * @param ev 点击事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard is hidden at most once per gesture, before
        // the event reaches child views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获焦的view
            View view = getCurrentFocus();
            //鉴定是否需要隐藏
            if (isShouldHideKeyboard(view, ev)) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // The event always continues to its target, so the tap itself is never consumed here.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判别是否需要隐藏键盘
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // A null focus or a focused view that is not an EditText never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的 location 位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Example: a field at window position (40, 300) sized 200x60 spans x 40 to 240 and y
            // 300 to 360; a down at (100, 330) keeps the keyboard, one at (100, 400) hides it, and
            // taps exactly on an edge count as outside.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击 EditText 的事件
                return false;
            }
            return true;
        }
        return false;
    }


    /**
     * Uses vg, so a missing title bar only raises an exception that is swallowed.
     */
    public void setTitleBackgroundMain() {
        try {
            vg.setBackgroundColor(ContextCompat.getColor(context, R.color.main_color));
        } catch (Exception e) {

        }
    }

    /**
     * Each step has its own try, so a missing view skips only that step: the title bar and
     * R.id.parent turn white, and the right and title texts turn black.
     */
    public void setTitleBackgroundWhite() {
        try {
            ((LinearLayout) this.findViewById(R.id.title_bar)).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } catch (Exception e) {

        }
        try {
            View v = this.findViewById(R.id.parent);
            v.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } catch (Exception e) {

        }
        try {
            ((LinearLayout) this.findViewById(R.id.title_bar)).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } catch (Exception e) {

        }
        try {
            LinearLayout vg1 = (LinearLayout) this.findViewById(R.id.title_bar);
            vg1.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } catch (Exception e) {

        }
        try {
            TextView rightView2 = (TextView) this.findViewById(R.id.title_right_txt);
            rightView2.setTextColor(ContextCompat.getColor(context, R.color.black));
        } catch (Exception e) {

        }
        try {
            TextView centerView2 = (TextView) this.findViewById(R.id.base_title_name_tv);
            centerView2.setTextColor(ContextCompat.getColor(context, R.color.black));
        } catch (Exception e) {

        }
    }

    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    private RecyclerView recyclerView;

    /**
     * Installs a VirtualLayoutManager, a fresh view pool keeping up to 10 recycled views of view
     * type 0, and a new DelegateAdapter; it must run before the adapter helpers below.
     */
    public void initRecyclerview(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        virtualLayoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    public void clearAdapter() {
        adapter.clear();
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return virtualLayoutManager;
    }

    /**
     * Replaces all sub-adapters with list and scrolls back to the first item with offset 0.
     */
    public void setList(DelegateAdapter.Adapter list) {
        adapter.clear();
        adapter.addAdapter(list);
        getVirtualLayoutManager().scrollToPositionWithOffset(0, 0);
    }

    /**
     * Refreshes the whole DelegateAdapter; addList already does this itself.
     */
    public void notifyDate() {
        adapter.notifyDataSetChanged();

    }


    /**
     * Appends list after the existing sub-adapters without scrolling, then refreshes everything.
     */
    public void addList(DelegateAdapter.Adapter list) {
        adapter.addAdapter(list);
        adapter.notifyDataSetChanged();
    }

}
