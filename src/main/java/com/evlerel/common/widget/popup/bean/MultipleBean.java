/*
 * Node of a two-level option list, holding an id and display text. A first-level node lists its
 * sub-options in child.
 */
package com.evlerel.common.widget.popup.bean;

import java.util.List;

/**
 * One option of MultipleRowPopupWindow; a first-level option may hold its second-level options in
 * child.
 */
public class MultipleBean {

    public Integer id;
    public String content;
    /**
     * Null for an option with no second level. Nothing here creates the list.
     */
    public List<MultipleBean> child;

    public MultipleBean() {
    }

    public MultipleBean(Integer id, String content) {
        this.id = id;
        this.content = content;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<MultipleBean> getChild() {
        return child;
    }

    public void setChild(List<MultipleBean> child) {
        this.child = child;
    }
}
