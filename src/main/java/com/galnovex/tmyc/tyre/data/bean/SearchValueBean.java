/*
 * Groups one attribute header with the list of values that can be chosen under it.
 */
package com.galnovex.tmyc.tyre.data.bean;

import java.util.List;

import lombok.Data;

@Data
public class SearchValueBean {

    public List<SearchPropertiesValueBean> searchDetails;

    public SearchHeaderBean header;
}
