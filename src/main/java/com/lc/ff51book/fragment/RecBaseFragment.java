/*
 * Gives subclasses list helpers: a cart-count badge, a vlayout list built around one
 * DelegateAdapter, and a back-to-top button that appears while scrolling. initRecyclerview must
 * run before setList, addList or notifyDate, which all dereference the adapter it creates, and
 * getVirtualLayoutManager returns null until then. setLinearLayoutManager wires the click and
 * scroll listeners, and every scroll event goes through onScroll. onScroll uses isGoTopAlive to
 * decide whether to animate the button in or out. The badge request picks the logged-in or
 * anonymous endpoint by whether a token is stored.
 */
package com.lc.ff51book.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.conn.LoginCarNumberPost;
import com.lc.ff51book.conn.NoLoginCarNumberPost;
import com.lc.ff51book.eventbus.MainItem;
import com.lc.ff51book.view.BaseRecyclerView;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class RecBaseFragment extends AppV4Fragment {

    private DelegateAdapter adapter;
    private VirtualLayoutManager virtualLayoutManager;
    private BaseRecyclerView recyclerView;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Set true when the slide-in animation finishes and false when the slide-out finishes; it is
     * public, so subclasses can read or reset it.
     */
    public boolean isGoTopAlive;

    @Override
    protected int layoutId() {
        return 0;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Requests the cart count, writes it into number and shows viewGroup only when the count is
     * above zero; nothing changes until the request succeeds.
     */
    public void setNumber(final TextView number, final ViewGroup viewGroup) {
        // An empty or null token counts as logged out, so the anonymous count endpoint is used.
        if (TextUtils.isEmpty(MyApplication.basePreferences.getToken())) {
            NoLoginCarNumberPost carNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
                    viewGroup.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    // Concatenating with "" turns the int into text, because setText given a bare
                    // int would treat it as a string resource id.
                    number.setText("" + info.number);
                }
            });
            carNumberPost.execute(false);
        } else {
            LoginCarNumberPost carNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
                    viewGroup.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    number.setText("" + info.number);
                }
            });
            carNumberPost.execute(false);
        }
    }

    /**
     * Must run before the other list helpers; calling it again installs a fresh, empty
     * DelegateAdapter in place of the old one.
     */
    public void initRecyclerview(BaseRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool attached to this list.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Replaces every section with the given one, whereas addList appends after the existing
     * sections.
     */
    public void setList(DelegateAdapter.Adapter adapter) {
        this.adapter.clear();
        this.adapter.addAdapter(adapter);
        this.adapter.notifyDataSetChanged();
    }

    public void notifyDate() {
        adapter.notifyDataSetChanged();
    }

    public void addList(DelegateAdapter.Adapter adapter) {
        this.adapter.addAdapter(adapter);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Null until initRecyclerview has run.
     */
    public VirtualLayoutManager getVirtualLayoutManager() {
        return virtualLayoutManager;
    }

    /**
     * 给recyclerView添加滑动监听，到达一定高度是出现返回初始页按钮
     */
    public void setLinearLayoutManager(final RecyclerView recyclerView, final VirtualLayoutManager linearLayoutManager,
                                       final ImageView goTop, RelativeLayout rl_shopcar) {
        //如果当前的recyclerView对应的position大于1，即可出现返回顶部按钮
        goTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
        rl_shopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainItem(3));
                MyApplication.INSTANCE.retainActivity(MainNavigationActivity.class);
            }
        });
        // View.setOnScrollChangeListener exists only from API 23 (M); older devices use
        // RecyclerView.setOnScrollListener, and both routes end in onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The VirtualLayoutManager is passed where onScroll expects a
                    // LinearLayoutManager, which compiles only because it is a subclass of it.
                    onScroll(linearLayoutManager, goTop);
                }
            });
        } else {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll(linearLayoutManager, goTop);
                }
            });
        }
    }

    /**
     * Decides from the first visible adapter position. At position 2 or beyond with the flag
     * false, the button slides in; at position 1 with the flag true, it slides out; at position 0,
     * or with no visible item (-1), it is hidden at once.
     */
    public void onScroll(LinearLayoutManager linearLayoutManager, final ImageView goTop) {
        // Any exception thrown in here is swallowed and leaves the button as it was. A list with no
        // children takes the last branch and hides the button.
        try {
            if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                // Example: first visible 3 with the button not shown starts push_bottom_in, while
                // first visible 1 with the button not shown starts nothing.
                if (!isGoTopAlive && linearLayoutManager.findFirstVisibleItemPosition() > 1) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    goTop.startAnimation(animation);
                    animation.start();
                    // The listener is attached after start(), which still takes effect because the
                    // animation runs on later frames. The flag and visibility change only when it
                    // ends, so scroll events before then start the animation again.
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isGoTopAlive = true;
                            goTop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                } else if (isGoTopAlive && linearLayoutManager.findFirstVisibleItemPosition() < 2) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    goTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isGoTopAlive = false;
                            goTop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    goTop.setVisibility(View.GONE);
                }
            } else {
                // Hides the button without an animation and without clearing isGoTopAlive, so the
                // flag can remain true after the list returns to the top.
                goTop.setVisibility(View.GONE);
                if (linearLayoutManager.getChildAt(0) != null) {
                    // Only logs the first child's top offset; it changes no state.
                    Log.e("onScroll: ", "linearLayoutManager.getChildAt(0).getTop()" + linearLayoutManager.getChildAt(0).getTop());
                }
            }
        } catch (Exception e) {

        }
    }
}
