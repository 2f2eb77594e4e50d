/*
 * Shows one evaluation row for the store and delivery ratings and the delivery comment. It reuses
 * the goods evaluation layout, hiding the picture, picture list and anonymity views and showing
 * the second label and star bar. All wiring happens once in onCreateViewHolder. The bars are set
 * from item, then listeners copy every later change back into it, so item holds the current
 * answers.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.recycler.item.EvaluateBottomItem;

/**
 * Store and delivery ratings plus a delivery comment, written into the item as they change
 * (ratings zero-based: one star is 0).
 */
public class EvaluateBottomView extends DelegateAdapter.Adapter<EvaluateBottomView.Holder> {

    private final Context context;
    /**
     * Shared with the caller. The listeners below write straight into its storeStar, frightStar
     * and express_content fields.
     */
    private final EvaluateBottomItem item;

    public EvaluateBottomView(Context context, EvaluateBottomItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_parts_evaluate, parent, false);
        // The same layout also serves goods rows. Hiding these views and showing the second label
        // and bar turns it into the store-and-delivery form.
        v.findViewById(R.id.ev_image).setVisibility(View.GONE);
        v.findViewById(R.id.ev_pictures).setVisibility(View.GONE);
        v.findViewById(R.id.ev_anonymous).setVisibility(View.GONE);
        v.findViewById(R.id.ev_label2).setVisibility(View.VISIBLE);
        v.findViewById(R.id.ev_star2).setVisibility(View.VISIBLE);
        ((android.widget.TextView) v.findViewById(R.id.ev_name)).setText("店铺评分");
        RatingBar store = v.findViewById(R.id.ev_star), fright = v.findViewById(R.id.ev_star2);
        // Stored values are zero-based, so one is added for the bar: a storeStar of 4 shows five
        // stars.
        store.setRating(item.storeStar + 1);
        fright.setRating(item.frightStar + 1);
        // Listeners are attached after the initial setRating calls, so restoring the saved value
        // does not write back into item.
        store.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                // Turns the bar value back into the zero-based count. The clamp keeps an empty bar
                // at 0 rather than -1: 3.0 gives 2, and 0.5 gives (int)0 - 1 = -1, which is stored
                // as 0.
                item.storeStar = Math.max(0, (int) rating - 1);
            }
        });
        fright.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                item.frightStar = Math.max(0, (int) rating - 1);
            }
        });
        ((android.widget.EditText) v.findViewById(R.id.ev_content)).addTextChangedListener(new ScreenPriceAdapter.Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.express_content = s.toString();
            }
        });
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
