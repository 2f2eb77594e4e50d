/*
 * Shows the same bottom share grid as the link dialog, but the item shared is a single image given
 * by its URL. The constructor stores the URL. onCreate builds image-type share parameters and adds
 * the URL at tap time for either WeChat target. Position 4 copies the URL to the clipboard, and
 * positions 2 and 3 only show a toast while the dialog stays open. The listener from the setter is
 * attached to the chosen platform before each share.
 */
package com.lc.ff51book.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.adapter.ShareAdapter;
import com.zcx.helper.http.Http;
import com.zcx.helper.view.AppAdaptGrid;

public class ShareImageDialog extends BaseDialog {

    /**
     * Shared as the image and also copied as text for position 4.
     */
    private String imageUrl = "";
    /**
     * Public and false by default. It is read only when onCreate builds the adapter, so it must be
     * set before the dialog is first shown.
     */
    public boolean isShowQr = false;

    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.share_cancel)
    TextView cancel;
    /**
     * Holds the WeChat platform from the most recent tap, either friends or moments.
     */
    private Platform qzone;

    //设置分享参数
    private Platform.ShareParams sp;
    /**
     * Can be null, and it is passed to the platform unchanged. Set it before the user taps.
     */
    private PlatformActionListener platformActionListener;

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    public ShareImageDialog(Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
    }

    /**
     * When non-null, taps go to this callback and skip the built-in switch entirely.
     */
    private SharediaOnItemClick sharediaOnItemClick;

    public interface SharediaOnItemClick{
        void onItemClick(int positon);
    }

    /**
     * The layout must be set before ButterKnife.bind, for the same lookup reason as in the other
     * share dialogs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_dialog_share);
        ButterKnife.bind(this);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getWindow().setGravity(Gravity.BOTTOM);
        gridView.setAdapter(new ShareAdapter(getContext(),isShowQr));
        // Only the type is set here. The image URL is added at tap time, so the parameters always
        // carry the URL given to the constructor.
        sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (sharediaOnItemClick != null) {
                    sharediaOnItemClick.onItemClick(position);
                } else {
                    // Positions 0 and 1 share and close, 4 copies and closes, 5 closes. Positions
                    // 2 and 3 keep the dialog open, and any other position does nothing.
                    switch (position) {
                        case 0:/*微信好友*/
                            sp.setImageUrl(imageUrl);
                            qzone = ShareSDK.getPlatform(Wechat.NAME); // 微信好友
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        case 1:/*微信朋友圈*/
                            sp.setImageUrl(imageUrl);
                            qzone = ShareSDK.getPlatform(WechatMoments.NAME); // 微信朋友圈
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        case 2:/*QQ好友*/
                            ToastUtils.showShort("敬请期待");
                            break;
                        case 3:/*qq空间*/
                            ToastUtils.showShort("敬请期待");
                            break;
                        // Copies the image URL itself, not a page link. The shared Http instance's
                        // dismiss is also called before this dialog closes.
                        case 4:/*复制链接*/
                            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(imageUrl);
                            ToastUtils.showShort("复制成功，可以发给朋友们了。");
                            Http.getInstance().dismiss();
                            dismiss();
                            break;
                        case 5:/*取消*/
                            dismiss();
                            break;
                    }
                }
            }
        });

    }
}
