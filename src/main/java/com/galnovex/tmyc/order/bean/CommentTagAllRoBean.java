package com.galnovex.tmyc.order.bean;

import java.util.List;

/**
 * Three tag lists: all, bad and good. Each stays null until set, and the setters keep the given
 * list reference.
 */
public class CommentTagAllRoBean {

    public List<CommentTagBean> allTagList;
    public List<CommentTagBean> badTagList;
    public List<CommentTagBean> goodTagList;

    public List<CommentTagBean> getAllTagList() {
        return allTagList;
    }

    public void setAllTagList(List<CommentTagBean> allTagList) {
        this.allTagList = allTagList;
    }

    public List<CommentTagBean> getBadTagList() {
        return badTagList;
    }

    public void setBadTagList(List<CommentTagBean> badTagList) {
        this.badTagList = badTagList;
    }

    public List<CommentTagBean> getGoodTagList() {
        return goodTagList;
    }

    public void setGoodTagList(List<CommentTagBean> goodTagList) {
        this.goodTagList = goodTagList;
    }

}
