package com.lc.ff51book.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.LoginCarNumberPost;
import com.lc.ff51book.conn.NoLoginCarNumberPost;
import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.entity.GoodListInfo;
import com.lc.ff51book.eventbus.MainItem;
import com.lc.ff51book.recycler.item.GoodsItem;
import com.lc.ff51book.view.AsyActivityView;
import com.lc.ff51book.view.MyRecyclerview;
import com.zcx.helper.activity.AppActivity;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the older screens. It finds the title bar (layout title_bar) in the content view, and
 * hosts a vlayout DelegateAdapter for lists. Screens that want EventBus register themselves.
 */
public class BaseActivity extends AppActivity {

    /** The action of the broadcast setBroad sends; the code is in the extra "code". */
    public static final String ACTION_BROAD = "com.lc.ff51book.BROAD";

    protected LinearLayout titleBar;
    protected ImageView leftView;
    protected TextView centerView;
    protected TextView rightView;
    protected ImageView rightImage;
    protected View lineView;

    /** What the last search gave, for switching between the one- and two-column lists. */
    public List<GoodItem> list = new ArrayList<>();
    public List<GoodsItem> lists = new ArrayList<>();

    private DelegateAdapter adapter;
    private RecyclerView recyclerView;
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    private boolean isGoTopAlive;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onRelationID();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onRelationID();
    }

    /**
     * Finds the title bar views in the content view. A layout without a title bar leaves them
     * null, and the title setters then do nothing.
     */
    public void onRelationID() {
        titleBar = findViewById(R.id.title_bar);
        leftView = findViewById(R.id.base_title_left_img);
        centerView = findViewById(R.id.base_title_name_tv);
        rightView = findViewById(R.id.title_right_txt);
        rightImage = findViewById(R.id.title_right_img);
        lineView = findViewById(R.id.title_line_img);
        if (leftView != null) {
            leftView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBack(v);
                }
            });
        }
    }

    public void setTitleName(String title) {
        if (centerView != null) {
            centerView.setText(title);
        }
    }

    /** Takes a colour value, not a resource id. */
    public void setTitleNameColor(int color) {
        if (centerView != null) {
            centerView.setTextColor(color);
        }
    }

    /** Shows the text on the right of the title; a tap calls onRightClick. */
    public void setRightName(String name) {
        if (rightView != null) {
            rightView.setText(name);
            rightView.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the icon on the right of the title; a tap calls onRightItemClick with it. */
    public void setRightImage(int res) {
        if (rightImage != null) {
            rightImage.setImageResource(res);
            rightImage.setVisibility(View.VISIBLE);
        }
    }

    /** The back icon, e.g. a white one over a picture. */
    public void setBackIg(int res) {
        if (leftView != null) {
            leftView.setImageResource(res);
        }
    }

    /** Lets the screen show through the title bar, without its bottom line. */
    public void setTitleBarTran() {
        if (titleBar != null) {
            titleBar.setBackgroundColor(Color.TRANSPARENT);
        }
        if (lineView != null) {
            lineView.setVisibility(View.GONE);
        }
    }

    public void onBack(View v) {
        onBackPressed();
    }

    public void onRightClick(View v) {
    }

    public void onRightItemClick(View v) {
    }

    /** The clear button of a search title. */
    public void onSearchDelete(View v) {
    }

    /** The text typed in the search title (title_keyword), trimmed. */
    public String getKeyword() {
        EditText keyword = findViewById(R.id.title_keyword);
        return keyword == null ? "" : keyword.getText().toString().trim();
    }

    /**
     * Tells the screens that listen that something changed; code says what (e.g. 1 collection,
     * 2 payment, 4 store).
     */
    public void setBroad(int code) {
        sendBroadcast(new Intent(ACTION_BROAD).setPackage(getPackageName()).putExtra("code", code));
    }

    /**
     * Keeps the search results: type 0 is a new first page, type 1 the next page.
     */
    public void setdate(GoodListInfo info, int type) {
        if (type == 0) {
            list = new ArrayList<>(info.singlelist);
            lists = new ArrayList<>(info.list);
        } else {
            list.addAll(info.singlelist);
            lists.addAll(info.list);
        }
    }

    /**
     * Shows the cart count in the badge, hidden at 0. Without a token the not-logged-in count is
     * asked for.
     */
    public void setCarNumber(final TextView number, final RelativeLayout badge) {
        if (TextUtils.isEmpty(MyApplication.basePreferences.getToken())) {
            new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
                    badge.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    number.setText("" + info.number);
                }
            }).execute(false);
        } else {
            new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
                    badge.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    number.setText("" + info.number);
                }
            }).execute(false);
        }
    }

    /** Call before the other list helpers: the adapter is made here. */
    public void initRecyclerview(MyRecyclerview recyclerView) {
        this.recyclerView = recyclerView;
        virtualLayoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The cart badge beside the list opens the cart tab of the main screen.
     */
    public void setRecyclerView(MyRecyclerview recyclerView, RelativeLayout cart) {
        this.recyclerView = recyclerView;
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainItem(3));
                MyApplication.INSTANCE.retainActivity(MainNavigationActivity.class);
            }
        });
    }

    /**
     * The back-to-top button of the list given to initRecyclerview: shown once it is scrolled
     * past its second row; a tap scrolls back up.
     */
    public void setLinearLayoutManager(final VirtualLayoutManager layoutManager, final ImageView goTop) {
        goTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                int first = layoutManager.findFirstVisibleItemPosition();
                if (!isGoTopAlive && first > 1) {
                    isGoTopAlive = true;
                    showGoTop(goTop, R.anim.push_bottom_in, View.VISIBLE);
                } else if (isGoTopAlive && first < 2) {
                    isGoTopAlive = false;
                    showGoTop(goTop, R.anim.push_bottom_out, View.GONE);
                }
            }
        });
    }

    private void showGoTop(ImageView goTop, int anim, int visibility) {
        Animation animation = AnimationUtils.loadAnimation(this, anim);
        goTop.startAnimation(animation);
        goTop.setVisibility(visibility);
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return virtualLayoutManager;
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    public void clearAdapter() {
        adapter.clear();
    }

    /** Replaces every section (the empty state goes) and scrolls back to the top. */
    public void setList(DelegateAdapter.Adapter section) {
        AsyActivityView.hide(this);
        adapter.clear();
        adapter.addAdapter(section);
        virtualLayoutManager.scrollToPositionWithOffset(0, 0);
    }

    /** Appends a section after the others. */
    public void addList(DelegateAdapter.Adapter section) {
        adapter.addAdapter(section);
        adapter.notifyDataSetChanged();
    }

    public void notifyDate() {
        adapter.notifyDataSetChanged();
    }
}
