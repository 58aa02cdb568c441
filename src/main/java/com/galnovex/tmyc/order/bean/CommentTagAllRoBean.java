/*
 * Groups CommentTagRO tags into three lists (all, bad and good) with plain accessors. The lists
 * start null, and nothing keeps them consistent with one another.
 */
package com.galnovex.tmyc.order.bean;

import com.galnovex.tmyc.store.data.bean.CommentTagRO;

import java.util.List;

public class CommentTagAllRoBean {

    public List<CommentTagRO> allTagList;
    public List<CommentTagRO> badTagList;
    public List<CommentTagRO> goodTagList;

    public List<CommentTagRO> getAllTagList() {
        return allTagList;
    }

    public void setAllTagList(List<CommentTagRO> allTagList) {
        this.allTagList = allTagList;
    }

    public List<CommentTagRO> getBadTagList() {
        return badTagList;
    }

    public void setBadTagList(List<CommentTagRO> badTagList) {
        this.badTagList = badTagList;
    }

    public List<CommentTagRO> getGoodTagList() {
        return goodTagList;
    }

    public void setGoodTagList(List<CommentTagRO> goodTagList) {
        this.goodTagList = goodTagList;
    }

}
