package com.lc.ff51book.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lc.ff51book.R;

/**
 * Cells of the share sheets' grid. Positions are fixed for the dialogs' switches: 0 WeChat
 * friends, 1 Moments, 2 QQ friends, 3 QQ zone, 4 save the poster (with a poster) or copy the link,
 * 5 cancel, and with a poster 6 copy the link.
 */
public class ShareAdapter extends BaseAdapter {

    private final Context context;
    private final String[] names;

    public ShareAdapter(Context context, boolean isShowQr) {
        this.context = context;
        names = isShowQr ? new String[]{"微信好友", "微信朋友圈", "QQ好友", "QQ空间", "保存图片", "取消", "复制链接"}
                : new String[]{"微信好友", "微信朋友圈", "QQ好友", "QQ空间", "复制链接", "取消"};
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setText(names[position]);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 30, 0, 30);
        cell.setTextColor(context.getResources().getColor(R.color.parts_text));
        return cell;
    }
}
