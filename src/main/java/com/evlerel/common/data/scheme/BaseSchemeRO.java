/*
 * Pairs a string key s with a generic extension argument arg.
 */
package com.evlerel.common.data.scheme;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseSchemeRO<T> implements Serializable {
    public static final long serialVersionUID = 4593752438120500879L;

    public String s;//标识

    public T arg;//扩展参数
}
