/*
 * Shows one titled block of the refund detail screen: a title, a body of text and an optional
 * action button. All values come from the constructor and are applied on every bind. The button
 * shows only when a click listener is given. Each section is its own single-item adapter with its
 * own layout helper.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * One section of the refund detail screen (progress, return address, return express, money, refund
 * details, the latest change, the refusal): its title, its lines, and an action when it has one.
 */
public class RefundDetailSectionView extends DelegateAdapter.Adapter<RefundDetailSectionView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private String title;
    /**
     * A CharSequence, so styled text keeps its styling when set on the content view.
     */
    private CharSequence content;
    private String action;
    /**
     * Null means no action, and the button is hidden.
     */
    private View.OnClickListener onAction;

    public RefundDetailSectionView(Activity context, String title, CharSequence content, String action, View.OnClickListener onAction) {
        this.activity = context;
        // Created once and returned on every onCreateLayoutHelper call.
        layoutHelper = new LinearLayoutHelper();
        this.title = title;
        this.content = content;
        this.action = action;
        this.onAction = onAction;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.refund_details_section, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(title);
        holder.content.setText(content);
        // Visibility follows onAction, not action, so a label with no listener stays hidden.
        holder.action.setVisibility(onAction == null ? View.GONE : View.VISIBLE);
        holder.action.setText(action);
        // Set even when null, which removes any listener from the button.
        holder.action.setOnClickListener(onAction);
        if (onAction != null) {
            // Only a visible button gets the styled background.
            ChangeUtils.setViewBackground(holder.action);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The sibling adapters here use 0 (title) and 2 (revoke and change).
        return 13;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        TextView action;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.refund_section_title);
            content = view.findViewById(R.id.refund_section_content);
            action = view.findViewById(R.id.refund_section_action);
        }
    }
}
