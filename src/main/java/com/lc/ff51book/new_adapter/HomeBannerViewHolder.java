/*
 * Renders one home-banner slide and turns a tap on it into navigation. createView must run before
 * onBind, because onBind loads the image into, and sets the click listener on, the
 * RoundedImageView that createView stored. The banner's type string picks the target screen. Type
 * "4" goes through goClassify, which first posts a request for the category and then picks a list
 * screen from the reply's own type and comma-separated id path.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.FastClassifyActivity;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.NewShopActivity;
import com.lc.ff51book.activity.WebActivity;
import com.lc.ff51book.book.act.BookListActivity;
import com.lc.ff51book.conn.GetBannerClassifyPost;
import com.lc.ff51book.ebook.act.EBookListActivity;
import com.lc.ff51book.ebook.bean.BookBannerBean;
import com.lc.ff51book.utils.TextUtil;
import com.lc.ff51book.view.homebanner.MYViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Implements the banner library's MYViewHolder. One instance holds a single image field, so each
 * instance serves one created view at a time.
 */
public class HomeBannerViewHolder implements MYViewHolder<BookBannerBean> {
    /**
     * Set in createView and read in onBind, so it always refers to the view this holder last
     * created.
     */
    private RoundedImageView mImageView;
    @Override
    public View createView(Context context) {
        // Inflated with no parent, so any layout params on the root of home_banner_item are not
        // applied here.
        View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item,null);
        // Applies the shared screen-scaling helper to the inflated tree before the image view is
        // looked up.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = view.findViewById(R.id.book_banner_iv);
        return view;
    }

    @Override
    public void onBind(Context context, int position, final BookBannerBean homeBanenerItem) {
        // Loads the banner's file into the image view, showing the glide638_306 mipmap until the
        // load finishes.
        GlideLoader.getInstance().load(context,homeBanenerItem.file,mImageView,R.mipmap.glide638_306);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "0", "1", "2" and "4" are handled; any other type string leaves the tap
                // with no effect.
                switch(homeBanenerItem.type){
                    case "0":
                        WebActivity.startActivitys(context,homeBanenerItem.title,homeBanenerItem.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.StartActivity(context,homeBanenerItem.content);
                        break;
                    case "2":
                        // The banner content is passed to NewShopActivity under the
                        // "integral_order_id" extra.
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", homeBanenerItem.content));
                        break;
                    case "4":
                        goClassify(context,homeBanenerItem.content);
                        break;
                }
            }
        });

    }

    /**
     * 请求商品的分类
     * @param goods_classify_id
     */
    private void goClassify(Context context,String goods_classify_id) {
        // The success callback decides the destination from the reply, so nothing opens until the
        // request returns with a non-null Info.
        GetBannerClassifyPost getBannerClassifyPost = new GetBannerClassifyPost(new AsyCallBack<GetBannerClassifyPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetBannerClassifyPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (info != null) {
                    // A null or empty parent_id_str ends the tap without opening any screen.
                    if (TextUtil.isNull(info.parent_id_str)) return;
                    String[] parent_id_str = info.parent_id_str.split(",");
                    // Ids stay empty when the path is shorter than three levels. For "12,34", the
                    // third read overflows the array and the catch leaves oneID "12", twoId "34"
                    // and threeID "".
                    String oneID = "", twoId = "", threeID = "";
                    try {
                        oneID = parent_id_str[0];
                        twoId = parent_id_str[1];
                        threeID = parent_id_str[2];
                    } catch (Exception e) {

                    }
                    String goods_name = "";
                    try {
                        // Only the first comma-separated title is used. If title_str is null or
                        // gives no segment, the catch keeps goods_name as "".
                        String[] title_str = info.title_str.split(",");
                        goods_name = title_str[0];
                    } catch (Exception e) {

                    }
                    // Any type other than 0, 1 or 2 opens nothing.
                    switch (info.type) {
                        case 0:
                            // FastClassifyActivity gets the full id path with status 0 and an
                            // empty goods_name, not the parsed title.
                            context.startActivity(new Intent(context, FastClassifyActivity.class)
                                    .putExtra("status", 0)
                                    .putExtra("goods_classify_id", oneID)
                                    .putExtra("twoID", twoId)
                                    .putExtra("threeID", threeID)
                                    .putExtra("goods_name", ""));
                            break;
                        case 1:
                            BookListActivity.startAct(context, oneID, twoId, threeID, goods_name);
                            break;
                        case 2:
                            // EBookListActivity receives only the top-level id.
                            context.startActivity(new Intent(context, EBookListActivity.class).putExtra("classify_id", oneID));
                            break;
                    }
                }
            }
        });
        // The id must be set before execute, since the post reads the field when it sends.
        getBannerClassifyPost.goods_classify_id = goods_classify_id;
        getBannerClassifyPost.execute(context,true);
    }
}
