/*
 * Builds the account page by chaining up to four HTTP requests and then rebuilding a vlayout
 * DelegateAdapter from their results. loadData starts the chain. When a token is stored, the
 * book-history request runs first, then the profile request (MyPost), then the bottom list
 * request, whose onSuccess clears and refills the adapter with profile, order, wallet, optional
 * book-list, assistant and recommendation sections. Fields such as infos, loginType and
 * myBookItems carry results from one callback to the next, so the requests must run in this order.
 * The bottom list's onEnd may then run a version check that offers an APK download, and taps in
 * the section adapters come back through MineFragmentListen, which opens the matching activity
 * behind a login check.
 */
package com.lc.ff51book.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.BrowseHistoryActivity;
import com.lc.ff51book.activity.CollageActivity;
import com.lc.ff51book.activity.ContentActivity;
import com.lc.ff51book.activity.CustomerServiceActivity;
import com.lc.ff51book.activity.GroupOrderListActivity;
import com.lc.ff51book.activity.LoginActivity;
import com.lc.ff51book.activity.MyCollectActivity;
import com.lc.ff51book.activity.MyEvaluateActivity;
import com.lc.ff51book.activity.MyLuckDrawActivity;
import com.lc.ff51book.activity.PrivateStoreOrderActivity;
import com.lc.ff51book.activity.RefundReturnActivity;
import com.lc.ff51book.activity.ShopAdmissionActivity;
import com.lc.ff51book.base.DownLoadApkFragment;
import com.lc.ff51book.configs.HttpCodes;
import com.lc.ff51book.conn.BooksHistoryPost;
import com.lc.ff51book.conn.CheckVersionPost;
import com.lc.ff51book.conn.MyIndexBottomListPost;
import com.lc.ff51book.conn.MyPost;
import com.lc.ff51book.deleadapter.HomeRecommendAdapter;
import com.lc.ff51book.deleadapter.MineOrderAdapter;
import com.lc.ff51book.deleadapter.MineRecommendTitleAdapter;
import com.lc.ff51book.deleadapter.MineWalletAdapter;
import com.lc.ff51book.deleadapter.MyInfomationAdapters;
import com.lc.ff51book.deleadapter.MyXzsAdapter;
import com.lc.ff51book.dialog.AffirmLeftConfirmDialog;
import com.lc.ff51book.entity.MineModle;
import com.lc.ff51book.entity.MyBookItem;
import com.lc.ff51book.eventbus.UserInfo;
import com.lc.ff51book.httpresult.BooksHistoryResult;
import com.lc.ff51book.httpresult.CheckVersionResult;
import com.lc.ff51book.httpresult.MyIndexBottomListResult;
import com.lc.ff51book.listener.OnCustomListen;
import com.lc.ff51book.new_adapter.MyBookListAdapter;
import com.lc.ff51book.view.AsyFragmentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onActivityCreated only wires the views and the EventBus subscription. No request runs until
 * onHiddenChanged(false), a UserInfo event or a pull-to-refresh calls loadData.
 */
public class MyFragment extends DownLoadApkFragment {


