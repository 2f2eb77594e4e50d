/*
 * Shows a bottom sheet of share targets for a web page link and runs an action for each tapped
 * grid position, unless a caller-supplied callback takes the tap instead. The constructors only
 * store the link, image, title, message and related data. onCreate then inflates the layout, binds
 * the views and builds one ShareParams object, which both WeChat branches fill further just before
 * sharing. With isShowQr true, the fullest constructor also builds a SavePictureDialog up front,
 * and the save-screenshot position shows it after this dialog closes.
 */
package com.lc.ff51book.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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

public class ShareDialog extends BaseDialog {

    /**
     * Empty defaults mean the one-argument constructor and the callback constructor still copy
     * non-null title and url values into the share parameters in onCreate.
     */
    private String url = "";
    private String imageUrl = "";
    private String title = "";

    /**
     * Has no default, so it stays null unless the fullest constructor sets it. The WeChat branches
     * pass it to setText as it is.
     */
    private String message;

    /**
     * Reassigned on every WeChat tap to the platform just chosen.
     */
    private Platform platform;
    /**
     * Built in onCreate, so it stays null until the dialog has been shown once.
     */
    private Platform.ShareParams sp;


    /**
     * Read once in onCreate to configure the grid adapter. Setting it after construction changes
     * the grid but creates no SavePictureDialog, because only the constructor builds that dialog.
     */
    public boolean isShowQr = false;

    /**
     * Used only as a value forwarded to SavePictureDialog. The default applies to every
     * constructor except the fullest one.
     */
    private String price = "0.00";
    private String good_id;
    /**
     * Non-null only when the fullest constructor ran with isShowQr true.
     */
    private SavePictureDialog savePictureDialog;

    private String good_type;

    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.share_cancel)
    TextView cancel;


    /**
     * Stays null unless the setter is called. It is read at tap time, so calling the setter any
     * time before the user taps is enough.
     */
    private PlatformActionListener platformActionListener;

    private String[] picarrs = new String[]{};

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    /**
     * Only the callback constructor sets this field. When it is set, every tap goes to the
     * callback, and no built-in action runs, not even dismiss.
     */
    private SharediaOnItemClick sharediaOnItemClick;

    /**
     * Receives the raw grid position, using the same numbering as the switch in onCreate.
     */
    public interface SharediaOnItemClick {
        void onItemClick(int positon);
    }

    public ShareDialog(Context context) {
        super(context);
    }

    public ShareDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    /**
     * The values are stored unchanged. The code argument is not kept here and only reaches
     * SavePictureDialog, which is created only when isShowQr is true.
     */
    public ShareDialog(Context context, String url, String imageUrl, String title, String price, String good_id, String good_type, String message, boolean isShowQr, String[] picArrs, String code) {
        super(context);
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;
        this.price = price;
        this.isShowQr = isShowQr;
        this.good_id = good_id;
        this.message = message;
        this.good_type = good_type;
        this.picarrs = picArrs;
        if (isShowQr) {
            savePictureDialog = new SavePictureDialog(getContext(), url, title, imageUrl, good_type, price, message, code);
        }
    }

    public ShareDialog(Context context, SharediaOnItemClick sharediaOnItemClick) {
        super(context);
        this.sharediaOnItemClick = sharediaOnItemClick;
    }

    /**
     * setContentView must come before ButterKnife.bind, because binding looks up the share grid
     * and cancel views in the content that has just been set.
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
        gridView.setAdapter(new ShareAdapter(getContext(), isShowQr));
        // The title and url are fixed here once per creation. Text and image are added later,
        // inside the WeChat branches.
        sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_TEXT);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setUrl(url);
        Log.e("onCreate: ", "file:" + url + "goods_name:" + title + "imageUrl:" + imageUrl);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (sharediaOnItemClick != null) {
                    sharediaOnItemClick.onItemClick(position);
                } else {
                    // Only positions 0, 1, 4, 5 and 6 are handled. A tap on any other position,
                    // such as 2 or 3, does nothing and leaves the dialog open.
                    switch (position) {
                        case 0:/*微信好友*/

                            sp.setText(message);
                            sp.setTitle(title);
                            sp.setImageUrl(imageUrl);
                            platform = ShareSDK.getPlatform(Wechat.NAME); // 微信好友
                            // The listener is attached before share so that the caller receives
                            // the result callbacks for this share.
                            platform.setPlatformActionListener(platformActionListener);
                            platform.share(sp);
                            dismiss();
                            break;
                        case 1:/*微信朋友圈*/
                            sp.setText(message);
                            sp.setTitle(title);
                            sp.setImageUrl(imageUrl);
                            platform = ShareSDK.getPlatform(WechatMoments.NAME); // 微信朋友圈
                            platform.setPlatformActionListener(platformActionListener);
                            platform.share(sp);
                            dismiss();
                            break;
                        // This dialog closes first, then the saved-picture dialog opens. If that
                        // dialog was never built, the tap just closes this one.
                        case 4:/*保存截图*/
                            dismiss();
                            if (savePictureDialog != null){
                            savePictureDialog.show();}
                            break;
                        case 5:/*取消*/
                            dismiss();
                            break;
                        case 6:/*复制链接*/
                            // Copies the stored url, which is an empty string for the constructors
                            // that do not take one. The shared Http instance's dismiss is also
                            // called before this dialog closes.
                            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(url);
                            ToastUtils.showShort("复制成功，可以发给朋友们了。");
                            Http.getInstance().dismiss();
                            dismiss();
                            break;
                    }
                }
            }
        });
    }
}
