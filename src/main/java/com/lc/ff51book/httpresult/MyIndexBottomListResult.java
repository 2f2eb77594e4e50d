/*
 * Keeps recommend_list private behind a getter and a setter, unlike the public fields in the other
 * results. The getter hands back the stored list itself, so any change made through it reaches
 * this object.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.HomeDataBean;

import java.util.List;

public class MyIndexBottomListResult extends BaseDataResult {

    private List<HomeDataBean.DataBean.RecommendListBean> recommend_list;

    public List<HomeDataBean.DataBean.RecommendListBean> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<HomeDataBean.DataBean.RecommendListBean> recommend_list) {
        this.recommend_list = recommend_list;
    }
}
