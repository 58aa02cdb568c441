/*
 * Requests Android runtime permissions through RxPermissions bound to a FragmentActivity, in three
 * styles: one overall Boolean, one result per permission, or one merged result. The subscribers
 * take no action on any outcome, so the calls only show the system dialogs. Only request is
 * static; the other two need an instance.
 */
package com.evlerel.common.utils;

import io.reactivex.functions.Consumer;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import androidx.fragment.app.FragmentActivity;

public class PermissionUtil {

    /**
     * Emits a single Boolean that is true only when every requested permission is granted; the
     * value is ignored.
     */
    public static void request(FragmentActivity activity, String[] permission) {
        new RxPermissions(activity)
                .request(permission)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isGrantedAll) throws Exception {
                    }
                });
    }

    /**
     * Emits one Permission per name. The branches separate granted, denied with the rationale
     * still showable, and denied permanently, and each branch is empty.
     */
    public void requestEach(FragmentActivity activity,String[] permission){
        new RxPermissions(activity)
                .requestEach(permission)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 该权限已允许
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 有个权限被拒绝(但没有勾选不再询问)了
                        } else {
                            // 权限列表中有个权限被拒绝且勾选了不再询问
                        }
                    }
                });
    }

    /**
     * Emits one merged Permission whose granted is true only when every permission in the array is
     * granted.
     */
    public void requestEachCombined(FragmentActivity activity, String[] permission){
        new RxPermissions(activity)
                .requestEachCombined(permission)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 权限列表中的权限都允许了
                        } else {
                            // 权限列表中至少有一个权限被拒绝了
                        }
                    }
                });
    }

}
