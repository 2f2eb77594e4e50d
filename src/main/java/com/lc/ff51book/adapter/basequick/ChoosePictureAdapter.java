/*
 * Shows a picture-choosing list with two row types taken from each item's type: type 1 is the add
 * button and type 2 is a chosen picture loaded from its path. No clicks are handled here. The add
 * image, the picture and the delete icon are registered as child clicks, so the owner's
 * child-click listener receives them together with the row position.
 */
package com.lc.ff51book.adapter.basequick;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.ChoosePictureTypeItem;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 图片选择
 */
public class ChoosePictureAdapter extends BaseMultiItemQuickAdapter<ChoosePictureTypeItem, BaseViewHolder> {
    private Context context;

    /**
     * An addResId of 0 or less keeps the add image that the layout defines.
     */
    public ChoosePictureAdapter(Context context, List<ChoosePictureTypeItem> list, int addResId) {
        super(list);
        this.context = context;
        this.addResId = addResId;
        addItemType(1, R.layout.item_add_picture_footer_view);
        addItemType(2, R.layout.item_add_picture_choose_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChoosePictureTypeItem item) {
        // BaseMultiItemQuickAdapter picks the layout from the item type; types other than 1 or 2
        // get no binding here.
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                RoundedImageView addImg = baseViewHolder.getView(R.id.footer_add_img);
                if (addResId > 0) {
                    addImg.setImageResource(addResId);
                }
                baseViewHolder.addOnClickListener(R.id.footer_add_img);
                break;
            case 2:
                GlideLoader.getInstance().load(context, item.path,
                        (ImageView) baseViewHolder.getView(R.id.item_pic_img));
                baseViewHolder.addOnClickListener(R.id.item_pic_img);
                baseViewHolder.addOnClickListener(R.id.item_pic_delete_img);
                break;
        }

    }

    //添加按钮的图片资源
    private int addResId;

}
