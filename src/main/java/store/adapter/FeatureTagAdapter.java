/*
 * Supplies the views for a tag flow layout, turning each feature string into an inflated tag row
 * whose text view is capped at the screen width less 50dp. Both the inflater context and the
 * screen context come from the owning ShopServiceAdapter through its static accessors.
 */
package store.adapter;

import com.galnovex.tmyc.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.UIUtils;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import com.zhy.view.flowlayout.TagAdapter;

public class FeatureTagAdapter extends TagAdapter<String> {

    public final ShopServiceAdapter owner;

    public FeatureTagAdapter(ShopServiceAdapter owner, List<String> mTags) {
        super(mTags);
        this.owner = owner;

    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflating with a null parent lets the flow layout set its own layout params when it adds
        // the tag.
        View rootView = LayoutInflater.from(ShopServiceAdapter.getInflaterContext(owner)).inflate(R.layout.item_server_tag, null);

        TextView textView = rootView.findViewById(R.id.tv_tag);
        // Worked example: on a 1080px-wide screen at density 3, 50dp is 150px, so the cap is 930px
        // and a long tag wraps instead of overflowing the row.
        int maxWidth = DeviceUtil.getScreenWidth(ShopServiceAdapter.getScreenContext(owner)) - UIUtils.dip2px(50.0);
        textView.setMaxWidth(maxWidth);

        textView.setText(s);
        return rootView;
    }
}
