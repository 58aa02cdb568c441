/*
 * Two static helpers for the store screen: one adds a StoreListBaseFragment into
 * R.id.storeFragment with the jump data in its arguments, and the other turns service categories
 * into a two-level filter menu.
 */
package app.store.adapter;

import util.ListUtils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.ServiceCategoryRO;
import com.galnovex.tmyc.store.view.fragment.StoreListBaseFragment;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.widget.popup.bean.MultipleBean;

import java.util.List;
import java.util.Objects;

public class StoreFragmentLauncher {

    /**
     * The activity's support fragment manager is used whenever activity is non-null, and the
     * fragment's child manager only when activity is null. With both null, nothing is added and
     * null is returned. The jump data is passed under the KEY_STORE_JUMP_DATA argument.
     */
    public static StoreListBaseFragment addStoreListFragment(FragmentActivity activity, Fragment fragment, StoreJumpData storeJumpData) {
        FragmentTransaction transaction = null;
        if (Objects.nonNull(activity)) {
            transaction = activity.getSupportFragmentManager().beginTransaction();
        } else if (Objects.nonNull(fragment)) {
            transaction = fragment.getChildFragmentManager().beginTransaction();
        }
        if (Objects.isNull(transaction)) {
            return null;
        }
        StoreListBaseFragment nearServiceFragment = new StoreListBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_STORE_JUMP_DATA", storeJumpData);
        nearServiceFragment.setArguments(bundle);
        transaction.add(R.id.storeFragment, nearServiceFragment);
        // commit is asynchronous, so the returned fragment may not be attached yet when this
        // method returns.
        transaction.commit();

        return nearServiceFragment;
    }

    /**
     * The list always starts with a 全部门店 entry whose id is -1, followed by one entry per category
     * carrying its name but no id. A category with SKUs gets child entries holding each SKU id and
     * name. For example, two categories, the first with three SKUs, give three top-level entries,
     * and the second of those has three children.
     */
    public static List<MultipleBean> buildServiceFilterItems(List<ServiceCategoryRO> serviceCategoryROList) {
        List<MultipleBean> list = ListUtils.newList();
        MultipleBean multipleBean = new MultipleBean();
        multipleBean.setId(-1);
        multipleBean.setContent("全部门店");
        list.add(multipleBean);

        if (CollectionUtils.isNotEmpty(serviceCategoryROList)) {
            for (ServiceCategoryRO serviceCategory : serviceCategoryROList) {
                MultipleBean multipleBean1 = new MultipleBean();
                multipleBean1.setContent(serviceCategory.getCategoryName());
                if (CollectionUtils.isNotEmpty(serviceCategory.getServiceSkuList())) {
                    List<MultipleBean> childList = ListUtils.newList();
                    for (ServiceCategoryRO.ServiceSkuRO serviceSkuRO : serviceCategory.getServiceSkuList()) {
                        MultipleBean multipleBean2 = new MultipleBean();
                        multipleBean2.setId(serviceSkuRO.getServiceSkuId());
                        multipleBean2.setContent(serviceSkuRO.getServiceSkuName());
                        childList.add(multipleBean2);
                    }
                    multipleBean1.setChild(childList);
                }
                list.add(multipleBean1);
            }
        }

        return list;
    }
}
