/*
 * Opens the item detail screen through its router path, sending the item id and a read-only flag
 * packed into one serializable request under the bundle's jump data key.
 */
package app.route;

import android.os.Bundle;

import com.galnovex.tmyc.item.data.option.ItemDetailRequest;
import com.evlerel.common.utils.ArouterUtils;

public class ItemDetailNavigator {

    public static void openItemDetail(Integer itemId, boolean isOnlyShow) {
        Bundle bundle = new Bundle();
        ItemDetailRequest request = new ItemDetailRequest();
        request.setItemId(itemId);
        request.setOnlyReadMode(isOnlyShow);
        bundle.putSerializable("jump_data_key", request);
        ArouterUtils.startActivity("/item/item_detail_activity", bundle);
    }
}
