/*
 * Serializable request carrying a meal card template id and a store id, with Lombok-generated
 * accessors.
 */
package com.evlerel.common.data.bean.mealcard;

import java.io.Serializable;

import lombok.Data;

@Data
public class MealCardDetailRequest implements Serializable {
    public static final long serialVersionUID = -2233699540536560215L;

    public String templateId;
    public Integer storeId;

}
