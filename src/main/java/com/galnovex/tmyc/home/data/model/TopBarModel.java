/*
 * Top bar module tagged @ModelType(1000), with no fields of its own and no overrides of BaseModel.
 */
package com.galnovex.tmyc.home.data.model;

import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

@ModelType(1000)
public class TopBarModel extends BaseModel {
}
