/*
 * Holds one search value with its image URL and a selection flag that starts false.
 */
package com.galnovex.tmyc.tyre.data.bean;

import lombok.Data;

@Data
public class SearchPropertiesValueBean {

    public Integer searchValueId;

    public String searchImgeUrl;

    public String searchValue;

    public boolean isSelected = false;
}
