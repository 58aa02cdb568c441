package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for RxPermissions' Permission (RxPermissions is served by no registry): the answer for
 * one permission, or for several combined.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** True when the user refused without ticking "don't ask again". */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
