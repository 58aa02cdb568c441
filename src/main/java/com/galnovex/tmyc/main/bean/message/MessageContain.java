/*
 * Holds the list of message display objects in one public field, read and replaced through a
 * getter and setter.
 */
package com.galnovex.tmyc.main.bean.message;

import java.util.List;

public class MessageContain {

    /**
     * 消息展示对象列表
     */
    public List<MessageRO> resultList;

    public List<MessageRO> getResultList() {
        return resultList;
    }

    public void setResultList(List<MessageRO> resultList) {
        this.resultList = resultList;
    }
}
