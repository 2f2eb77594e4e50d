package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * A section of plain rows (picture, title, second line, right-hand text) or grid cells, each
 * subclass binding its own data into them.
 */
public abstract class SimpleSection extends DelegateAdapter.Adapter<SimpleSection.Holder> {

    protected final Context context;

    protected SimpleSection(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.image.setVisibility(View.GONE);
        holder.title.setText("");
        holder.sub.setText("");
        holder.end.setText("");
        holder.itemView.setOnClickListener(null);
        bind(holder, position);
    }

    /** The row layout: a horizontal row, or item_parts_cell for grid cells and tabs. */
    protected int layout() {
        return R.layout.item_parts_row;
    }

    protected abstract void bind(Holder holder, int position);

    public class Holder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title, sub, end;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.row_image);
            title = itemView.findViewById(R.id.row_title);
            sub = itemView.findViewById(R.id.row_sub);
            end = itemView.findViewById(R.id.row_end);
        }

        /** Shows the picture at url, or hides the picture when there is none. */
        public void image(String url) {
            image.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(url)) GlideLoader.getInstance().load(context, url, image);
        }
    }
}
