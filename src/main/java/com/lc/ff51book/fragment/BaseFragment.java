/*
 * Base fragment that reports when it first becomes visible and each later visibility change, but
 * only once a root view exists, and offers helpers for the title bar, status bar height,
 * empty-data view and header or footer views. Visibility can arrive through setUserVisibleHint
 * before the view exists, so onViewCreated replays the missed callbacks. The shared flags are
 * reset by initVariable in onCreate and again in onDestroy. The title helpers look views up in
 * rootView and swallow any exception, so calling them before onViewCreated does nothing.
 */
package com.lc.ff51book.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.lc.ff51book.R;
import com.lc.ff51book.utils.PropertyUtils;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.fragment.AppV4Fragment;

/**
 * Fragment
 */
public abstract class BaseFragment extends AppV4Fragment {

    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * True until onFragmentFirstVisible has fired once in the current create/destroy cycle.
     */
    private boolean isFirstVisible;
    private boolean isFragmentVisible;//是否显示
    private boolean isReuseView;//是否重用视图
    private View rootView;

    private View titleBarLayout;
    private View lineShadowView;
    private View notifibarLayout;
    private TextView titleNameTv;
    /**
     * 如果是与ViewPager一起使用，调用的是setUserVisibleHint
     *
     * @param isVisibleToUser 是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before onViewCreated is not acted on here; onViewCreated checks
        // getUserVisibleHint and fires the callbacks then, so UI work in them always has a view.
        if (rootView == null) {
            return;
        }
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        // A true hint calls onFragmentVisibleChange(true) on every call, even if the fragment is
        // already visible.
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        } else {
            // Hiding is reported only after a reported show, so a fragment that was never shown
            // gets no false callback.
            if (isFragmentVisible) {
                isFragmentVisible = false;
                onFragmentVisibleChange(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the flags before any visibility hint can be handled in this cycle.
        initVariable();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //如果setUserVisibleHint()在rootView创建前调用时，那么
        //就等到rootView创建完后才回调onFragmentVisibleChange(true)
        //保证onFragmentVisibleChange()的回调发生在rootView创建完成之后，以便支持ui操作
        if (rootView == null) {
            // rootView is captured only while null, and only initVariable clears it; onDestroyView
            // leaves it set, so a later view keeps the first one stored.
            rootView = view;
            //可见，但是并没有触发onFragmentVisibleChange(true)
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        // With isReuseView at its default of true, super receives the stored rootView rather than
        // the view just passed in.
        super.onViewCreated(isReuseView ? rootView:view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the state here means an instance that is created again starts with
        // first-visible pending and no root view.
        initVariable();
    }

    /**
     * The defaults are first-visible pending, not visible, no root view and view reuse on.
     */
    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        rootView = null;
        isReuseView = true;
    }

    /*** fragment第一次对用户可见时回调这个函数*/
    protected void onFragmentFirstVisible() {
    }

    /**
     * fragment可见状态变化时回调，只在rootView创建完成之后发生
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    /**
     * 设置是否重用视图
     */
    protected void reuseView(boolean isReuseView) {
        this.isReuseView = isReuseView;
    }

    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    public void setTitleBackground(int colorId) {
        try {
            titleBarLayout = (View) rootView.findViewById(R.id.title_bar_high_layout);
            lineShadowView = (View) rootView.findViewById(R.id.title_line_img);
            titleBarLayout.setBackgroundResource(colorId);
            // Only a positive resource id hides the shadow line under the title bar; 0 keeps it.
            if (colorId > 0){
                lineShadowView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    public void setTitleName(String name) {
        try {
            titleNameTv = (TextView) rootView.findViewById(R.id.base_title_name_tv);
            titleNameTv.setText(name);
        } catch (Exception e) {
        }
    }

    public void onNotifibarHight() {
        try {
            notifibarLayout = (View) rootView.findViewById(R.id.title_bar_high_layout);
            if (notifibarLayout != null) {
                // Sets the title bar layout's height to the status bar height, so the layout
                // stands in for the status bar area.
                BaseFragment.setStatusBarHeight(notifibarLayout, PropertyUtils.getStatusBarHeight(getActivity()));
            }
        } catch (Exception e) {
        }
    }

    public void onNotifibarHightNull(int color) {
        try {
            notifibarLayout = (View) rootView.findViewById(R.id.title_bar_high_layout);
            // A color id of 0 falls back to white, and the title bar layout height is then set to
            // 0.
            if (color != 0) {
                StatusBarUtil.setColor(getActivity(), getActivity().getResources().getColor(color), 0);
            } else {
                StatusBarUtil.setColor(getActivity(), getActivity().getResources().getColor(R.color.white), 0);
            }
            BaseFragment.setStatusBarHeight(notifibarLayout, 0);
        } catch (Exception e) {
        }
    }

    public void onBack(View view) {
        getActivity().onBackPressed();
    }

    /**
     * The view must already have layout params; a null value throws here, and no exception is
     * caught in this method.
     */
    public static void setStatusBarHeight(View statusBarView, int statusBarHeight) {
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        statusBarView.setLayoutParams(layoutParams);
    }

    public View setEmptyView(int emptyRes, String emptyText) {
        // The layout is inflated with no parent, so the caller must attach the returned view.
        View mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_layout, null);
        TextView mEmptyDataTv = (TextView) mEmptyView.findViewById(R.id.empty_data_tv);
        ImageView mReLoadingBtn = (ImageView) mEmptyView.findViewById(R.id.empty_data_iv);
        // An image resource of 0, or text that TextUtil.isNull treats as missing, leaves the
        // layout's own default in place.
        if (emptyRes != 0) {
            mReLoadingBtn.setImageResource(emptyRes);
        }
        if (!TextUtil.isNull(emptyText)) {
            mEmptyDataTv.setText(emptyText);
        }
        return mEmptyView;
    }

    public View setHeaderFooterView(int res) {
        // The layout is inflated with no parent, so the caller attaches it as a header or footer.
        View mView = LayoutInflater.from(getActivity()).inflate(res, null);
        return mView;
    }

}
