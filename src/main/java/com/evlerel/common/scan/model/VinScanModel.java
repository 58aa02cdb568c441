/*
 * Empty model for the VIN scan contract; the presenter calls the Retrofit API itself.
 */
package com.evlerel.common.scan.model;

import com.evlerel.common.scan.contract.VinScanContract;

public class VinScanModel implements VinScanContract.Model {
}
