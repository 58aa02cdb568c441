/*
 * Holds the state every list model shares: a position that orders it in the adapter's list, a
 * model type and a content type. The position and content type setters return this, so calls can
 * be chained.
 */
package com.evlerel.common.utils.liquid;

public class BaseModel implements IModelBase {

    public int position;
    public int modelType;
    public String contentType;

    public String getContentType() {
        return contentType;
    }

    public int getModelType() {
        return modelType;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public boolean hideModelByCondition() {
        return false;
    }


    public BaseModel setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public BaseModel setPosition(int position) {
        this.position = position;
        return this;
    }
}
