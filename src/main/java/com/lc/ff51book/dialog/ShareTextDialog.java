/*
 * Shares plain text to WeChat friends or moments, or copies it. The stored url string is the body
 * and the app name is the title. The constructors only store the url or a callback. onCreate
 * builds the share parameters once, so every tap shares the same text. The adapter is always
 * created with false, whatever the other dialogs pass. Positions 4, 5 and 6 each close the dialog,
 * and position 4 also copies the text. Any position not listed, such as 2 or 3, does nothing.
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
import com.zcx.helper.view.AppAdaptGrid;

public class ShareTextDialog extends BaseDialog {

    /**
     * The empty default means the one-argument and callback constructors share and copy an empty
     * text.
     */
    private String url = "";

    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.share_cancel)
    TextView cancel;
    /**
     * Holds the WeChat platform from the latest tap.
     */
    private Platform qzone;

    //设置分享参数
    private Platform.ShareParams sp;
    /**
     * Can stay null. It is attached to the platform as given, at tap time.
     */
    private PlatformActionListener platformActionListener;

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    public ShareTextDialog(Context context) {
        super(context);
    }

    public ShareTextDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    private SharediaOnItemClick sharediaOnItemClick;

    public interface SharediaOnItemClick {
        void onItemClick(int positon);
    }

    /**
     * The url stays empty with this constructor, because the callback replaces every built-in
     * action.
     */
    public ShareTextDialog(Context context, SharediaOnItemClick sharediaOnItemClick) {
        super(context);
        this.sharediaOnItemClick = sharediaOnItemClick;
    }

    /**
     * setContentView precedes ButterKnife.bind so the grid and cancel views can be found.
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
        // The flag is always false here, so this grid never gets whatever the adapter uses that
        // flag for.
        gridView.setAdapter(new ShareAdapter(getContext(), false));
        // Everything the WeChat branches send is fixed here: the text type, the app name from
        // resources as title, and url as body.
        sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_TEXT);
        sp.setTitle(getContext().getResources().getString(R.string.app_name));
        sp.setText(url);
        Log.e("onCreate: ", "file:" + url);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A non-null callback receives the position instead of the switch, and the dialog
                // is not dismissed.
                if (sharediaOnItemClick != null) {
                    sharediaOnItemClick.onItemClick(position);
                } else {
                    switch (position) {
                        case 0:/*微信好友*/
                            // Nothing is added at tap time. The parameters built in onCreate are
                            // shared as they are.
                            qzone = ShareSDK.getPlatform(Wechat.NAME); // 微信好友
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        case 1:/*微信朋友圈*/
                            qzone = ShareSDK.getPlatform(WechatMoments.NAME); // 微信朋友圈
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        case 4:/*复制链接*/
                            // Copies the same text that the WeChat branches share, then shows a
                            // toast and closes.
                            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(url);
                            ToastUtils.showShort("复制成功，可以发给朋友们了。");
                            dismiss();
                            break;
                        case 5:/*取消*/
                            dismiss();
                            break;
                        // Position 6 behaves the same as position 5 and only closes the dialog.
                        case 6:
                            dismiss();
                            break;
                    }
                }
            }
        });
    }
}
