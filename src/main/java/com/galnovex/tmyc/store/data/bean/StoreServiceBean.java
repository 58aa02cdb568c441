/*
 * Serializable row of service text with left and right content and a serving flag; Lombok
 * generates accessors and value equality.
 */
package com.galnovex.tmyc.store.data.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class StoreServiceBean implements Serializable {

    public static final long serialVersionUID = 8573665708022513899L;

    public boolean isServing;
    public String content;
    public String rightContent;

    public boolean canEqual(Object o) {
        return o instanceof StoreServiceBean;
    }

}
