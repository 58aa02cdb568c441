/*
 * Request body for the guess-you-like query, carrying the car category id.
 */
package com.galnovex.tmyc.home.data.request;

import lombok.Data;

@Data
public class GuessYouLikeRequest {

    public long carCategoryId;
}
