/*
 * Lombok data holder pairing a numeric attribute id with its display name.
 */
package com.galnovex.tmyc.tyre.data.bean;

import lombok.Data;

@Data
public class SearchHeaderBean {

    public Integer attrNameId;

    public String attrName;
}
