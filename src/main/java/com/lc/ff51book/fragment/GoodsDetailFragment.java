/*
 * Holds the goods' description web page and creates it only once two things are both true: a
 * description url has come in (from the activity's currentInfo or a GoodDetailInfo event) and the
 * page is being shown (a FragmentB event). Both event handlers end in load, which checks the
 * flags, so the two events can arrive in either order.
 */
package com.lc.ff51book.fragment;

import android.os.Bundle;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.eventbus.FragmentB;
import com.lc.ff51book.recycler.item.GoodDetailInfo;
import com.zcx.helper.fragment.AppV4Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The details page of the goods detail: the goods' description web page, loaded the first time
 * the page is shown (FragmentB(true)) after the goods have arrived.
 */
public class GoodsDetailFragment extends AppV4Fragment {

    private String url;
    private boolean shown, loaded;

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        // The goods may have arrived before this page was made.
        GoodDetailInfo loaded = ((GoodDeatilsActivity) getActivity()).currentInfo;
        if (loaded != null) onEvent(loaded);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodDetailInfo info) {
        url = info.Goods_introduce;
        // New goods reset loaded, so the next load shows the new url even if a web page was
        // already made for an earlier one.
        loaded = false;
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FragmentB b) {
        // Hiding only clears shown; a page already made stays in place.
        shown = b.isShow;
        load();
    }

    private void load() {
        if (!shown || loaded || url == null) return;
        // Set before the transaction so further FragmentB(true) events add no second web page for
        // the same url.
        loaded = true;
        GoodsInfoWebFragment web = new GoodsInfoWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str", url);
        web.setArguments(bundle);
        // commitAllowingStateLoss does not throw when the state has already been saved; the
        // replacement can then be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.goods_detail_content, web).commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
