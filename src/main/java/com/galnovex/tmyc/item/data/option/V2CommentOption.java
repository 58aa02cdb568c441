/*
 * Serializable holder of filter values such as source, business type and ID, rank, image presence,
 * categories, server, user, order, car model, label and minimum word count, with Lombok @Data
 * generating accessors, equals and hashCode.
 */
package com.galnovex.tmyc.item.data.option;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class V2CommentOption implements Serializable {
    private static final long serialVersionUID = -568699682448731504L;

    private Integer source;
    private Integer bizType;
    private String bizId;
    private Integer rank;
    private Boolean withImage;
    private Integer textType;
    private Integer firstServerCategory;
    private Integer secondServerCategory;
    private List<String> serverIdList;
    private Integer userId;
    private Long orderId;
    private Integer minWordNumber;


    //车型id
    private Integer carModelId;

    private Long labelId;

    /**
     * A single serverId sits alongside serverIdList, so one value or several can be given.
     */
    private String serverId;

    //来源
    private List<Integer> sourceList;
}
