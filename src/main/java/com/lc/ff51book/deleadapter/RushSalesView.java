/*
 * Feeds a list of timed-sale goods to a vlayout DelegateAdapter as a single linear section of
 * item_sales rows. Each bind reads one GoodItem and branches on whether its states field equals
 * "1". That case shows a sale progress bar with a buy button; the other shows a reminder count
 * with a reminder button. The button's text doubles as its state, and the click handler reads it
 * back to choose between opening the goods page and sending a reminder request. Reminder requests
 * go through one shared GetLimitNoticePost, whose success callback restyles the holder passed as
 * the request tag.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.conn.GetLimitNoticePost;
import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.DensityUtil;
import com.lc.ff51book.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.text.NumberFormat;
import java.util.List;

/**
 * 限时抢购
 */

public class RushSalesView extends DelegateAdapter.Adapter<RushSalesView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private List<GoodItem> wntjItem;
    private String mState;
    private String interval_name;
    /**
     * One request object serves every row, so each click overwrites its goods_id, file and
     * start_time before execute. The holder handed to execute comes back as tag. Only code 0 marks
     * the button as set; any other code leaves it unchanged.
     */
    private GetLimitNoticePost mGetLimitNoticePost = new GetLimitNoticePost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int what, Object tag, BaseDataResult result) throws Exception {
            super.onSuccess(toast, what, tag, result);
            if (result.code == 0) {
                ViewHolder holder = (ViewHolder) tag;
                holder.into.setText("已设置");
                holder.into.setTextColor(ContextCompat.getColor(activity, R.color.black));
                holder.into.setBackgroundResource(R.drawable.shape_f0_solid_corners3);
            }
        }
    });

    /**
     * interval_name is sent as the reminder start_time for every row. The list is kept by
     * reference, so changes to it show up in getItemCount and in binding.
     */
    public RushSalesView(Activity activity, List<GoodItem> wntjItem, String mState,String interval_name) {
        super();
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.mState = mState;
        this.interval_name=interval_name;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public RushSalesView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching to parent, since RecyclerView attaches it itself,
        // then passed through the screen-scale helper before being wrapped.
        ViewGroup view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_sales, parent, false));
        RushSalesView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RushSalesView.ViewHolder holder, int position) {
        GoodItem rushItem = wntjItem.get(position);
        GlideLoader.getInstance().load(activity, rushItem.thumb_img, holder.image);
        holder.title.setText(rushItem.title);
        holder.normalPrice1.setText("¥" + rushItem.shop_price);
        // The sale price goes through MoneyUtils with factor 0.75. The shop price above is plain
        // text and gets struck through at the end of binding.
        holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + rushItem.limit_price,0.75f));
        ChangeUtils.setTextColor(holder.price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows whose states is not "1" open the details page with the extra true flag;
                // rows in sale state use the plain overload.
                if (!"1".equals(rushItem.states)) {
                    GoodDeatilsActivity.StartActivity(activity, rushItem.id, true);
                } else {
                    GoodDeatilsActivity.StartActivity(activity, rushItem.id);
                }

            }
        });
        // In sale state the reminder count is hidden and the bar shown, while the other branch
        // does the reverse. Each branch sets visibility itself because holders are reused across
        // rows.
        if ("1".equals(rushItem.states)) {
            holder.into.setVisibility(View.VISIBLE);
            holder.sales_into_count.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);

            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(0);


            // With a positive exchange_num the button is clickable and shows the buy label. Zero
            // or less gives the disabled sold-out look, a full bar and a fixed 100 percent label.
            if (rushItem.exchange_num > 0) {
                holder.into.setTextColor(activity.getResources().getColor(R.color.white));
                holder.into.setBackgroundResource(R.drawable.shape_e7_solid2_corners3);
                holder.into.setClickable(true);
                holder.into.setText("立即抢购");
                setP(holder);//设置进度条
                // The sold share is (available_sale - exchange_num) / available_sale, scaled by
                // 100 and truncated by the int cast. The same value drives both the bar and the
                // label.
                int i = (int) ((rushItem.available_sale - rushItem.exchange_num) / rushItem.available_sale * 100);
                holder.progressBar.setProgress(i);
                holder.shownumber.setText("已售" + i + "%");
                ChangeUtils.setViewColor((holder.into));
            } else {
                holder.into.setTextColor(activity.getResources().getColor(R.color.s66));
                holder.into.setBackgroundResource(R.drawable.shape_f0_solid_corners3);
                holder.into.setClickable(false);

                setP(holder);
                holder.into.setText("已抢光");
                holder.progressBar.setProgress(100);
                holder.shownumber.setText("已售100%");
            }
        } else {
            holder.sales_into_count.setVisibility(View.VISIBLE);
            holder.sales_into_count.setText(rushItem.set_num + "人设置了提醒");
            // Outside sale state, set_status 0 gives the active reminder button. Any other value
            // shows it as already set, in the same style the request callback applies.
            holder.into.setTextColor(activity.getResources().getColor(rushItem.set_status == 0 ? R.color.white : R.color.black));
            holder.into.setBackgroundResource(rushItem.set_status == 0 ? R.drawable.shape_e7_solid2_corners3 : R.drawable.shape_f0_solid_corners3);
            holder.into.setText(rushItem.set_status == 0 ? "设置提醒" : "已设置");
            holder.progressBar.setVisibility(View.GONE);
        }

        holder.into.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the reminder label starts a request, and the label is the whole state, so
                // changing these strings means changing the labels set above and in the callback
                // too. Once a request succeeds the text no longer matches, so later clicks do
                // nothing.
                if (holder.into.getText().toString().trim().equals("设置提醒")) {
                    mGetLimitNoticePost.goods_id = rushItem.id;
                    mGetLimitNoticePost.file = rushItem.thumb_img;
                    mGetLimitNoticePost.start_time = interval_name;
                    mGetLimitNoticePost.execute(holder);
                } else if (holder.into.getText().equals("立即抢购")) {
                    GoodDeatilsActivity.StartActivity(activity, rushItem.id);
                }
            }
        });
        holder.normalPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线并加清晰
        holder.normalPrice1.getPaint().setAntiAlias(true);// 设置中划线并加清晰
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /**
     * The generated binding class fills these fields when ButterKnife.bind runs in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sales_image)
        ImageView image;
        @BindView(R.id.sales_title)
        TextView title;
        @BindView(R.id.sales_price)
        TextView price;
        @BindView(R.id.orcal_price)
        TextView normalPrice1;
        @BindView(R.id.sales_isshow)
        TextView shownumber;
        @BindView(R.id.sales_into)
        TextView into;
        @BindView(R.id.item_lc_pb)
        ProgressBar progressBar;
        @BindView(R.id.sales_into_count)
        TextView sales_into_count;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds a rounded progress drawable tinted with the stored main text colour, or with
     * R.color.main_color when none is stored; a malformed stored string makes Color.parseColor
     * throw. Layer 0, the outline, becomes the background. Layer 1, the clipped fill, becomes the
     * progress layer that ProgressBar clips by its level.
     */
    private void setP(ViewHolder holder) {
        float radius = DensityUtil.dip2px(10);//取半径
        float[] outerR = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};//圆角矩形
        RoundRectShape rr = new RoundRectShape(outerR, null, null);
        ShapeDrawable drawable = new ShapeDrawable();//已完成部分的形状
        drawable.setShape(rr);
        drawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        drawable.getPaint().setColor(TextUtils.isEmpty(MyApplication.basePreferences.getMainTextColorString()) ? activity.getResources().getColor(R.color.main_color) : Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));//已完成的进度条
        // setAlpha must follow setColor, because setColor replaces the paint's alpha with the
        // colour's own.
        drawable.getPaint().setAlpha(80);//半透明效果
        drawable.getPaint().setStrokeWidth(1);
        // ClipDrawable shows only the share of the fill that matches its level, measured from the
        // start edge, which is how the bar length follows progress.
        ClipDrawable yTopDrawable = new ClipDrawable(drawable, Gravity.START, ClipDrawable.HORIZONTAL);
        ShapeDrawable sd = new ShapeDrawable();
        sd.setShape(rr);
        sd.getPaint().setStyle(Paint.Style.STROKE);
        sd.getPaint().setColor(TextUtils.isEmpty(MyApplication.basePreferences.getMainTextColorString()) ? activity.getResources().getColor(R.color.main_color) : Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
        sd.getPaint().setStrokeWidth(1);
        ClipDrawable yBottomDrawable = new ClipDrawable(drawable, 0, ClipDrawable.HORIZONTAL);
        RoundRectShape rrl = new RoundRectShape(outerR, null, null);
        ShapeDrawable tl = new ShapeDrawable();//背景轮廓
        tl.setShape(rrl);
        tl.getPaint().setStyle(Paint.Style.STROKE);
        tl.getPaint().setColor(TextUtils.isEmpty(MyApplication.basePreferences.getMainTextColorString()) ? activity.getResources().getColor(R.color.main_color) : Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
        //生成层
        Drawable[] layers = new Drawable[3];
        layers[0] = tl;
        layers[1] = yTopDrawable;
        layers[2] = yBottomDrawable;
        // Ids below are assigned by layer index, so reordering the layers array would change which
        // layer ProgressBar treats as progress.
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        //定义各个层的id
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        holder.progressBar.setProgressDrawable(layerDrawable);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all rows share one holder layout.
        return 2;
    }
}
