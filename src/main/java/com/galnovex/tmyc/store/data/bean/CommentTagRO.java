/*
 * A serializable comment tag with its id, name and count, using Lombok accessors.
 */
package com.galnovex.tmyc.store.data.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 评价标签及其评价数
 */
@Data
public class CommentTagRO implements Serializable {
    public Long tagId;
    public String tagName;
    public Long tagCount;
}
