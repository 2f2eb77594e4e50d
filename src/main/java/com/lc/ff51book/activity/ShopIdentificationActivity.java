/*
 * Fetches the licence list once when the screen is created and appends one full-width image per
 * picture to a vertical container. The business licence comes first, then each other licence in
 * the order the response lists them. Each image is loaded through GlideLoader into a view created
 * here.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.BusinessLicensePost;
import com.lc.ff51book.entity.BusinessLicenseList;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * The platform's business licence and other licences, as pictures.
 */
public class ShopIdentificationActivity extends BaseActivity {

    private LinearLayout licences;

    private BusinessLicensePost businessLicensePost = new BusinessLicensePost(new AsyCallBack<BusinessLicenseList>() {
        @Override
        public void onSuccess(String toast, int type, BusinessLicenseList list) throws Exception {
            // With no data, nothing is added and the container stays empty.
            if (list.data == null) return;
            addImage(list.data.business_license);
            for (BusinessLicenseList.DataBean.OtherLicenceBean licence : list.data.other_licence) {
                addImage(licence.path);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_identification);
        setTitleName(getString(R.string.shop_identification));
        licences = findViewById(R.id.shop_identification_list);
        businessLicensePost.execute(context, true);
    }

    private void addImage(String url) {
        ImageView imageView = new ImageView(context);
        // Lets the view's height follow the picture's aspect ratio, since the width is
        // MATCH_PARENT and the height WRAP_CONTENT.
        imageView.setAdjustViewBounds(true);
        licences.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        GlideLoader.getInstance().load(context, url, imageView);
    }
}