    /**
     * These three views are bound by Butter Knife from R.layout.fragment_my, and the code first
     * reads them in onActivityCreated.
     */
    @BindView(R.id.my_rec)
    RecyclerView recyclerView;
    @BindView(R.id.my_asy)
    AsyFragmentView asyFragmentView;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Root adapter installed on the RecyclerView. Each rebuild clears it and adds section
     * adapters, and the order of the addAdapter calls is the order of the sections on screen.
     */
    public DelegateAdapter adapter;
    private MyInfomationAdapters myInfomationAdapter;
    private MineWalletAdapter mineWalletAdapter;
    private MineOrderAdapter mineOrderAdapter;
    /**
     * Latest profile response. It starts as an empty MineModle and is replaced only in MyPost's
     * onSuccess, so a failed profile request leaves the previous data for the next rebuild.
     */
    public MineModle infos = new MineModle();
    private MyXzsAdapter myXzsAdapter;
    /**
     * Set true once the adapter has been rebuilt, and reset to false when a UserInfo event starts
     * a reload.
     */
    public boolean isReloading;
    /**
     * Both recommendation adapters are kept across rebuilds. The title adapter is created once,
     * and the list adapter gets new data through setData instead of being recreated.
     */
    private MineRecommendTitleAdapter recommendTitleAdapter;
    private HomeRecommendAdapter homeRecommendAdapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so UserInfo events reach the fragment
        // between those two calls.
        EventBus.getDefault().register(this);
        initViews();
        initDate();
    }

    private void initViews() {
        // Only pull-down refresh is used. Load-more stays disabled, which is why onLoadMore is
        // empty.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down restarts the full request chain. The spinner is stopped at the end
                // of the chain: in the bottom list's onEnd, or in the version check's onEnd when a
                // check runs.
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    private void initDate() {
        // Must run before any rebuild, because the bottom list's onSuccess calls adapter.clear()
        // and addAdapter on the DelegateAdapter created here.
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads every time the fragment is shown again; hiding it does nothing.
        if (!hidden) {
            loadData();
        }
    }

    /**
     * A stored token selects the logged-in path: book history first, whose onEnd then starts
     * MyPost. Without a token, history is skipped and MyPost starts at once.
     */
    private void loadData() {
        if (!TextUtils.isEmpty(MyApplication.basePreferences.getToken())) {
            booksHistoryPost.execute(false);
        } else {
            // Drops any history kept from an earlier logged-in load, so a logged-out rebuild does
            // not show those books in the book-list section.
            myBookItems = new ArrayList<>();
            myPost.execute(false);
        }
    }

    /**
     * History for the optional book-list section. It is replaced only when the history request
     * returns code 0; otherwise the previous list is kept.
     */
    private List<MyBookItem> myBookItems = new ArrayList<>();
    private BooksHistoryPost booksHistoryPost = new BooksHistoryPost(new AsyCallBack<BooksHistoryResult>() {
        @Override
        public void onStart(int t) throws Exception {
            super.onStart(t);
            // Shows the shared loading indicator. The matching Http.getInstance().dismiss() is in
            // the bottom list's onEnd, at the end of the chain.
            Http.getInstance().show();
        }

        @Override
        public void onSuccess(String toast, int what, BooksHistoryResult o) throws Exception {
            super.onSuccess(toast, what, o);
            if (o.code == 0) {
                // Assigned directly, so the list object from the result is what MyBookListAdapter
                // later receives.
                myBookItems = o.result;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            // Starting the profile request from onEnd rather than onSuccess means it does not
            // depend on the history result's code.
            myPost.execute(false);
        }
    });

    private MyBookListAdapter mHomeBigGoodsListAdapter;
    /**
     * Profile request. Its result, kept in infos, is passed to every section adapter built in the
     * bottom list callback.
     */
    private MyPost myPost = new MyPost(new AsyCallBack<MineModle>() {

        @Override
        public void onStart(int what) throws Exception {
            super.onStart(what);
        }

        @Override
        public void onSuccess(String toast, int what, MineModle o) throws Exception {
            infos = o;
            // loginType is recomputed from the token when the response arrives: an empty string
            // gives 0, anything else 1. Each section adapter receives this value as a constructor
            // argument.
            if (MyApplication.basePreferences.getToken().equals("")) {
                loginType = 0;
            } else {
                loginType = 1;
            }
            // Persists the parameter from the response's encrypt block into basePreferences
            // through saveParamter.
            MyApplication.basePreferences.saveParamter(o.data.encrypt.parameter);
        }

        @Override
        public void onFail(String s, int what) throws Exception {
            // On failure infos is not replaced. Only the adapters from the previous rebuild get
            // state 0, and the null checks cover a failure before the first rebuild has created
            // them.
            if (myInfomationAdapter != null) {
                myInfomationAdapter.state = 0;
            }
            if (myXzsAdapter != null) {
                myXzsAdapter.state = 0;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            // Started from onEnd rather than onSuccess; the rebuild then uses whatever infos holds
            // at that point.
            carListNoLoginPost.execute(false);
        }
    });


    /**
     * 0 means logged out and 1 logged in. MyPost's onSuccess sets it before the rebuild reads it,
     * and it stays 0 until the first profile response.
     */
    private int loginType = 0;
    /**
     * Bottom list request. Its onSuccess performs the whole rebuild, so the sections on screen
     * change only when this last request succeeds.
     */
    private MyIndexBottomListPost carListNoLoginPost = new MyIndexBottomListPost(new AsyCallBack<MyIndexBottomListResult>() {
        @Override
        public void onSuccess(String toast, int what, MyIndexBottomListResult o) throws Exception {
            // Clearing first keeps repeated reloads from stacking duplicate sections.
            adapter.clear();
            isReloading = true;
            adapter.addAdapter(myInfomationAdapter = new MyInfomationAdapters(getContext(), loginType, infos));

            // Two order sections are added, the second built with an extra argument 1, so
            // mineOrderAdapter ends up referencing the second. Each section gets its own
            // MineFragmentListen instance, and all of them route taps to the same switch.
            adapter.addAdapter(mineOrderAdapter = new MineOrderAdapter(getContext(), loginType, infos, new MineFragmentListen()));
            adapter.addAdapter(mineOrderAdapter = new MineOrderAdapter(getContext(), loginType, infos, new MineFragmentListen(), 1));
            adapter.addAdapter(mineWalletAdapter = new MineWalletAdapter(getContext(), loginType, infos, new MineFragmentListen()));
            // The book-list section appears when there is history or an advertise with a non-empty
            // file. Example: logged out with advertise null, myBookItems is empty, so no section
            // is added. Logged in with three history items, it is added even without an advertise.
            if (myBookItems.size() > 0 || (infos.data.advertise != null && !TextUtils.isEmpty(infos.data.advertise.file))) {
                mHomeBigGoodsListAdapter = new MyBookListAdapter(getActivity(), myBookItems, infos.data.advertise);
                adapter.addAdapter(mHomeBigGoodsListAdapter);
            }
            adapter.addAdapter(myXzsAdapter = new MyXzsAdapter(getContext(), loginType, infos, new MineFragmentListen()));
            // Recommendations are added only when the code is 0 and recommend_list is non-empty.
            // Otherwise the assistant section is the last one on the page.
            if (o.code==0 && o.getRecommend_list().size()>0) {
                if (recommendTitleAdapter != null) {
                    adapter.addAdapter(recommendTitleAdapter);
                } else {
                    recommendTitleAdapter = new MineRecommendTitleAdapter(getActivity());
                    adapter.addAdapter(recommendTitleAdapter);
                }
                if (homeRecommendAdapter != null) {
                    homeRecommendAdapter.setData(o.getRecommend_list());
                } else {
                    homeRecommendAdapter = new HomeRecommendAdapter(getActivity(), o.getRecommend_list());
                }
                adapter.addAdapter(homeRecommendAdapter);
            }
            // One full refresh after all sections are in place.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Hides the indicator shown by booksHistoryPost's onStart.
            Http.getInstance().dismiss();
            // isNeedUpdate starts true, so the first completed chain runs a version check and the
            // spinner is finished in that check's onEnd instead. Once a check finds version 234 or
            // lower, the flag becomes false and later chains finish the spinner here without
            // checking.
            if (isNeedUpdate) {
                checkVersionPost.execute();
            } else {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });

    /**
     * Receives taps from the section adapters as a tag plus an entry. The tag selects the section,
     * and for the order and assistant sections entry's key selects the item. entry is cast to
     * OrderStatData or AssistantData, so each tag must come with the matching type or the cast
     * throws ClassCastException. Tags and keys not listed do nothing.
     */
    private class MineFragmentListen implements OnCustomListen {

        @Override
        public void setListen(int position, String tag, Object entry) {
            switch (tag) {
                case "拼团订单选择":
                    switch (((MineModle.OrderStatData) entry).key) {
                        case "AllOrder":
                            // Every branch opens its activity inside the LoginCallBack given to
                            // LoginActivity.CheckLoginStartActivity, so the target starts only
                            // when that helper calls login. The argument 200 is passed unchanged
                            // in every branch.
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), GroupOrderListActivity.class));
                                }
                            }, 200);
                            break;
                        case "notPay":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    // The "state" extra values in this switch are: notPay 1,
                                    // OrderShare and stayRec 2, stayTake 3, stayEval 4. AllOrder
                                    // passes none, and afterSale opens RefundReturnActivity
                                    // instead.
                                    getContext().startActivity(new Intent(getContext(), GroupOrderListActivity.class).putExtra("state", 1));
                                }
                            }, 200);
                            break;
                        case "OrderShare":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), GroupOrderListActivity.class).putExtra("state", 2));
                                }
                            }, 200);
                            break;
                        case "stayRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), GroupOrderListActivity.class).putExtra("state", 2));
                                }
                            }, 200);
                            break;
                        case "stayTake":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), GroupOrderListActivity.class).putExtra("state", 3));
                                }
                            }, 200);
                            break;
                        case "stayEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), GroupOrderListActivity.class).putExtra("state", 4));
                                }
                            }, 200);
                            break;
                        case "afterSale":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), RefundReturnActivity.class));
                                }
                            }, 200);
                            break;
                    }
                    break;
                case "xzs":
                    switch (((MineModle.AssistantData) entry).key) {
                        case "goodsFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    // goodsFoll passes status true and storeFoll passes status
                                    // false to the same MyCollectActivity.
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", true));
                                }
                            }, 200);
                            break;
                        case "storeFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;
                        case "contentColl":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), ContentActivity.class));
                                }
                            }, 200);
                            break;

                        // myCut and invit have no action; their cases only break.
                        case "myCut":
                            //我的砍价
                            break;
                        case "myGroup":
                            //我的拼团
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), CollageActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;
                        case "browseRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), BrowseHistoryActivity.class));
                                }
                            }, 200);
                            break;

                        case "invit":
                            //好友受邀

                            break;
                        case "myLuck":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), MyLuckDrawActivity.class));
                                }
                            }, 200);
                            //我的抽奖
                            break;
                        case "myEval":
                            //我的评论
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), MyEvaluateActivity.class));
                                }
                            }, 200);
                            break;
                        case "customer":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), CustomerServiceActivity.class));
                                }
                            }, 200);
                            break;
                        case "storeIn":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    // in_state is read from infos when login is called, so it
                                    // reflects the last successful profile response.
                                    if(infos!=null) {
                                        final String state = infos.data.userInfo.in_state;
                                        getContext().startActivity(new Intent(getContext(), ShopAdmissionActivity.class).putExtra("in_state", infos.data.userInfo.in_state));
                                    }
                                }
                            }, 200);
                            //商家入驻
                            break;
                    }
                    break;
                // "拼团订单" opens GroupOrderListActivity with no extra.
                case "拼团订单":
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            getContext().startActivity(new Intent(getContext(), GroupOrderListActivity.class));
                        }
                    }, 200);
                    break;
                case "我的订单":
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class));
                        }
                    }, 200);
                    break;
                // These keys open PrivateStoreOrderActivity with the same state values as the
                // "拼团订单选择" switch, except that this switch has no OrderShare key. afterSale again
                // goes to RefundReturnActivity.
                case "订单选择":
                    switch (((MineModle.OrderStatData) entry).key) {
                        case "AllOrder":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class));
                                }
                            }, 200);
                            break;
                        case "notPay":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", 1));
                                }
                            }, 200);
                            break;
                        case "stayRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", 2));
                                }
                            }, 200);
                            break;
                        case "stayTake":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", 3));
                                }
                            }, 200);
                            break;
                        case "stayEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", 4));
                                }
                            }, 200);
                            break;
                        case "afterSale":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), RefundReturnActivity.class));
                                }
                            }, 200);
                            break;
                    }
                    break;
            }

        }
    }


    /**
     * POSTING mode runs this on the thread that posted the event. The event only triggers a
     * reload; its state field is just logged.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        isReloading = false;
        Log.e("更新数据: ", "我的更新数据" + userInfo.state);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //检查版本更新
    private boolean isNeedUpdate = true;
    /**
     * Runs only from the bottom list's onEnd, and only while isNeedUpdate is true.
     */
    private CheckVersionPost checkVersionPost = new CheckVersionPost(new AsyCallBack<CheckVersionResult>() {
        @Override
        public void onSuccess(String toast, int what, CheckVersionResult o) throws Exception {
            super.onSuccess(toast, what, o);
            // When the code is not SUCCESS, or the version is empty, isNeedUpdate keeps its value,
            // so a true flag makes the check run again after the next load.
            if (o.code == HttpCodes.SUCCESS) {
                String version = o.result.version_number;
                if (!TextUtils.isEmpty(version)) {
                    // The version is parsed as an integer and compared with 234. "235" sets the
                    // flag true and shows the dialog; "234" sets it false, so later loads skip the
                    // check. A non-numeric value makes parseInt throw NumberFormatException.
                    isNeedUpdate = Integer.parseInt(version) > 234;
                    download_url = o.result.download_url;
                    if (isNeedUpdate) {
                        showConfirmUpdateDialog();
                    }
                }
            } else {
                ToastUtils.showLong(toast);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            // Finishes the spinner that the bottom list's onEnd left running when it started this
            // check.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * 是否更新提示
     */
    private void showConfirmUpdateDialog() {
        // Only onAffirm is overridden, and it hands off to downLoadApk.
        new AffirmLeftConfirmDialog(requireContext(), getResources().getString(R.string.ts), "检测有新版本，是否更新?", getResources().getString(R.string.confirm)) {
            @Override
            public void onAffirm() {
                downLoadApk();
            }
        }.show();
    }

    /**
     * 更新
     */
    private void downLoadApk() {
        // Asks for write-storage permission before downloading. Denial does nothing, and a grant
        // with an empty download_url does nothing either.
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        if (!TextUtils.isEmpty(download_url)) {
                            startDownLoad(download_url);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {

                    }
                }).request();
    }

    /**
     * Starts empty. The version check sets it, and the permission grant callback reads it.
     */
    String download_url = "";
}
