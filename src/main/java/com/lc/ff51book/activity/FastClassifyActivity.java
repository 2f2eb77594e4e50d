/*
 * Shows a goods list filtered by a two-level category picker, with sort tabs, a filter drawer and
 * a switch between one and two columns. initView reads the intent, builds the drawer and both
 * horizontal category rows, then requests categories with fastClassifyPost. Its success handler
 * picks the selected category through setClassifyAdapter and calls initDataRefresh, which sends
 * goodSearchListPost. Every picker, tab, popup and drawer action writes its criteria into that one
 * shared goodSearchListPost and into goods_classify_id, and that request's callback either
 * replaces or appends the shown list depending on the request type. currentInfo keeps the paging
 * data that load-more needs, and the EventBus subscription registered in initView and removed in
 * onDestroy plays the add-to-cart animation.
 */
package com.lc.ff51book.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.FastClassifyPost;
import com.lc.ff51book.conn.GoodSearchListPost;
import com.lc.ff51book.deleadapter.GoodView;
import com.lc.ff51book.deleadapter.ScreenItemAdapter;
import com.lc.ff51book.deleadapter.ScreenPriceAdapter;
import com.lc.ff51book.deleadapter.ScreenTextAdapter;
import com.lc.ff51book.deleadapter.TwoListGoodsView;
import com.lc.ff51book.entity.FastClassifyBean;
import com.lc.ff51book.entity.GoodListInfo;
import com.lc.ff51book.entity.MultipleView;
import com.lc.ff51book.entity.ScreenTitleItem;
import com.lc.ff51book.eventbus.AddCarAnim;
import com.lc.ff51book.new_adapter.FastClassifyAdapter;
import com.lc.ff51book.new_adapter.FastClassifyTwoAdapter;
import com.lc.ff51book.popup.ClassilyTabPopup;
import com.lc.ff51book.popup.FastClassifyBottomPopup;
import com.lc.ff51book.popup.FastClassifyTopPopup;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.TextUtil;
import com.lc.ff51book.view.AsyActivityView;
import com.lc.ff51book.view.BezierAnim;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FastClassifyActivity extends BaseActivity {
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.search_resault_carnumber)
    TextView carNumber;
    @BindView(R.id.search_resault_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.search_resault_addcar)
    RelativeLayout addcar;
    @BindView(R.id.search_resault_gotop)
    ImageView gotop;
    @BindView(R.id.search_resault_recyclerview)
    MyRecyclerview recyclerView;
    @BindView(R.id.search_resault_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_resault_tab_screen)
    LinearLayout screen;
    @BindView(R.id.search_resault_tab_multiple)
    LinearLayout multiple;
    @BindView(R.id.search_resault_tab_volume)
    LinearLayout volume;
    @BindView(R.id.search_resault_tab_price_layout)
    LinearLayout price;
    @BindView(R.id.search_resault_tab_price_image)
    LinearLayout priceImage;
    @BindView(R.id.search_resault_right_reset)
    TextView reset;
    @BindView(R.id.search_resault_right_confirm)
    TextView confirm;
    @BindView(R.id.search_resault_vg)
    BezierAnim vg;
    @BindView(R.id.search_resault_right_rl)
    RecyclerView rightRecyclerView;
    @BindView(R.id.title_search)
    View title_search;
    @BindView(R.id.search_resault_right)
    LinearLayout rightView;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_rv_top)
    LinearLayout ll_rv_top;
    @BindView(R.id.ll_rv_bottom)
    LinearLayout ll_rv_bottom;
    @BindView(R.id.top_iv)
    ImageView top_iv;
    /**
     * Lays out the filter drawer's RecyclerView so the delegate adapter can stack its titles, the
     * option grid and the price row one below another.
     */
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Delegate adapter of the filter drawer; initRight adds its sub-adapters in display order:
     * title, shop-type grid, title, price range. Notifying it redraws the option flags after a
     * reset.
     */
    public DelegateAdapter adapter;
    /**
     * Sort options of the comprehensive tab with ids 0 to 2; the popup callback decides parameter
     * and rank from the id, and the fromNew and fromComment intent flags select entries 1 and 2.
     */
    public List<MultipleView> multipleViews = new ArrayList<>();
    /**
     * Six filter flags shown in the drawer grid; the confirm branch reads them by fixed index 0 to
     * 5, so adding or reordering entries changes which request field each one maps to.
     */
    public List<MultipleView> multipleViewShopType = new ArrayList<>();
    /**
     * Price tab state: -1 means price sorting is inactive, 0 ascending, 1 descending. The sort and
     * sales tabs set it back to -1, so the next price tap starts ascending.
     */
    public String priceType = "-1";
    /**
     * Raw text from the price inputs, held until confirm checks it; reset clears both these fields
     * and the matching request fields.
     */
    public String minPrice = "";
    public String maxPrice = "";
    public GridLayoutHelper gridLayoutHelper;
    /**
     * Currently chosen sort option; it starts as the first entry and is replaced by the popup
     * selection, and an option with id 0 shows the short label instead of its name.
     */
    public MultipleView classilyItem;
    /**
     * Created on the first sort-tab tap and reused afterwards, so its callbacks are wired only
     * once.
     */
    private ClassilyTabPopup classilyTabPopup;
    public ScreenPriceAdapter screenPriceAdapter;
    private ActionBarDrawerToggle drawerbar;

    @BindView(R.id.fast_classify_rv_one)
    RecyclerView fast_classify_rv_one;
    @BindView(R.id.fast_classify_rv_two)
    RecyclerView fast_classify_rv_two;
    private FastClassifyAdapter fastClassifyAdapter;
    private FastClassifyTwoAdapter fastClassifyTwoAdapter;
    /**
     * First-level categories from the last successful fastClassifyPost, each holding its sub-list
     * type_list. While this is empty, pull-to-refresh fetches categories again instead of goods.
     */
    private List<FastClassifyBean> classifyBeans = new ArrayList<>();//分类列表
    /**
     * requestID is the parent category sent as parent_id; towID and ThridID are the first-row and
     * second-row ids to preselect on entry. All three come from intent extras in initView.
     */
    private String requestID = "";
    private String towID = "";
    private String ThridID = "";
    /**
     * Deepest selected category id: the second-row id when the chosen category has a sub-list,
     * else the first-row id. Every category change writes it, and initDataRefresh copies it into
     * the goods request.
     */
    private String goods_classify_id = "";
    private FastClassifyPost fastClassifyPost=new FastClassifyPost(new AsyCallBack<List<FastClassifyBean>>() {
        @Override
        public void onSuccess(String toast, int type, List<FastClassifyBean> fastClassifyBeans) throws Exception {
            super.onSuccess(toast, type, fastClassifyBeans);
            // Replaces rather than appends, so a repeated fetch from pull-to-refresh does not
            // duplicate categories.
            classifyBeans.clear();
            classifyBeans.addAll(fastClassifyBeans);
            // With no categories the goods list is never requested, and classifyBeans stays empty
            // so the next pull-to-refresh retries the category fetch.
            if (classifyBeans.size() > 0) {
                //如果今日没有分类商品，不显示2,3级分类
                setClassifyAdapter();
                //初始化列表数据
                initDataRefresh(true);
            }
        }

        @Override
        public void onFail(String toast, int code) throws Exception {
            super.onFail(toast, code);
            // Failure only shows the server message; the rows and the goods list keep their
            // previous content.
            UtilToast.show(toast);
        }
    });


    /**
     * Sets twoPos to the index of the first category whose id equals towID, or 0 when none
     * matches, so an unknown id falls back to the first category. Example: ids [5, 8, 9] with
     * towID 8 give twoPos 1.
     */
    private void getSelectPosTwo() {
        twoPos = 0;
        for (FastClassifyBean fastClassifyBean : classifyBeans) {
            //根据ID找到对应的两个列表
            if (fastClassifyBean.goods_classify_id.equals(towID)) {
                twoPos = classifyBeans.indexOf(fastClassifyBean);
                break;
            }
        }
    }

    /**
     * Searches the sub-list of the category at twoPos for ThridID and leaves threePos at 0 if it
     * is absent. The loop has no break, so with repeated ids the last match wins. getSelectPosTwo
     * must have set twoPos first.
     */
    private void getSelectPosThree() {
        threePos = 0;
        //跳转进来的时候，找到对应二级列表下面的三级列表id，获取对应的位置,并给出商品id
        if (classifyBeans.get(twoPos).type_list.size() > 0) {
            for (FastClassifyBean.SubClassify subClassify : classifyBeans.get(twoPos).type_list) {
                if (ThridID.equals(subClassify.goods_classify_id)) {
                    threePos = classifyBeans.get(twoPos).type_list.indexOf(subClassify);
                }
            }
        }

    }

    /**
     * Positions in classifyBeans and in that category's type_list chosen for the entry
     * preselection; they only hold meaningful values right after setClassifyAdapter has run.
     */
    int twoPos = 0;
    int threePos = 0;

    /**
     * Needs classifyBeans to be non-empty, which its caller checks. Without towID it takes the
     * first category and that category's first sub-category; with towID it marks and scrolls to
     * the matching first-row and second-row entries. In both cases goods_classify_id ends as the
     * deepest chosen id, and ll_rv_bottom is shown only when that category has sub-categories.
     */
    private void setClassifyAdapter() {//获取传递过来的需要展开的二级列表
        if (TextUtil.isNull(towID)) {
            fastClassifyAdapter.setList(classifyBeans);
            //默认一级列表
            goods_classify_id = classifyBeans.get(0).goods_classify_id;
            //并找到对应的二级列表
            if (classifyBeans.get(0).type_list.size() > 0) {
                fastClassifyTwoAdapter.setList(classifyBeans.get(0).type_list);
                //二级列表也选中ID
                goods_classify_id = classifyBeans.get(0).type_list.get(0).goods_classify_id;
                ll_rv_bottom.setVisibility(View.VISIBLE);
            } else {
                ll_rv_bottom.setVisibility(View.GONE);
            }
        } else {
            // Marks the category at twoPos and clears the flag on every other one before the
            // adapter receives the list.
            getSelectPosTwo();
            for (FastClassifyBean fastClassifyBean : classifyBeans) {
                fastClassifyBean.isSelect = classifyBeans.indexOf(fastClassifyBean) == twoPos;
            }
            fastClassifyAdapter.setList(classifyBeans);
            fast_classify_rv_one.smoothScrollToPosition(twoPos);//第一版列表滚动到对应位置
            goods_classify_id = classifyBeans.get(twoPos).goods_classify_id;
            if (classifyBeans.get(twoPos).type_list.size() > 0) {
                getSelectPosThree(); //找到三级列表的位置
                for (FastClassifyBean.SubClassify subClassify : classifyBeans.get(twoPos).type_list) {
                    // These flags are what getSelect reads later, so tapping this category again
                    // in the first row brings back this sub-category.
                    boolean select = classifyBeans.get(twoPos).type_list.indexOf(subClassify) == threePos;
                    subClassify.isSelect = select;
                }
                // threePos is 0 when ThridID is not found, so the first sub-category is used; for
                // example, a list of 4 with no match selects index 0.
                fastClassifyTwoAdapter.setList(classifyBeans.get(twoPos).type_list);
                //二级列表也选中ID
                goods_classify_id = classifyBeans.get(twoPos).type_list.get(threePos).goods_classify_id;
                fast_classify_rv_two.smoothScrollToPosition(threePos);//二级列表滚动到对应位置
                ll_rv_bottom.setVisibility(View.VISIBLE);

            } else {
                ll_rv_bottom.setVisibility(View.GONE);
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_classify);
        initView();
    }

    public void initView() {
        setRightImage(R.mipmap.list_two_rows);
        // Binding must come before every view access below; registering with EventBus here pairs
        // with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        //综合，新品优先，评论数从高到低
        multipleViews.add(classilyItem = new MultipleView(0, "综合排序", true));
        multipleViews.add(new MultipleView(1, "新品优先", false));
        multipleViews.add(new MultipleView(2, "评论数从高到低", false));
        //初始化侧边
        initRight();


        // Builds both category rows and their click handlers before any categories arrive;
        // initClassify at the end of initView fills them.
        initRv();
        setCarNumber(carNumber, addcar);
        ChangeUtils.setViewColor(carNumber);


        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The keyboard search action sends the keyword with page 1, keeping the current
                // sort, filters and category; returning false lets the editor continue its default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goodSearchListPost.keyword = getKeyword();
                    goodSearchListPost.page = 1;
                    goodSearchListPost.execute();
                }
                return false;
            }
        });


        // Initial tab state: the comprehensive-sort arrow is tinted as active and both price
        // arrows are grey, matching priceType -1.
        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));//更改图片颜色
        ChangeUtils.setImageColorGray(((ImageView)
                priceImage.getChildAt(0)), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray(((ImageView)
                priceImage.getChildAt(1)), Color.parseColor("#666666"));
        initRecyclerview(recyclerView);
        setRecyclerView(recyclerView, addcar);
        setLinearLayoutManager(getVirtualLayoutManager(), gotop);


        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // More pages exist while total exceeds pages loaded times page size. For total 45,
                // current_page 2 and per_page 20, 45 > 40, so page 3 is requested with type 1,
                // which the callback appends. Without currentInfo or further pages the indicators
                // are simply stopped.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    goodSearchListPost.page = currentInfo.current_page + 1;
                    goodSearchListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Before categories have loaded there is no id to refresh with, so the category
                // request is retried; otherwise page 1 of the current category is requested with
                // type 0.
                if (classifyBeans.size() == 0) {
                    initClassify();
                } else {
                    initDataRefresh(false);
                }

            }
        });

        ChangeUtils.setTextColor(((TextView) multiple.getChildAt(0)));//文字颜色变化
        // The keyword and category start empty; the category is filled only once categories
        // arrive.
        goodSearchListPost.goods_classify_id = "";
        goodSearchListPost.keyword = "";
        // status 0, which is also the default when the extra is missing, prepares page 1 and an
        // initial sort. fromNew sorts by create_time and fromComment by comments_number, both
        // descending, and each moves the selected flag in multipleViews and relabels the tab.
        // fromNew is checked first if both are set.
        if (getIntent().getIntExtra("status", 0) == 0) {
            goodSearchListPost.page = 1;
            //获取意向从新品或者评论数进来的情况
            if (getIntent().getBooleanExtra("fromNew", false)) {
                ((TextView) multiple.getChildAt(0)).setText(multipleViews.get(1).name);
                goodSearchListPost.parameter = "create_time";//根据新品进行筛选
                goodSearchListPost.rank = "desc";
                for (MultipleView multipleView : multipleViews) {
                    multipleView.isSelect = false;
                }
                multipleViews.get(1).isSelect = true;
            } else if (getIntent().getBooleanExtra("fromComment", false)) {
                ((TextView) multiple.getChildAt(0)).setText(multipleViews.get(2).name);
                goodSearchListPost.parameter = "comments_number";//评论从高到低
                goodSearchListPost.rank = "desc";
                for (MultipleView multipleView : multipleViews) {
                    multipleView.isSelect = false;
                }
                multipleViews.get(2).isSelect = true;
            } else {
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";
            }
            goodSearchListPost.is_distributor = "0";

        } else {
            adapter.clear();
        }
        //快速分类的页面文字提示搜索商品名称，商城为品名搜索
        mTitleKeyword.setHint(R.string.ssxhdsp);
        //父级分类id
        requestID = getIntent().getStringExtra("goods_classify_id");
        //传递过来的已经选择了的分类id
        goods_classify_id = getIntent().getStringExtra("classify_id");
        // twoID and threeID choose which first-row and second-row entries setClassifyAdapter
        // marks; with no twoID it falls back to the first category. The classify_id value just
        // read is overwritten by setClassifyAdapter once categories load.
        towID = getIntent().getStringExtra("twoID");
        ThridID = getIntent().getStringExtra("threeID");
        //初始化分类列表
        initClassify();


    }


    /**
     * The single-column and two-column list views created most recently. Load-more appends to
     * whichever one matches isForm, so an earlier refresh or layout switch must have built it.
     */
    private GoodView goodView;
    private TwoListGoodsView twoListGoodsView;

    private void initRv() {

        /** 分类选择有两个列表
         * 首先加载一级列表的数据以及，一级列表下面的第一个二级列表的数据
         * 然后不断点击，会一直加载二级列表的数据
         *
         * 只有那个列表模块拥有选择是，才显示对应的列表数据。
         * */

        fastClassifyAdapter = new FastClassifyAdapter(this);
        // Both rows scroll horizontally, and nested scrolling is turned off so they take no part
        // in the page's nested scroll.
        fast_classify_rv_one.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fast_classify_rv_one.setNestedScrollingEnabled(false);
        fast_classify_rv_one.setHasFixedSize(true);
        fast_classify_rv_one.setAdapter(fastClassifyAdapter);
        //一级分类条目点击事件
        fastClassifyAdapter.setOnItemClickListener(new FastClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int item) {
                // The first-row id is only a fallback; when this category has a sub-list it is
                // replaced below by a sub-category id.
                goods_classify_id = classifyBeans.get(item).goods_classify_id;
                int size = classifyBeans.size();
                if (size > 2) {

                    // With more than two entries, taps on the first two scroll to the start, taps
                    // on the last two scroll to the end, and the rest are centred. With 6 entries,
                    // 2 and 3 are centred; with 3 entries no index is in the middle, so 0 and 1 go
                    // to the start and 2 to the end. With two or fewer nothing scrolls.
                    if (item > 1 && item < size - 2) {//点击地方在中间
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        int one_width = view.getWidth();
                        WindowManager wm = (WindowManager) FastClassifyActivity.this.getSystemService(Context.WINDOW_SERVICE);
                        DisplayMetrics dm = new DisplayMetrics();
                        wm.getDefaultDisplay().getMetrics(dm);
                        //屏幕宽度的一半
                        int screenWidth = dm.widthPixels / 2;
                        //使点击的条目居中所需的横向滚动距离
                        int scrollx = location[0] - screenWidth + one_width / 2;
                        // Example: a screen 1080 px wide gives a half of 540. An item whose left
                        // edge is at 700 and whose width is 200 gives 700 - 540 + 100 = 260, which
                        // moves its centre from 800 to 540.
                        fast_classify_rv_one.smoothScrollBy(scrollx, 0);
                    } else if (item >= 0 && item < 2) {//点击地方在第一的位置
                        fast_classify_rv_one.smoothScrollToPosition(0);
                    } else {//点击地方在后两个
                        fast_classify_rv_one.smoothScrollToPosition(size - 1);
                    }
                }

                // getSelect returns the first sub-category flagged isSelect, or 0, so a category
                // that is tapped again keeps the sub-choice stored in its flags.
                if (classifyBeans.get(item).type_list.size() > 0) {
                    //行的二级列表数据
                    fastClassifyTwoAdapter.setList(classifyBeans.get(item).type_list);
                    //从第一个列表来找到选中的那个数据的下标位置,点击二级列表的时候滚动
                    int selectPos = getSelect(classifyBeans.get(item).type_list);
                    goods_classify_id = classifyBeans.get(item).type_list.get(selectPos).goods_classify_id;
                    fast_classify_rv_two.smoothScrollToPosition(selectPos);
                    ll_rv_bottom.setVisibility(View.VISIBLE);
                } else {
                    ll_rv_bottom.setVisibility(View.GONE);
                }
                //列表数据的变换，最好能刷新出来
                initDataRefresh(true);


            }
        });


        fastClassifyTwoAdapter = new FastClassifyTwoAdapter(this);
        fast_classify_rv_two.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fast_classify_rv_two.setNestedScrollingEnabled(false);
        fast_classify_rv_two.setHasFixedSize(true);
        fast_classify_rv_two.setAdapter(fastClassifyTwoAdapter);
        //二级分类条目点击事件
        fastClassifyTwoAdapter.setOnItemClickListener(new FastClassifyTwoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int size, int positionT, FastClassifyBean.SubClassify subClassify) {
                //定位到二级列表某一个条目点击的那个goos_class_id
                goods_classify_id = subClassify.goods_classify_id;
                if (size > 2) {
                    if (positionT > 1 && positionT < size - 2) {//点击地方在中间
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        int one_width = view.getWidth();
                        WindowManager wm = (WindowManager) FastClassifyActivity.this.getSystemService(Context.WINDOW_SERVICE);
                        DisplayMetrics dm = new DisplayMetrics();
                        wm.getDefaultDisplay().getMetrics(dm);
                        //屏幕宽度的一半
                        int screenWidth = dm.widthPixels / 2;
                        //使点击的条目居中所需的横向滚动距离
                        int scrollx = location[0] - screenWidth + one_width / 2;
                        fast_classify_rv_two.smoothScrollBy(scrollx, 0);
                    } else if (positionT >= 0 && positionT < 2) {//点击地方在第一的位置
                        fast_classify_rv_two.smoothScrollToPosition(0);
                    } else {//点击地方在后两个
                        fast_classify_rv_two.smoothScrollToPosition(size - 1);
                    }
                }

                initDataRefresh(true);

            }
        });


    }

    private void initClassify() {
        // Sends the parent id from the intent. The success callback fills both rows and starts the
        // first goods request, so nothing is listed until this succeeds.
        fastClassifyPost.parent_id = requestID;
        fastClassifyPost.execute(context, true);
    }

    /**
     * Paging data from the last successful goods response; onLoadMore compares total with
     * current_page times per_page and only stops the indicators while this is null.
     */
    public GoodListInfo currentInfo;

    /**
     * 初始化数据，一进来就刷新列表的
     */
    private void initDataRefresh(boolean refresh) {
        // refresh becomes the second execute argument: category taps pass true and pull-to-refresh
        // passes false. Type 0 tells the callback to replace the list. Sort, filter and keyword
        // fields already in goodSearchListPost are kept, so only the category changes.
        goodSearchListPost.goods_classify_id = goods_classify_id;
        //点击分类翻页页数为1
        goodSearchListPost.page = 1;
        goodSearchListPost.execute(context, refresh, 0);
    }

    //获取选中的下标
    private int getSelect(List<FastClassifyBean.SubClassify> list) {

        // Returns the index of the first entry with isSelect set. A null list or a list with no
        // flagged entry gives 0, so callers can index a non-empty list directly. Example: flags
        // [false, true, true] give 1.
        int selectPos = 0;
        if (list == null) return selectPos;

        for (FastClassifyBean.SubClassify info : list) {

            if (info.isSelect) {
                selectPos = list.indexOf(info);
                break;
            }
        }
        return selectPos;
    }

    /**
     * One request object shared by every control; a field set by one tab or filter stays in later
     * requests until another branch overwrites it.
     */
    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // Responses whose code is not 0 leave the list, paging data and drawer unchanged.
            if (info.code == 0) {
                currentInfo = info;
                // A successful response closes the filter drawer, which is how confirm and reset
                // dismiss it.
                if (drawerLayout.isDrawerOpen(rightView)) {
                    drawerLayout.closeDrawer(rightView);
                }
                // Example: total 45 on page 1 with per_page 20 enables load-more. Total 0 also
                // disables pull-to-refresh.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                // Type 0 builds a new list view from the first page; any other type appends to the
                // existing one.
                if (type == 0) {//刷新
                    setdate(info, 0);

                    if (goodSearchListPost.isForm) {
                        setList(goodView = new GoodView(context, info.singlelist));
                    } else {
                        setList(twoListGoodsView = new TwoListGoodsView(context, info.list));
                    }
                    // The empty state is judged from singlelist even in two-column mode.
                    if (info.singlelist.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";//标识 跑到商品点击搜去看看
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_search_good);
                        asyList.list.add(R.string.hgcyss);
                        AsyActivityView.nothing(context, GoodSearchListPost.class, asyList);
                    }

                } else {//加載更多
                    setdate(info, 1);
                    // Appending needs goodView or twoListGoodsView to have been created earlier
                    // for the current isForm value.
                    if (goodSearchListPost.isForm)
                        goodView.goodItems.addAll(info.singlelist);
                    else
                        twoListGoodsView.goodsItem.addAll(info.list);

                    if (goodSearchListPost.isForm)
                        goodView.notifyDataSetChanged();
                    else
                        twoListGoodsView.notifyDataSetChanged();

                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs when a goods request ends, as reported by AsyCallBack. It reveals ll and stops
            // both indicators so pull-to-refresh and load-more are not left spinning.
            ll.setVisibility(View.VISIBLE);
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    private void initRight() {
        // After styling the confirm button, the drawer is locked closed so it cannot be opened by
        // a swipe. openRightLayout still opens it in code, because DrawerLayout lock modes
        // restrict gestures but not openDrawer.
        ChangeUtils.setViewBackground(confirm);
        //禁止从抽屉边框dragging

        /**
         * LOCK_MODE_UNLOCKED ：打开和关闭抽屉；
         * LOCK_MODE_LOCKED_CLOSED：抽屉一直关闭，不能打开；
         * LOCK_MODE_LOCKED_OPEN ：抽屉一直打开，不能关闭；
         * */
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        virtualLayoutManager = new VirtualLayoutManager(this);
        rightRecyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("通用筛选")));


        // Cleared before adding, so the six entries keep the fixed indexes 0 to 5 that confirm
        // reads.
        multipleViewShopType.clear();
        multipleViewShopType.add(new MultipleView(0, "同城配送", false));
        multipleViewShopType.add(new MultipleView(1, "门店自提", false));
        multipleViewShopType.add(new MultipleView(2, "平台自营", false));
        multipleViewShopType.add(new MultipleView(3, "个人店铺", false));
        multipleViewShopType.add(new MultipleView(4, "企业店铺", false));
        multipleViewShopType.add(new MultipleView(5, "仅显示有货", false));

        // Three columns, so the six options form two rows of three; the left padding is scaled
        // from 20 by ScaleScreenHelperFactory.
        gridLayoutHelper = new GridLayoutHelper(3);

        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().
                getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        adapter.addAdapter(new ScreenItemAdapter(context,
                multipleViewShopType, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> multipleViews) {
                // The drawer grid hands back its list, and the confirm branch reads the list
                // stored here.
                multipleViewShopType = multipleViews;
                adapter.notifyDataSetChanged();
            }
        }));

        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("价格区间 (元)")));

        // Price inputs are stored as typed; they are checked and copied into the request only when
        // confirm is tapped.
        screenPriceAdapter = new ScreenPriceAdapter(this, new ScreenPriceAdapter.OnPrice() {
            @Override
            public void minPrice(String minPrice) {
                FastClassifyActivity.this.minPrice = minPrice;
            }

            @Override
            public void maxPrice(String maxPrice) {

                FastClassifyActivity.this.maxPrice = maxPrice;
            }
        });
        adapter.addAdapter(screenPriceAdapter);

        rightRecyclerView.setAdapter(adapter);
    }


    /**
     * Handles the sort tabs, drawer reset and confirm, and the two category popups. Except for
     * opening the drawer or the sort popup, each branch changes goodSearchListPost and requests
     * again, either straight away or when a popup item is chosen.
     */
    @OnClick({R.id.search_resault_tab_volume, R.id.search_resault_tab_price_layout, R.id.search_resault_tab_multiple,
            R.id.search_resault_tab_screen, R.id.search_resault_right_reset, R.id.search_resault_right_confirm,
            R.id.bottom_iv,
            R.id.top_iv,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_resault_tab_screen://筛选
                openRightLayout();
                break;
            case R.id.search_resault_tab_multiple: //综合排序
                //价格筛选时间，复原为默认状态

                ChangeUtils.setImageColorGray(((ImageView)
                        priceImage.getChildAt(0)), Color.parseColor("#666666"));
                ChangeUtils.setImageColorGray(((ImageView)
                        priceImage.getChildAt(1)), Color.parseColor("#666666"));


                // Opening the sort popup already clears parameter and rank, so a later choice of
                // id 0 requests with both empty.
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";
                if (classilyTabPopup == null) {
                    classilyTabPopup = new ClassilyTabPopup(context,
                            new ClassilyTabPopup.OnItemClickCallBack() {
                                @Override
                                public void onItemClick(MultipleView multipleView) {
                                    classilyItem = multipleView;
                                    //获取综合排序后的名字并修改
                                    if (multiple != null) {
                                        ((TextView) multiple.getChildAt(0)).setText(classilyItem
                                                .id == 0 ? "综合" : classilyItem.name);
                                        ((ImageView) multiple.getChildAt(1)).
                                                setImageResource(R.mipmap.zh_down);
                                        ChangeUtils.setImageColor(((ImageView)
                                                multiple.getChildAt(1)));
                                    }
                                    goodSearchListPost.page = 1;
                                    // id 0 clears only parameter; rank is still empty from the tab
                                    // tap that opened the popup.
                                    if (multipleView.id == 0) {
                                        goodSearchListPost.parameter = "";
                                    } else if (multipleView.id == 1) {//新品按创建时间倒序
                                        goodSearchListPost.parameter = "create_time";
                                        goodSearchListPost.rank = "desc";

                                    } else if (multipleView.id == 2) {
                                        goodSearchListPost.parameter = "comments_number";
                                        goodSearchListPost.rank = "desc";
                                    }
                                    // The new sort is applied from page 1 with the current
                                    // category and filters.
                                    goodSearchListPost.execute(context, true);
                                }
                            });
                    // Restores the down arrow however the popup closes, including a tap outside
                    // it.
                    classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if (multiple != null) {
                                ((ImageView) multiple.getChildAt(1)).
                                        setImageResource(R.mipmap.zh_down);
                                ChangeUtils.setImageColor(((ImageView)
                                        multiple.getChildAt(1)));
                            }
                        }
                    });
                }
                // The popup is reloaded from multipleViews on every tap, and a second tap while it
                // is open dismisses it.
                classilyTabPopup.load(multipleViews);
                if (classilyTabPopup.isShowing()) {
                    classilyTabPopup.dismiss();
                } else {
                    classilyTabPopup.showAsDropDown(multiple);
                    ((ImageView) multiple.getChildAt(1)).
                            setImageResource(R.mipmap.zh_up);
                    ChangeUtils.setImageColor(((ImageView)
                            multiple.getChildAt(1)));
                }


                ChangeUtils.setTextColor(((TextView) multiple.getChildAt(0)));
                //销量也恢复默认样式
                ((TextView)
                        volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((TextView)
                        price.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));

                // Price sorting becomes inactive, so the next price tap starts ascending.
                priceType = "-1";
                break;
            case R.id.search_resault_tab_volume: //销量
                ChangeUtils.setImageColorGray(((ImageView)
                        priceImage.getChildAt(0)), Color.parseColor("#666666"));
                ChangeUtils.setImageColorGray(((ImageView)
                        priceImage.getChildAt(1)), Color.parseColor("#666666"));
                // The sales sort ends up as sales_volume, descending, from page 1; price arrows
                // and the comprehensive tab go back to their grey default.
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "desc";
                //恢复综合筛选为默认状态
                ((TextView)
                        multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                //恢复颜色为默认状态
                ChangeUtils.setImageColorGray(((ImageView) multiple.getChildAt(1)), context.getResources().getColor(R.color.s66));
                ChangeUtils.setTextColor(((TextView)
                        volume.getChildAt(0)));
                ((TextView)
                        price.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ChangeUtils.setImageColorGray(((ImageView) multiple.getChildAt(1)), context.getResources().getColor(R.color.s66));
                priceType = "-1";
                goodSearchListPost.parameter = "sales_volume";
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, true);
                break;
            case R.id.search_resault_tab_price_layout://价格由高到低状态的转换
                //恢复默认状态中的综合和销量
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";
                goodSearchListPost.page = 1;
                goodSearchListPost.parameter = "shop_price";
                ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColorGray(((ImageView) multiple.getChildAt(1)), context.getResources().getColor(R.color.s66));
                ((TextView)
                        volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));

                ChangeUtils.setTextColor(((TextView)
                        price.getChildAt(0)));
                // Cycle: -1 goes to ascending (0), 0 to descending (1), and 1 or any other value
                // back to ascending (0). So taps coming from another tab give asc, desc, asc, and
                // so on.
                if (priceType.equals("-1")) {
                    //价格由低到高的图标变色
                    ChangeUtils.setImageColor(((ImageView) priceImage.getChildAt(0)));
                    ChangeUtils.setImageColorGray(((ImageView)
                            priceImage.getChildAt(1)), Color.parseColor("#666666"));
                    priceType = "0";
                    goodSearchListPost.rank = "asc";

                } else if (priceType.equals("0")) {
                    //价格由高到底的图标的变色
                    goodSearchListPost.rank = "desc";
                    ChangeUtils.setImageColor(((ImageView) priceImage.getChildAt(1)));
                    ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(0)), Color.parseColor("#666666"));
                    priceType = "1";
                } else {
                    ChangeUtils.setImageColor(((ImageView) priceImage.getChildAt(0)));
                    ChangeUtils.setImageColorGray(((ImageView)
                            priceImage.getChildAt(1)), Color.parseColor("#666666"));
                    goodSearchListPost.rank = "asc";
                    priceType = "0";
                }
                goodSearchListPost.execute(context, true);
                break;


            case R.id.search_resault_right_reset://重置
                //筛选按钮的文字，复原
                ((TextView) screen.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                //复原商城（同城配送）等筛选条件
                ((ImageView) screen.getChildAt(1)).setImageResource(R.mipmap.shaixuan);
                // Clears every drawer flag, every filter field and the typed prices, then redraws
                // the drawer and requests page 1; sort and category stay as they are. The drawer
                // closes only when the response succeeds.
                for (int i = 0; i < multipleViewShopType.size(); i++) {
                    multipleViewShopType.get(i).isSelect = false;
                }
                goodSearchListPost.shop = "";
                goodSearchListPost.freight_status = "";
                goodSearchListPost.is_freight = "";
                goodSearchListPost.goods_number = "";
                goodSearchListPost.minimum_price = "";
                minPrice = "";
                goodSearchListPost.top_price = "";
                maxPrice = "";
                screenPriceAdapter.resetPrice();
                adapter.notifyDataSetChanged();
                //重新刷新
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, true);


                break;
            case R.id.search_resault_right_confirm://完成
                //freight_status：3 同城配送，2 门店自提；shop：0 平台自营，1 个人店铺，2 企业店铺；goods_number 传0 仅显示有货
                goodSearchListPost.freight_status = "";
                goodSearchListPost.shop = "";
                goodSearchListPost.is_freight = "";
                goodSearchListPost.goods_number = "";

                goodSearchListPost.minimum_price = "";
                goodSearchListPost.top_price = "";


                if (multipleViewShopType.get(0).isSelect) {
                    goodSearchListPost.freight_status = "3,";
                }

                if (multipleViewShopType.get(1).isSelect) {
                    goodSearchListPost.freight_status += "2,";
                }

                if (multipleViewShopType.get(2).isSelect) {
                    goodSearchListPost.shop = "0,";
                }
                if (multipleViewShopType.get(3).isSelect) {
                    goodSearchListPost.shop += "1,";
                }
                if (multipleViewShopType.get(4).isSelect) {
                    goodSearchListPost.shop += "2,";
                }
                if (multipleViewShopType.get(5).isSelect) {
                    goodSearchListPost.goods_number = "0";
                } else {
                    goodSearchListPost.goods_number = "";
                }

                if (!TextUtil.isNull(goodSearchListPost.freight_status) && goodSearchListPost.freight_status.endsWith(",")) {
                    goodSearchListPost.freight_status = goodSearchListPost.freight_status.substring(0,
                            goodSearchListPost.freight_status.length() - 1);
                }
                if (!TextUtil.isNull(goodSearchListPost.shop) && goodSearchListPost.shop.endsWith(",")) {
                    goodSearchListPost.shop = goodSearchListPost.shop.substring(0,
                            goodSearchListPost.shop.length() - 1);
                }


                // When both bounds are present they are compared as integers: min 50 and max 20
                // show a toast and return without a request, leaving the drawer open, while min 20
                // and max 50 are sent. If either is empty, both are sent as typed.
                if (!TextUtil.isNull(maxPrice) && !TextUtil.isNull(minPrice)) {

                    if (Integer.parseInt(maxPrice) < Integer.parseInt(minPrice)) {
                        ToastUtils.showShort("价格输入有误");
                        return;
                    } else {
                        goodSearchListPost.minimum_price = minPrice;
                        goodSearchListPost.top_price = maxPrice;
                    }
                } else {
                    goodSearchListPost.minimum_price = minPrice;
                    goodSearchListPost.top_price = maxPrice;
                }
                //重新刷新
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, true);
                break;


            // A new popup listing all first-level categories is built on each tap. Choosing one
            // marks only that category, scrolls the first row, shows its sub-list and reloads
            // goods, like the first-row click handler except that middle positions use
            // smoothScrollToPosition instead of centring.
            case R.id.top_iv:
                topPopup = new FastClassifyTopPopup(this, new FastClassifyTopPopup.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(int position) {
                        //已经选中的修改,全部变为未选中
                        for (FastClassifyBean fastClassifyBean : classifyBeans) {
                            fastClassifyBean.isSelect = false;
                        }
                        classifyBeans.get(position).isSelect = true;
                        fastClassifyAdapter.notifyDataSetChanged();


                        //点击后根据ID就刷新列表
                        goods_classify_id = classifyBeans.get(position).goods_classify_id;
                        int size = classifyBeans.size();
                        if (size > 2) {
                            if (position > 1 && position < size - 2) {
                                //点击地方在中间
                                fast_classify_rv_one.smoothScrollToPosition(position);

                            } else if (position >= 0 && position < 2) {//点击地方在第一的位置
                                fast_classify_rv_one.smoothScrollToPosition(0);
                            } else {//点击地方在后两个
                                fast_classify_rv_one.smoothScrollToPosition(size - 1);
                            }
                        }
                        if (classifyBeans.get(position).type_list.size() > 0) {
                            //行的二级列表数据
                            fastClassifyTwoAdapter.setList(classifyBeans.get(position).type_list);
                            //从第一个列表来找到选中的那个数据的下标位置,点击二级列表的时候滚动
                            int selectPos = getSelect(classifyBeans.get(position).type_list);
                            goods_classify_id = classifyBeans.get(position).type_list.get(selectPos).goods_classify_id;
                            fast_classify_rv_two.smoothScrollToPosition(selectPos);
                            ll_rv_bottom.setVisibility(View.VISIBLE);
                        } else {
                            ll_rv_bottom.setVisibility(View.GONE);
                        }
                        initDataRefresh(true);
                    }
                }, classifyBeans);


                // On API 24 and above the popup height is the screen height minus the bottom of
                // the tapped view's visible rect, so it fills the space below it; for example 2340
                // - 400 = 1940 px. Older versions keep the popup's own height.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    topPopup.setHeight(h);
                    topPopup.showAsDropDown(title_search);
                } else {
                    topPopup.showAsDropDown(title_search);
                }

                break;
            // Lists the sub-categories currently in the second row. The choice is stored in their
            // isSelect flags, which getSelect reads when the parent category is tapped again.
            case R.id.bottom_iv:
                FastClassifyBottomPopup bottomPopup = new FastClassifyBottomPopup(this, new FastClassifyBottomPopup.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(int position) {
                        // Same first-two, last-two and middle scrolling rules as the first row,
                        // using the sub-list size.
                        int two_size = fastClassifyTwoAdapter.getList().size();
                        if (two_size > 2) {
                            if (position > 1 && position < two_size - 2) {
                                //点击地方在中间
                                fast_classify_rv_two.smoothScrollToPosition(position);
                            } else if (position >= 0 && position < 2) {//点击地方在第一的位置
                                fast_classify_rv_two.smoothScrollToPosition(0);
                            } else {//点击地方在后两个
                                fast_classify_rv_two.smoothScrollToPosition(two_size - 1);
                            }
                        }


                        for (FastClassifyBean.SubClassify fastClassifyBean : fastClassifyTwoAdapter.getList()) {
                            fastClassifyBean.isSelect = false;
                        }
                        fastClassifyTwoAdapter.getList().get(position).isSelect = true;
                        fastClassifyTwoAdapter.notifyDataSetChanged();
                        //点击后根据ID就刷新列表
                        goods_classify_id = fastClassifyTwoAdapter.getList().get(position).goods_classify_id;
                        initDataRefresh(true);
                    }
                }, fastClassifyTwoAdapter.getList());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    bottomPopup.setHeight(h);
                    bottomPopup.showAsDropDown(ll_rv_top);
                } else {
                    bottomPopup.showAsDropDown(ll_rv_top);
                }

                break;

            default:
                break;

        }
    }


    //打开或者关闭侧边事件
    public void openRightLayout() {
        // Opens or closes the drawer; this is the only place that opens it, because initRight
        // locks it closed.
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }

    @Override
    public void onRightItemClick(View v) {
        // Switches between single-column (isForm true) and two-column layout and rebuilds the view
        // from the inherited list and lists fields without a new request. isForm also decides
        // which list later responses fill and which mode the cart animation receives.
        goodSearchListPost.isForm = !goodSearchListPost.isForm;
        ((ImageView) v).setImageResource(goodSearchListPost.isForm ?
                R.mipmap.list_single_rows : R.mipmap.list_two_rows);
        if (goodSearchListPost.isForm)
            setList(goodView = new GoodView(context, list));
        else
            setList(twoListGoodsView = new TwoListGoodsView(context, lists));
        notifyDate();
    }

    @Override
    public void onSearchDelete(View v) {
        // Only clears the field; the goods list is not requested again.
        if (mTitleKeyword.getText().toString().length() > 0)
            mTitleKeyword.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim object) {
        // Plays the cart animation only when this activity is on top of ActivityStack, so events
        // posted while another screen is in front are ignored here. The last argument is 1 for
        // single-column and 0 for two-column.
        if (ActivityStack.getTopActivity().equals(this))
            vg.startCartAnim(object.view, addcarImage, ((ImageView) object.view),
                    carNumber, addcar, goodSearchListPost.isForm ? "1" : "0");
    }

    private FastClassifyTopPopup topPopup;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);

    }

    private void onChooseClassify(int pos) {
    }

}
