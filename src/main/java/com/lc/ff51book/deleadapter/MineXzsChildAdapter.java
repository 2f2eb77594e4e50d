/*
 * Backs an AdapterView list of MineModle.AssistantData entries. getView inflates a new
 * mine_xzs_item row on each call and fills in its title. It shows either the entry's count text,
 * when img is empty, or an image loaded through GlideLoader. A tap on the row reports the
 * position, the tag "xzs" and the entry to the OnCustomListen callback.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.ff51book.R;
import com.lc.ff51book.entity.MineModle;
import com.lc.ff51book.listener.OnCustomListen;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class MineXzsChildAdapter extends BaseAdapter {
    private Context            context;
    private OnCustomListen     onCustomListen;
    /**
     * The constructor replaces this empty list with the caller's list by assignment. A null
     * argument would make getCount throw.
     */
    private ArrayList<MineModle.AssistantData> assistantList = new ArrayList<>();
    /**
     * These four view fields are overwritten on every getView call, so they only refer to the most
     * recently built row. The click listener reads the entry from assistantList by i, not from
     * these fields.
     */
    private ImageView       mine_order_type_img;
    private RelativeLayout  mine_order_type_click;
    private TextView        mine_order_type_name;
    private TextView        mine_order_type_num;

    public MineXzsChildAdapter(Context context, OnCustomListen onCustomListen, ArrayList<MineModle.AssistantData> list) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.assistantList = list;
    }

    @Override
    public int getCount() {
        return assistantList.size();
    }

    @Override
    public MineModle.AssistantData getItem(int i) {
        return assistantList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The passed-in view is not reused; every call inflates and scales a fresh row.
        View view1 = LayoutInflater.from(context).inflate(R.layout.mine_xzs_item,viewGroup,false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view1);
        mine_order_type_click = view1.findViewById(R.id.mine_order_type_click);
        mine_order_type_img = view1.findViewById(R.id.mine_order_type_img);
        mine_order_type_name=view1.findViewById(R.id.mine_order_type_name);
        mine_order_type_num=view1.findViewById(R.id.mine_order_type_num);
        // img must not be null, because equals is called on it. For example, img "" shows the
        // count text and hides the image, while img "a.png" hides the count and loads a.png
        // appended to the fixed base address.
        if (assistantList.get(i).img.equals("")){
            mine_order_type_num.setVisibility(View.VISIBLE);
            mine_order_type_img.setVisibility(View.GONE);
            mine_order_type_num.setText(assistantList.get(i).count);
        }else {
            mine_order_type_num.setVisibility(View.GONE);
            mine_order_type_img.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().load(context,"https://app.example/"+assistantList.get(i).img,mine_order_type_img);
        }
        mine_order_type_name.setText(assistantList.get(i).title);
        mine_order_type_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i is final so each row's listener keeps that row's own position.
                onCustomListen.setListen(i,"xzs",assistantList.get(i));
            }
        });
        return view1;
    }
}
