/*
 * Lombok @Data holder for one video record: id, video type, device name, URL, and start and end
 * values.
 */
package com.galnovex.tmyc.user.bean;

import lombok.Data;

@Data
public class VideoRo {
    public Long id;
    public Integer videoType;
    public String deviceName;
    public String url;
    public Long start;
    public Long end;
}
