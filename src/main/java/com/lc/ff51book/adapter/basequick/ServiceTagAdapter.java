/*
 * Binds tag entities to rows of a layout chosen by the caller, which must contain tv_name,
 * tv_content and iv_dot views.
 */
package com.lc.ff51book.adapter.basequick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.TagEntity;
import com.lc.ff51book.utils.ChangeUtils;

import java.util.List;

public class ServiceTagAdapter extends BaseQuickAdapter<TagEntity, BaseViewHolder> {
    
    public ServiceTagAdapter(int layoutResId, List<TagEntity> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(BaseViewHolder baseViewHolder, TagEntity tagEntity) {
        baseViewHolder.setText(R.id.tv_name, tagEntity.name)
                .setText(R.id.tv_content, tagEntity.content);
        ImageView view = baseViewHolder.getView(R.id.iv_dot);
        // Only the view is passed, so the dot's colour does not depend on the tag's data.
        ChangeUtils.setImageColor(view);
    }
}
