/*
 * Reads the ModelType annotation from a model's runtime class, or null when it is absent.
 */
package com.evlerel.common.utils.liquid;

import com.evlerel.common.utils.liquid.annotation.ModelType;

public class ModelUtil {
    public static ModelType getAnnotation(BaseModel model) {
        return model.getClass().getAnnotation(ModelType.class);
    }
}
