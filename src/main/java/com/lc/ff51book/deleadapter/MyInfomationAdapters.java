/*
 * Shows the profile header of the "mine" page as a single-item vlayout section. At bind time it
 * reads the public state flag and the MineModle in info to choose between a logged-in view and a
 * placeholder view. It fills the nickname, avatar, rank badge, VIP expiry, points and four
 * counters, then themes the wallet area from colours stored in MyApplication.basePreferences. It
 * also attaches click listeners that route navigation through
 * LoginActivity.CheckLoginStartActivity. View references come from the ViewHolder, which Butter
 * Knife fills through MyInfomationAdapters$ViewHolder_ViewBinding.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.BrowseHistoryActivity;
import com.lc.ff51book.activity.ContentActivity;
import com.lc.ff51book.activity.LoginActivity;
import com.lc.ff51book.activity.MemberActivity;
import com.lc.ff51book.activity.MessageActivity;
import com.lc.ff51book.activity.MineWalletActivity;
import com.lc.ff51book.activity.MyCollectActivity;
import com.lc.ff51book.activity.PersonalInfoActivity;
import com.lc.ff51book.activity.WebActivity;
import com.lc.ff51book.activity.general.SettingActivity;
import com.lc.ff51book.entity.MineModle;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.ConverUtils;
import com.lc.ff51book.utils.PropertyUtils;
import com.lc.ff51book.utils.TextUtil;
import com.lc.ff51book.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MyInfomationAdapters extends DelegateAdapter.Adapter<MyInfomationAdapters.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Read on every bind: 1 gives the user-data branch and any other value gives the placeholder
     * branch. Because it is public, changing it takes effect on the next bind.
     */
    public int state = 0;//0状态表示未登陆，1用户信息显示
    /**
     * Dereferenced on every bind without a null check, so it must be non-null before the first
     * bind. Its data part may be null only while state is not 1.
     */
    public MineModle info;

    public MyInfomationAdapters(Context context, int state, MineModle info) {
        this.context = context;
        // A single LinearLayoutHelper is built once and returned on every layout request, so this
        // section stacks its one item linearly inside the DelegateAdapter.
        layoutHelper = new LinearLayoutHelper();
        this.state = state;
        this.info = info;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // The header is always exactly one item, whatever info holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This adapter always reports view type 1; MyLevelBottomRView in the same package uses 7.
        return 1;
    }

    @NonNull
    @Override
    public MyInfomationAdapters.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates my_infomation_items without attaching it to the parent, which RecyclerView
        // requires. The inflated layout goes through ScaleScreenHelperFactory's loadViewGroup
        // before it is wrapped in a holder.
        return new MyInfomationAdapters.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_infomation_items, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull MyInfomationAdapters.ViewHolder holder, final int i) {
        // Passes the title bar frame and the status bar height from PropertyUtils to
        // ConverUtils.setStatusBarHeight. This runs on every bind.
        ConverUtils.setStatusBarHeight(holder.titleBarHigh12, PropertyUtils.getStatusBarHeight(context));

        // The message badge shows only when data exists and information is not the string "0". For
        // example, "3" shows "3", while a null data hides the badge. The comparison is textual, so
        // "00" would still be shown.
        if (info.data != null) {
            if(info.data.userInfo.information.equals("0")){
                holder.mine_message_num.setVisibility(View.GONE);
            }else{
                ChangeUtils.setTextColor(holder.mine_message_num);
                holder.mine_message_num.setVisibility(View.VISIBLE);
                holder.mine_message_num.setText(info.data.userInfo.information);
            }
        } else {
            holder.mine_message_num.setVisibility(View.GONE);
        }

        // The wallet icon is tinted by ChangeUtils regardless of login state.
        ChangeUtils.setImageColor(holder.qianbao_img);

        // mutate() gives this TextView its own copy of the background drawable, so the stroke
        // change below does not leak into other views sharing the same drawable resource.
        GradientDrawable myGrad = (GradientDrawable) holder.lijijinru.getBackground().mutate();
        // Theming applies only when a main text colour string is stored. It then uses that colour
        // for a 1dp stroke (converted to pixels by Utils.dp2px) and for the wallet name and button
        // text.
        if (!MyApplication.basePreferences.getMainTextColorString().equals("")){
            myGrad.setStroke(Utils.dp2px(context,1),Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));

            holder.qianbao_name.setTextColor(Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
            holder.lijijinru.setTextColor(Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL,
                    new int[] {Color.parseColor(MyApplication.basePreferences.getMainTextColorString()),
                            Color.parseColor(MyApplication.basePreferences.getJianbianColorString())});

        }

        // Listeners are reattached on every bind. Each header listener first calls
        // Utils.notFastClick and drops the click when it returns false. It then passes a
        // LoginCallBack to LoginActivity.CheckLoginStartActivity, whose login method starts the
        // target screen; here the target is the wallet.
        holder.lijijinru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String status) {
                        context.startActivity(new Intent(context, MineWalletActivity.class));
                    }
                }, 200);
            }
        });
        // Hidden first so the VIP badge appears only when the logged-in branch below finds
        // vip_status equal to "1".
        holder.iv_vip.setVisibility(View.GONE);
        if (state == 1) {
            // The rank badge starts hidden here and is shown again below only when rank_img is
            // non-empty.
            holder.mine_level.setVisibility(View.GONE);
            holder.mine_phone.setText(info.data.userInfo.nickname);
            // An empty expiry value displays as permanent. For example, "" becomes "到期时间:永久",
            // while any other value is appended after the same prefix.
            String vip_end = TextUtil.replaceEmpty2(info.data.userInfo.vip_end);
            holder.vip_end_tv.setText("到期时间:" + (TextUtils.isEmpty(vip_end) ? "永久" : vip_end));
            String vip_status = TextUtil.replaceEmpty2(info.data.userInfo.vip_status);
            // The VIP icon and the expiry line share one condition, so both appear only when
            // vip_status is exactly "1".
            holder.iv_vip.setVisibility(vip_status.equals("1") ? View.VISIBLE : View.GONE);
            holder.vip_end_tv.setVisibility(vip_status.equals("1") ? View.VISIBLE : View.GONE);
            // TextUtils.isEmpty treats null and "" alike, so either falls back to the default
            // avatar. Otherwise GlideLoader loads the URL with my_default_big passed for both
            // fallback image arguments.
            if (!TextUtils.isEmpty(info.data.userInfo.avatar)) {
                GlideLoader.getInstance().load(context, info.data.userInfo.avatar, holder.rounded_img, R.mipmap.my_default_big, R.mipmap.my_default_big);
            } else {
                holder.rounded_img.setImageResource(R.mipmap.my_default_big);
            }
            if (info.data.userInfo.rank_img.equals("")) {
                holder.mine_level.setVisibility(View.GONE);
            } else {
                holder.mine_level.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().load(context, info.data.userInfo.rank_img, holder.mine_level);
            }
            // The first four history entries, in order, feed the goods, stores, service and
            // footprint counters, and each missing position shows "0". For example, a history of
            // size 2 fills goods and stores and shows "0" for the other two.
            holder.goods_collect_num_tv.setText(info.data.history.size() > 0 ? info.data.history.get(0).count : "0");
            holder.stores_collect_num_tv.setText(info.data.history.size() > 1 ? info.data.history.get(1).count : "0");
            holder.service_collect_num_tv.setText(info.data.history.size() > 2 ? info.data.history.get(2).count : "0");
            holder.footer_prints_num_tv.setText(info.data.history.size() > 3 ? info.data.history.get(3).count : "0");
            // Points are shown after a fixed prefix; pay_points "120" gives "积分:120".
            holder.point_tv.setText("积分:" + info.data.userInfo.pay_points);
            holder.store_type_title.setText(info.data.userInfo.store_type_title);
            // The store type label is hidden when its text is null or empty, so an empty title
            // takes no space.
            holder.store_type_title.setVisibility(TextUtils.isEmpty(info.data.userInfo.store_type_title) ? View.GONE : View.VISIBLE);
        } else {
            // The placeholder branch resets every view the logged-in branch sets, including the
            // counters and points, so no earlier user's data stays visible after logout.
            holder.mine_phone.setText("登录/注册");
            holder.mine_level.setVisibility(View.GONE);
            holder.vip_end_tv.setVisibility(View.GONE);
            holder.iv_vip.setVisibility(View.GONE);
            holder.store_type_title.setVisibility(View.GONE);
            holder.rounded_img.setImageResource(R.mipmap.my_default_big);
            holder.goods_collect_num_tv.setText("0");
            holder.stores_collect_num_tv.setText("0");
            holder.service_collect_num_tv.setText("0");
            holder.footer_prints_num_tv.setText("0");
            holder.point_tv.setText("");
        }


        // Tapping the name goes through the same login check, but its callback body is empty, so
        // nothing else is started from here.
        holder.mine_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String status) {

                    }
                }, 200);
            }
        });

        // The message icon opens MessageActivity with the string extra status set to "0".
        holder.mine_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String status) {
                        context.startActivity(new Intent(context, MessageActivity.class)
                                .putExtra("status","0"));
                    }
                }, 200);
            }
        });
        // The settings icon opens SettingActivity through the same login check.
        holder.mine_shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String status) {
                        context.startActivity(new Intent(context, SettingActivity.class));
                    }
                }, 200);
            }
        });
        // Tapping the avatar opens PersonalInfoActivity.
        holder.rounded_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String status) {
                        context.startActivity(new Intent(context, PersonalInfoActivity.class));
                    }
                }, 200);
            }
        });

        // The rank badge opens MemberActivity. It is clickable only while visible, which means
        // state 1 with a non-empty rank_img.
        holder.mine_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String status) {
                        context.startActivity(new Intent(context, MemberActivity.class));
                    }
                }, 200);
            }
        });
        // The member card icon opens WebActivity, passing a title, a type of "1" and a page
        // address built by appending the stored parameter from basePreferences.
        holder.huiyuanka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String status) {
                        context.startActivity(new Intent(context, WebActivity.class)
                                .putExtra("goods_name", "会员卡")
                                .putExtra("file", "https://app.shop.example/v2.0/my/index_web?parameter=" + MyApplication.basePreferences.getParamter())
                                .putExtra("type", "1"));
                    }
                }, 200);
            }
        });

        // Unlike the header icons, the four row listeners below skip the notFastClick check and go
        // straight to the login check. This one opens BrowseHistoryActivity.
        holder.browse_history_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String status) {
                        context.startActivity(new Intent(context, BrowseHistoryActivity.class));
                    }
                }, 200);
            }
        });

        // Goods and stores both open MyCollectActivity, told apart only by the boolean status
        // extra: true here for goods, false below for stores.
        holder.goods_collect_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String status) {
                        context.startActivity(new Intent(context, MyCollectActivity.class)
                                .putExtra("status",true));
                    }
                }, 200);
            }
        });
        holder.stores_collect_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String status) {
                        context.startActivity(new Intent(context, MyCollectActivity.class).putExtra("status",false));
                    }
                }, 200);
            }
        });
        // The service row opens ContentActivity rather than MyCollectActivity.
        holder.service_collect_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String status) {
                        context.startActivity(new Intent(context, ContentActivity.class));
                    }
                }, 200);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_collect_num_tv)
        TextView goods_collect_num_tv;
        @BindView(R.id.stores_collect_num_tv)
        TextView stores_collect_num_tv;
        @BindView(R.id.service_collect_num_tv)
        TextView service_collect_num_tv;
        @BindView(R.id.footer_prints_num_tv)
        TextView footer_prints_num_tv;
        @BindView(R.id.vip_end_tv)
        TextView vip_end_tv;
        @BindView(R.id.point_tv)
        TextView point_tv;
        @BindView(R.id.lijijinru)
        TextView lijijinru;
        @BindView(R.id.qianbao_name)
        TextView qianbao_name;
        @BindView(R.id.qianbao_img)
        ImageView qianbao_img;
        @BindView(R.id.mine_level)
        ImageView mine_level;
        @BindView(R.id.iv_vip)
        ImageView iv_vip;
        @BindView(R.id.mine_phone)
        TextView mine_phone;
        @BindView(R.id.rounded_img)
        RoundedImageView rounded_img;
        @BindView(R.id.mine_xiaoxi)
        ImageView mine_xiaoxi;
        @BindView(R.id.mine_shezhi)
        ImageView mine_shezhi;
        @BindView(R.id.myinfo_bg)
        RelativeLayout myinfo_bg;
        @BindView(R.id.mine_message_num)
        TextView mine_message_num;
        @BindView(R.id.huiyuanka)
        ImageView huiyuanka;
        @BindView(R.id.title_bar_high12)
        FrameLayout titleBarHigh12;
        @BindView(R.id.browse_history_ll)
        LinearLayout browse_history_ll;
        @BindView(R.id.goods_collect_ll)
        LinearLayout goods_collect_ll;
        @BindView(R.id.stores_collect_ll)
        LinearLayout stores_collect_ll;
        @BindView(R.id.service_collect_ll)
        LinearLayout service_collect_ll;
        @BindView(R.id.store_type_title)
        TextView store_type_title;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field through the ViewHolder_ViewBinding class before the
            // holder reaches onBindViewHolder. The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
