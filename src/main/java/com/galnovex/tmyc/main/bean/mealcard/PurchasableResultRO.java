/*
 * Serializable result pairing a purchasable flag with a description; Lombok @Data generates
 * accessors, equals and hashCode.
 */
package com.galnovex.tmyc.main.bean.mealcard;

import java.io.Serializable;

import lombok.Data;

@Data
public class PurchasableResultRO implements Serializable {
    
    public static final long serialVersionUID = -2858029433805437253L;
    
    public boolean purchasable;
    
    public String description;
    
}
