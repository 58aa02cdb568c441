/*
 * Generic wrapper that nests a payload of any type under one field named query.
 */
package com.evlerel.common.data;

import lombok.Data;

@Data
public class Query<T> {
    public T query;
}
