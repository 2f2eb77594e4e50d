/*
 * Renders one home-screen section that pairs a tab strip with a paging view, one page per
 * HomeListItem, where each page is a book list. onBindViewHolder clears old tabs and listeners,
 * builds the pages with addListView, attaches them through HomeViewPagerAdapter, and then links
 * the in-item TabLayout and an optional outside TabLayout to the same pager. The selected tab has
 * a bold title and a highlighted subtitle, and each selection resizes the pager to that page.
 * Pages must exist before the tabs are styled, because the styling looks tabs up by index.
 */
package com.lc.ff51book.new_adapter.delete;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.android.material.tabs.TabLayout;
import com.lc.ff51book.R;
import com.lc.ff51book.book.adapter.deleadapter.BookGuesstemAdapter;
import com.lc.ff51book.book.bean.BookBean;
import com.lc.ff51book.ebook.adapter.deleadapter.SelectionBooksListAdapter;
import com.lc.ff51book.ebook.bean.BookListBean;
import com.lc.ff51book.entity.HomeListItem;
import com.lc.ff51book.new_adapter.HomeViewPagerAdapter;
import com.lc.ff51book.view.ContentViewPager;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends DelegateAdapter.Adapter<HomeListAdapter.ViewHolder> {
    private final Context mContext;


    /**
     * One linear helper is made per adapter and returned from every onCreateLayoutHelper call.
     */
    private final LinearLayoutHelper helper;
    private List<HomeListItem> beans;
    private FragmentManager fm;

    /**
     * rv_tab may be null. When it is given, it becomes a second tab strip driving the same pager
     * as the in-item tabs. beans is held by reference and read on every bind.
     */
    public HomeListAdapter(Context mContext, FragmentManager fm, List<HomeListItem> beans, TabLayout rv_tab) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();

        this.fm = fm;
        this.rv_tab = rv_tab;
        this.beans = beans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_view = (View) LayoutInflater.from(mContext)
                .inflate(R.layout.home_item_list, parent, false);
        item_view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) item_view);
        final ViewHolder viewHolder = new ViewHolder(item_view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Old listeners and tabs are removed first. Without this, each rebind would add another
        // selection listener and duplicate the tabs.
        holder.home_item_list_tab.clearOnTabSelectedListeners();
        holder.home_item_list_tab.removeAllTabs();
        // The outside strip is reset in the same way, because it is linked to the newly built
        // pager below.
        if (rv_tab != null) {
            rv_tab.clearOnTabSelectedListeners();
            rv_tab.removeAllTabs();
        }
        // Pages are built and handed to the pager before any tab setup, because setupWithViewPager
        // creates its tabs from the pager's adapter.
        holder.adapter = new HomeViewPagerAdapter(mContext, addListView(holder));
        holder.home_item_list_viewpager.setAdapter(holder.adapter);
        holder.home_item_list_tab.setupWithViewPager(holder.home_item_list_viewpager);
        // Tab styling runs after setupWithViewPager, so that getTabAt(i) finds a tab for each
        // bean.
        setListTabView(holder.home_item_list_tab, holder);
        if (rv_tab != null) {
            rv_tab.setupWithViewPager(holder.home_item_list_viewpager);
            setTabView(holder);
        }
        // The offscreen limit equals the item count (3 for three tabs, for example), so no page is
        // destroyed and rebuilt while swiping.
        holder.home_item_list_viewpager.setOffscreenPageLimit(beans.size());
        // The pager starts on the first page, which matches the highlighted first tab, and is
        // sized to page 0.
        holder.home_item_list_viewpager.setCurrentItem(0);
        holder.home_item_list_viewpager.resetHeight(0, 0);
    }

    /**
     * Styles the outside strip's tabs and adds its listener. It is called only when rv_tab is
     * non-null, and it expects a tab at each index below beans.size(); otherwise getTabAt returns
     * null and setCustomView throws.
     */
    private void setTabView(ViewHolder holder){
        for (int i = 0; i < beans.size(); i++) {
            TabLayout.Tab tab = rv_tab.getTabAt(i);
            // Each tab gets its own custom view, inflated from home_tab_item and screen-scaled,
            // which holds the title and subtitle text.
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.home_tab_item, null, false);
            view1 = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view1);
            tab.setCustomView(view1);
            TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
            TextView tv_subtitle = tab.getCustomView().findViewById(R.id.tv_sub_title);
            tv_title.setText(beans.get(i).title);
            tv_subtitle.setText(beans.get(i).sub_title);
            // Only the first tab starts highlighted (bold title, rounded subtitle background,
            // white subtitle text), matching the pager's start on page 0.
            if (i == 0) {
                tv_title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                tv_subtitle.setBackgroundResource(R.drawable.bg_eaa100_corners180);
                TextView tv_title2 = tab.getCustomView().findViewById(R.id.tv_sub_title);
                tv_title2.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }

        // The listener repeats the initial styling on every change. The newly selected tab is
        // highlighted and the pager is resized to its page, while the previous tab returns to a
        // normal title, no subtitle background and color_5f text.
        rv_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    TextView tv = tab.getCustomView()
                            .findViewById(R.id.tv_title);
                    tv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                    TextView tv_subtitle = tab.getCustomView().findViewById(R.id.tv_sub_title);
                    tv_subtitle.setBackgroundResource(R.drawable.bg_eaa100_corners180);
                    tv_subtitle = tab.getCustomView().findViewById(R.id.tv_sub_title);
                    tv_subtitle.setTextColor(mContext.getResources().getColor(R.color.white));

                    // The selected position is passed as both arguments, so selecting tab 2 calls
                    // resetHeight(2, 2).
                    holder.home_item_list_viewpager.resetHeight(tab.getPosition(), tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView()
                        .findViewById(R.id.tv_title);
                tv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                TextView tv_subtitle = tab.getCustomView().findViewById(R.id.tv_sub_title);
                tv_subtitle.setBackgroundResource(0);
                tv_subtitle = tab.getCustomView().findViewById(R.id.tv_sub_title);
                tv_subtitle.setTextColor(mContext.getResources().getColor(R.color.color_5f));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Applies the same styling and listener as setTabView to the in-item strip tb, which must
     * already hold one tab per bean.
     */
    private void setListTabView(TabLayout tb, ViewHolder holder) {
        for (int i = 0; i < beans.size(); i++) {
            TabLayout.Tab tab = tb.getTabAt(i);
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.home_tab_item, null, false);
            view1 = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view1);
            tab.setCustomView(view1);

            TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
            TextView tv_subtitle = tab.getCustomView().findViewById(R.id.tv_sub_title);
            tv_title.setText(beans.get(i).title);
            tv_subtitle.setText(beans.get(i).sub_title);
            if (i == 0) {
                tv_title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                tv_subtitle.setBackgroundResource(R.drawable.bg_eaa100_corners180);
                TextView tv_title2 = tab.getCustomView().findViewById(R.id.tv_sub_title);
                tv_title2.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }

        tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    TextView tv = tab.getCustomView()
                            .findViewById(R.id.tv_title);
                    tv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                    TextView tv_subtitle = tab.getCustomView().findViewById(R.id.tv_sub_title);
                    tv_subtitle.setBackgroundResource(R.drawable.bg_eaa100_corners180);
                    tv_subtitle = tab.getCustomView().findViewById(R.id.tv_sub_title);
                    tv_subtitle.setTextColor(mContext.getResources().getColor(R.color.white));

                    holder.home_item_list_viewpager.resetHeight(tab.getPosition(), tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Any exception thrown while restoring the unselected look is caught and dropped
                // here.
                try{
                    TextView tv = tab.getCustomView()
                            .findViewById(R.id.tv_title);
                    tv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    TextView tv_subtitle = tab.getCustomView().findViewById(R.id.tv_sub_title);
                    tv_subtitle.setBackgroundResource(0);
                    tv_subtitle = tab.getCustomView().findViewById(R.id.tv_sub_title);
                    tv_subtitle.setTextColor(mContext.getResources().getColor(R.color.color_5f));
                }catch (Exception e){

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds one page view per HomeListItem, in order, and registers each page with the pager by
     * index. clearMap first drops the pages registered by an earlier bind, so the indices start
     * fresh. Each item's key and list must be non-null.
     */
    private List<View> addListView(ViewHolder holder) {
        List<View> list = new ArrayList<>();
        holder.home_item_list_viewpager.clearMap();
        for (int i = 0; i < beans.size(); i++) {
            View view = null;
            RecyclerView rv_home_pager = null;
            // A "boutique" item becomes a vertical list of book lists, and any other key becomes a
            // two-column grid of books. For example, keys boutique, x and y give a list on page 0
            // and grids on pages 1 and 2.
            if (beans.get(i).key.equals("boutique")) {
                view = View.inflate(mContext, R.layout.item_home_list, null);
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
                rv_home_pager = view.findViewById(R.id.home_pager_rv);
                rv_home_pager.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                List<BookListBean.BookList> beans1 = new ArrayList<>();
                // Each BookBean is copied into a BookList: numbs, content and pic_url carry over,
                // id becomes book_list_id, and name becomes title.
                for (int j = 0; j < beans.get(i).list.size(); j++) {
                    BookListBean.BookList book = new BookListBean.BookList();
                    BookBean bean = beans.get(i).list.get(j);
                    book.numbs = bean.numbs;
                    book.book_list_id = bean.id;
                    book.title = bean.name;
                    book.content = bean.content;
                    book.pic_url = bean.pic_url;
                    beans1.add(book);
                }
                SelectionBooksListAdapter adapter = new SelectionBooksListAdapter(mContext);
                adapter.setList(beans1);
                rv_home_pager.setAdapter(adapter);
                list.add(view);
            } else {
                view = View.inflate(mContext, R.layout.item_home_list, null);
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
                rv_home_pager = view.findViewById(R.id.home_pager_rv);
                rv_home_pager.setLayoutManager(new GridLayoutManager(mContext, 2));
                rv_home_pager.setAdapter(new BookGuesstemAdapter(mContext, beans.get(i).list));
                list.add(view);
            }
            // Registers this page with the pager under index i, the same index that its tab and
            // the resetHeight calls use.
            holder.home_item_list_viewpager.setObjectForPosition(view, i);
        }
        return list;
    }

    /**
     * The section is always exactly one row, however many tabs it has.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 10;
    }

    /**
     * Optional outside tab strip set in the constructor. When it is null, only the in-item tabs
     * exist.
     */
    private TabLayout rv_tab;

    class ViewHolder extends RecyclerView.ViewHolder {
        ContentViewPager home_item_list_viewpager;
        @BindView(R.id.home_item_list_tab)
        TabLayout home_item_list_tab;

        HomeViewPagerAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The pager is looked up by hand and cast to ContentViewPager, because bind calls its
            // clearMap, setObjectForPosition and resetHeight methods.
            home_item_list_viewpager = (ContentViewPager) itemView.findViewById(R.id.home_item_list_viewpager);
        }
    }
}
