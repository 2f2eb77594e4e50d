/*
 * Supplies one section of a vlayout DelegateAdapter list: a single wallet row inflated from
 * my_wallet_layout and laid out by a LinearLayoutHelper. onBindViewHolder gives each of the row's
 * four click areas a listener. Each listener drops rapid repeat taps through Utils.notFastClick,
 * then hands a LoginActivity.LoginCallBack to CheckLoginStartActivity, and that callback's login
 * method opens the target screen. The jump field holds a reply handler that picks an endorsement
 * screen from the app_click value returned by DistributionShareJumpPost.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.ApplyEndorsementActivity;
import com.lc.ff51book.activity.EndorsementActivity;
import com.lc.ff51book.activity.EndorsementGoodActivity;
import com.lc.ff51book.activity.EndorsenmentGoodNewActivity;
import com.lc.ff51book.activity.LoginActivity;
import com.lc.ff51book.activity.MineWalletActivity;
import com.lc.ff51book.activity.MyCouponActivity;
import com.lc.ff51book.activity.NewIntegralActivity;
import com.lc.ff51book.activity.WalletBalanceActivity;
import com.lc.ff51book.conn.DistributionShareJumpPost;
import com.lc.ff51book.entity.Invoke;
import com.lc.ff51book.entity.MineModle;
import com.lc.ff51book.listener.OnCustomListen;
import com.lc.ff51book.utils.Utils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MineWalletAdapter extends DelegateAdapter.Adapter<MineWalletAdapter.ViewHolder> {

    /**
     * Used both to inflate the row and as the starting point for every startActivity call below.
     */
    private Context activity;
    /**
     * Created once in the constructor and returned on every onCreateLayoutHelper call, so the
     * section always uses this one helper.
     */
    private LayoutHelper layoutHelper;

    public int state = 0;
    public MineModle info;
    private OnCustomListen onCustomListen;

    private MineOrderTypeAdapter mineOrderTypeAdapter;

    public MineWalletAdapter(Context activity, int state, MineModle info, OnCustomListen onCustomListen) {
        this.activity = activity;
        this.state = state;
        this.info = info;
        this.onCustomListen = onCustomListen;
        this.layoutHelper = new LinearLayoutHelper();
    }

    /**
     * The reply handler acts only when data.is_open is "1". app_click then chooses one of four
     * screens; for example "speaker" opens EndorsementGoodActivity and "UnderReview" opens
     * ApplyEndorsementActivity. Any other app_click value, or is_open other than "1", starts
     * nothing. The constant-first equals calls mean a null string field just fails to match.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int what, Invoke invoke) throws Exception {
            if ("1".equals(invoke.data.is_open)) {
                if ("form".equals(invoke.data.app_click)) {
                    activity.startActivity(new Intent(activity, EndorsementActivity.class));
                } else if ("speaker".equals(invoke.data.app_click)) {
                    activity.startActivity(new Intent(activity, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {
                    activity.startActivity(new Intent(activity, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(invoke.data.app_click)) {
                    activity.startActivity(new Intent(activity,EndorsenmentGoodNewActivity.class));
                }
            }

        }
    });

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself. The inflated group is
        // passed through ScaleScreenHelperFactory's loadViewGroup, and its result becomes the
        // holder's item view.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_wallet_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Listeners are set again on every bind, and position is ignored because this section has
        // only one row. Each of the four handlers follows the same steps: return at once when
        // notFastClick gives false, otherwise call CheckLoginStartActivity with 200 as its last
        // argument, and open the screen from the callback's login method.
        holder.daiyan_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String data) {
                        activity.startActivity(new Intent(activity, MineWalletActivity.class));//钱包
                    }
                }, 200);
            }
        });

        // This area leads to MyCouponActivity after the login check.
        holder.daiyan_shouyi_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String data) {
                        activity.startActivity(new Intent(activity, MyCouponActivity.class));
                    }
                }, 200);
            }
        });

        holder.daiyan_fensi_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String data) {
                        // Opens its screen through the static NewIntegralActivity.goWelfare helper
                        // rather than an Intent built here.
                        NewIntegralActivity.goWelfare(activity);
                    }
                }, 200);
            }
        });

        holder.daiyan_yaoqing_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String data) {
                        // The money extra is always the string "0".
                        activity.startActivity(new Intent(activity, WalletBalanceActivity.class).putExtra("money", "0"));
                    }
                }, 200);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This section always holds exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 15, so all holders from this section share one view type.
        return 15;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.daiyan_shouyi_click)
        LinearLayout daiyan_shouyi_click;
        @BindView(R.id.daiyan_fensi_click)
        LinearLayout daiyan_fensi_click;
        @BindView(R.id.daiyan_yaoqing_click)
        LinearLayout daiyan_yaoqing_click;
        @BindView(R.id.daiyan_click)
        LinearLayout daiyan_click;

        public ViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

}
