/*
 * Data holder for one article; Lombok generates accessors, equals and hashCode.
 */
package com.galnovex.tmyc.home.data.bean;

import lombok.Data;

/**
 * 首页养车课堂文章
 */
@Data
public class ArticleRO {
    public String title;
    /**
     * 副标题
     */
    public String chiefTitle;
    public String link;
}
