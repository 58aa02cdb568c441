/*
 * Carries a list of CommentInfoRO entries and a display title as a BaseModel tagged
 * @ModelType(1014). Both fields are public, so callers can bypass the accessors.
 */
package com.galnovex.tmyc.store.data.model;

import com.galnovex.tmyc.main.bean.comment.CommentInfoRO;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.List;

/**
 * 车主评价Model
 */
@ModelType(1014)
public class AppraiseModel extends BaseModel {

    /**
     * Every new instance starts with this fixed Chinese title, and setModelTitle replaces it for
     * that instance only.
     */
    public String modelTitle = "车主评价";

    /**
     * Stays null until set, since no initializer or constructor fills it.
     */
    public List<CommentInfoRO> commentInfoROS;

    public List<CommentInfoRO> getCommentInfoROS() {
        return commentInfoROS;
    }

    public String getModelTitle() {
        return modelTitle;
    }

    public void setCommentInfoROS(List<CommentInfoRO> commentInfoROS) {
        this.commentInfoROS = commentInfoROS;
    }

    public void setModelTitle(String modelTitle) {
        this.modelTitle = modelTitle;
    }

}
