/*
 * Renders selectable filter tabs whose selection is kept as the chosen item's id, current_id,
 * rather than as a position. convert recomputes each item's isSelected from that id. The selected
 * tab gets white text on the main-colour shape, and the others get black text on the light shape.
 */
package com.lc.ff51book.adapter.basequick;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.TabDataItem;

import java.util.List;

public class EduActivitiesScreenAdapter extends BaseQuickAdapter<TabDataItem, BaseViewHolder> {
    /**
     * convert calls equals on this value, so setNewData must not be passed a null id.
     */
    private String current_id = "";

    public EduActivitiesScreenAdapter(List<TabDataItem> list) {
        super(R.layout.item_edu_activities_screen_view, list);
    }

    public void setNewData(List<TabDataItem> data, String current_id) {
        // Set before setNewData so that the rows rebound by that call already compare against the
        // new id.
        this.current_id = current_id;
        setNewData(data);
    }

    public void selectItemByPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isSelected = (i == position);
        }
        // An out-of-range position, for example -1, leaves every flag false and clears the id.
        current_id = position >= 0 && position < getData().size() ? getData().get(position).ids : "";
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TabDataItem item) {
        // Overwrites any flag set elsewhere, so items that share the same ids all show as
        // selected.
        item.isSelected = current_id.equals(item.ids);
        TextView titleTv = helper.getView(R.id.mainteance_tab_tv);
        titleTv.setText(item.title);
        titleTv.setTextColor(ContextCompat.getColor(mContext, item.isSelected ? R.color.white : R.color.text_black));
        titleTv.setBackground(ContextCompat.getDrawable(mContext, item.isSelected ? R.drawable.shape_maincolor_corners5 : R.drawable.shape_f8_corners5));
        helper.addOnClickListener(R.id.mainteance_tab_layout);
    }
}
