/*
 * Serializable request holding a list of image URLs and a current index that starts at 0, with
 * Lombok @Data generating its accessors.
 */
package com.galnovex.tmyc.main.bean.imagepager;

import lombok.Data;
import util.ListUtils;

import java.io.Serializable;
import java.util.List;

@Data
public class ImagePagerRequest implements Serializable {

	public static final long	serialVersionUID	= 5942564718546444614L;

	public List<String>			imgsUrl				= ListUtils.newList();

	public Integer				curIndex			= 0;

}
