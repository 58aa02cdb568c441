/*
 * Paging request for the home article list that adds a status filter on top of the page fields
 * inherited from PageBean; the status defaults to 1.
 */
package com.galnovex.tmyc.home.data.request;

import com.evlerel.common.data.bean.PageBean;

public class HomeArticleRequest extends PageBean {

    public static final long serialVersionUID = -2318622306085387622L;

    /**
     * 状态,可修改的内容
     */
    public Integer statue = 1;

    public Integer getStatue() {
        return statue;
    }

    public void setStatue(Integer statue) {
        this.statue = statue;
    }
}
