/*
 * One message center entry with title, content, send time as text, and a link.
 */
package com.galnovex.tmyc.main.bean.message;

import lombok.Data;

/**
 * 消息中心的一条消息
 */
@Data
public class MessageRO {
    public String title;
    public String content;
    public String sendTime;
    /**
     * 点击后的跳转链接（tmyc:// 或 H5）
     */
    public String actionLink;
}
