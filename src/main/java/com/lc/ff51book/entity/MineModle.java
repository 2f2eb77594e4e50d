/*
 * Response for the mine screen, with code and message both held as strings. Its data block bundles
 * user info, order and group order stats, assistant and history entries, distribution details, an
 * advert and an encrypt block holding a parameter. The four lists start empty; user info,
 * distribution, advert and encrypt start null. Every nested type is a non-static inner class, so
 * creating one by hand needs an enclosing MineModle instance.
 */
package com.lc.ff51book.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MineModle {
    public String code;
    public String message;
    public MineData data;

    public class UserInfo {
        public String vip_end; // 年会员时间
        public String vip_status; //年会员状态

        public String card_number;//会员卡
        public String avatar;
        public String phone;
        public String information;
        public String nickname;
        public String rank_img;
        public String growth_value;//成长值
        public String pay_points;
        public String in_state;
        public String distribution_superior;
        public String store_type_title;
    }

    public class AssistantData {
        public String title;
        public String img;
        public String count;
        public String key;
    }

    /**
     * Has the same fields as AssistantData but is a separate type, so the orderStat and assistant
     * lists cannot be swapped without conversion.
     */
    public class OrderStatData {
        public String title;
        public String img;
        public String count;
        public String key;
    }

    public class Distribution {
        public String distribution_id;
        public String distribution_level_id;
        public String level_title;
        public String distribution_status;
        public String level_pos;
        public String mark_alias;//昵称
    }

    public class Advertise {
        public String type;
        public String content;
        public String file;
    }
    public class Encrypt{
        public String parameter;
    }

    public class MineData implements Serializable {
        public UserInfo userInfo;
        public ArrayList<OrderStatData> orderStat = new ArrayList<>();
        public ArrayList<OrderStatData> orderGroupStat = new ArrayList<>();
        public ArrayList<AssistantData> assistant = new ArrayList<>();
        public ArrayList<AssistantData> history = new ArrayList<>();
        public Distribution distribution;
        public Advertise advertise;
        public Encrypt encrypt;
    }
}
