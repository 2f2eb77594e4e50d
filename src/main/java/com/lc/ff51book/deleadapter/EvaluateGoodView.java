/*
 * Builds the single evaluation row for one ordered goods: picture, name, star bar, comment box,
 * anonymity check box and a horizontal picture strip. onCreateViewHolder fills the views from
 * orderGoodItem and attaches listeners that copy every edit back into it, so orderGoodItem holds
 * the current answers. The picture strip is an EvaluatePictureAdapter over the same orderGoodItem.
 * It is created once in the constructor and refreshed from onBindViewHolder.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.recycler.item.MyOrderGoodItem;
import com.zcx.helper.glide.GlideLoader;

/**
 * Evaluation form of one ordered goods: star rating (zero-based), comment, pictures and
 * anonymity, all written into orderGoodItem as they change.
 */
public class EvaluateGoodView extends DelegateAdapter.Adapter<EvaluateGoodView.Holder> {

    private final Activity activity;
    /**
     * Shared with pictureAdapter, so the row and the strip edit the same item.
     */
    public MyOrderGoodItem orderGoodItem;
    public EvaluatePictureAdapter pictureAdapter;

    public EvaluateGoodView(Activity activity, MyOrderGoodItem orderGoodItem) {
        this.activity = activity;
        this.orderGoodItem = orderGoodItem;
        // Created once, so every holder created later reuses the same strip adapter.
        pictureAdapter = new EvaluatePictureAdapter(activity, orderGoodItem);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_parts_evaluate, parent, false);
        GlideLoader.getInstance().load(activity, orderGoodItem.file, (ImageView) v.findViewById(R.id.ev_image));
        ((TextView) v.findViewById(R.id.ev_name)).setText(orderGoodItem.goods_name);
        RatingBar star = v.findViewById(R.id.ev_star);
        // star is zero-based, so a stored 2 shows three stars.
        star.setRating(orderGoodItem.star + 1);
        star.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                // Converts back to zero-based. The clamp maps an empty or half-star bar to 0: 0.5
                // gives (int)0 - 1 = -1, which is stored as 0.
                orderGoodItem.star = Math.max(0, (int) rating - 1);
            }
        });
        EditText content = v.findViewById(R.id.ev_content);
        content.addTextChangedListener(new ScreenPriceAdapter.Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke replaces the whole comment in orderGoodItem.
                orderGoodItem.content = s.toString();
            }
        });
        ((CheckBox) v.findViewById(R.id.ev_anonymous)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Stored as an int flag: 1 when anonymous, 0 otherwise.
                orderGoodItem.isNoName = checked ? 1 : 0;
            }
        });
        RecyclerView pictures = v.findViewById(R.id.ev_pictures);
        // Horizontal, so the pictures and the add button sit in one scrolling row.
        pictures.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        pictures.setAdapter(pictureAdapter);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The row itself was filled at creation, so a rebind only refreshes the picture strip.
        // Notifying this section is what makes pictures added to orderGoodItem.evaluatePhone
        // appear.
        pictureAdapter.notifyDataSetChanged();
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
