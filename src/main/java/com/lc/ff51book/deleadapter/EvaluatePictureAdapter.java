/*
 * Shows the picture slots of one goods evaluation as square tiles. Each tile maps to evaluatePhone
 * at position + 1, and the last tile is the add button. Tapping the add button posts an
 * EvaluateEvent on the default EventBus with evaluatState and the number of pictures that may
 * still be added.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.ff51book.R;
import com.lc.ff51book.eventbus.EvaluateEvent;
import com.lc.ff51book.recycler.item.MyOrderGoodItem;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * Pictures of one goods' evaluation: the slots after the video slot (index 0) of evaluatePhone,
 * the last slot being the add button, which asks the screen (EvaluateEvent) for the picker with the goods' request code
 * (evaluatState).
 */
public class EvaluatePictureAdapter extends RecyclerView.Adapter<EvaluatePictureAdapter.Holder> {

    private final Activity activity;
    public MyOrderGoodItem orderGoodItem;

    public EvaluatePictureAdapter(Activity activity, MyOrderGoodItem orderGoodItem) {
        this.activity = activity;
        this.orderGoodItem = orderGoodItem;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(activity);
        // Tiles are square and a fifth of the screen width. The margins are raw pixels.
        int size = activity.getResources().getDisplayMetrics().widthPixels / 5;
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.setMargins(4, 4, 4, 4);
        image.setLayoutParams(lp);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        // The offset skips slot 0. With evaluatePhone of size 4, positions 0 to 2 read indexes 1
        // to 3.
        String path = orderGoodItem.evaluatePhone.get(position + 1).path;
        // The final tile is the add button, whatever path its slot holds.
        boolean add = position == getItemCount() - 1;
        if (add) {
            image.setImageResource(R.mipmap.wd_pj_tjtp);
            image.setBackgroundColor(activity.getResources().getColor(R.color.parts_line));
            // The remaining room is 3 minus the picture tiles. With evaluatePhone of size 4 the
            // count is 3, of which two are pictures, so one more may be added. The count is read
            // at tap time, not bind time.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Up to 3 pictures, as the app's other pickers allow.
                    EventBus.getDefault().post(new EvaluateEvent(orderGoodItem.evaluatState, 3 - (getItemCount() - 1)));
                }
            });
        } else {
            // Clears a listener left over from when this recycled view was the add button.
            image.setOnClickListener(null);
            if (!TextUtils.isEmpty(path)) GlideLoader.getInstance().load(activity, path, image);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every slot but index 0. The clamp returns 0 for an empty list instead of -1.
        return Math.max(0, orderGoodItem.evaluatePhone.size() - 1);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
