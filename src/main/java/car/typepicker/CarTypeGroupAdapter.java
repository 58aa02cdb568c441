/*
 * Backs a list of car-type groups. setData stores the list and asks the view to refresh. getView
 * inflates a row or reuses one, keeping its views in a holder stored as the view's tag, then fills
 * in the name and logo from the item at that position.
 */
package car.typepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.car.bean.CarTypeGroupBeanNew;
import com.evlerel.common.utils.image.ImageLoadEngine;

import java.util.ArrayList;
import java.util.List;

public class CarTypeGroupAdapter extends BaseAdapter {
    // 上下文
    public Context context;
    // 填充器
    public LayoutInflater inflater;
    // 列表对象
    public List<CarTypeGroupBeanNew> data;

    public CarTypeGroupAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * 设置初始数据
     */
    public void setData(List<CarTypeGroupBeanNew> data) {
        // A null list is swapped for an empty one, so later getItem and getView calls never see
        // null. A non-null list is kept by reference, not copied.
        this.data = (data == null ? new ArrayList<CarTypeGroupBeanNew>() : data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Guards the case where setData was never called. getItem and getView have no such guard,
        // so they rely on the list asking only for positions below this count.
        return data == null ? 0 : data.size();
    }

    @Override
    public CarTypeGroupBeanNew getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the list is reordered or
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarTypeGroupViewHolder holder = null;
        CarTypeGroupBeanNew dataItem = data.get(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_car_type_group_item, parent, false);
            holder = new CarTypeGroupViewHolder();
            holder.layout = convertView.findViewById(R.id.layout);
            holder.logo = convertView.findViewById(R.id.logo);
            holder.name = convertView.findViewById(R.id.name);
            // Storing the holder as the tag lets a recycled convertView skip the findViewById
            // lookups in the else branch.
            convertView.setTag(holder);
        } else {
            holder = (CarTypeGroupViewHolder) convertView.getTag();
        }
        // A null element leaves a recycled row showing whatever it last displayed.
        if (dataItem != null) {
            holder.name.setText(dataItem.getPropertyValue());
            ImageLoadEngine.load(context, dataItem.getLogoUrl(), holder.logo);
        }

        return convertView;
    }

    class CarTypeGroupViewHolder {
        public RelativeLayout layout;
        public ImageView logo;
        public TextView name;
    }
}
