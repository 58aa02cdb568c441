/*
 * Lists car types and, scanning them in order, records where each run of names with the same
 * pinyin first letter begins, so a letter index can jump to it. The constructor and setData both
 * rebuild letterIndex and sectionLetters through indexLetters before the list refreshes. getView
 * binds the name and logo, and it empties the logo view when an item has no logo URL.
 */
package car.typepicker;

import android.content.Context;
import android.text.TextUtils;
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
import com.evlerel.common.widget.DigitUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车型选择组结构对应的列表适配器
 */
public class CarTypeIndexAdapter extends BaseAdapter {
    // 上下文
    public Context context;
    // 填充器
    public LayoutInflater inflater;
    // 列表对象
    public List<CarTypeGroupBeanNew> data;
    // 首字母取得索引
    public Map<String, Integer> letterIndex;
    // 首字母对应内容
    public String[] sectionLetters;

    /**
     * The list must not be null here, because indexLetters reads its size straight away. setData,
     * by contrast, swaps null for an empty list.
     */
    public CarTypeIndexAdapter(Context context, List<CarTypeGroupBeanNew> dataMap) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = dataMap;
        letterIndex = new HashMap<>();
        indexLetters();
    }

    /**
     * An entry whose first letter differs from the previous entry's starts a section. For first
     * letters A, A, B, B, C the map becomes {A=0, B=2, C=4} and sectionLetters holds A, null, B,
     * null, C. If a letter shows up again after a different one, the later start overwrites the
     * earlier map entry.
     */
    private void indexLetters() {
        // The array is sized to the whole list, not to the number of sections, and a new array
        // replaces the old one on every rebuild.
        sectionLetters = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            String l = DigitUtil.getPinYinFirst(data.get(i).getPropertyValue());
            // 获取索引map
            String preL = i - 1 >= 0 ? DigitUtil.getPinYinFirst(data.get(i -1).getPropertyValue()) : " ";
            if (!preL.equals(l)) {
                String name = DigitUtil.getPinYinFirst(data.get(i).getPropertyValue());
                letterIndex.put(name, i);
                sectionLetters[i] = name;
            }
        }
    }

    /**
     * 设置初始数据
     */
    public void setData(List<CarTypeGroupBeanNew> data) {
        this.data = (data == null ? new ArrayList<CarTypeGroupBeanNew>() : data);
        // The map is cleared before reindexing so that letters from the previous list don't remain
        // with stale positions.
        letterIndex.clear();
        indexLetters();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // There is no null guard here: the constructor requires a list and setData replaces null
        // with an empty one.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarTypeIndexViewHolder holder = null;
        CarTypeGroupBeanNew dataItem = data.get(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_car_type_index_item, null);
            holder = new CarTypeIndexViewHolder();
            holder.layout = convertView.findViewById(R.id.index_layout);
            holder.logo = convertView.findViewById(R.id.index_logo);
            holder.name = convertView.findViewById(R.id.index_name);
            convertView.setTag(holder);
        } else {
            holder = (CarTypeIndexViewHolder) convertView.getTag();
        }
        if (dataItem != null) {
            // With no logo URL, the engine's clear call and setImageDrawable(null) empty the logo
            // view, so a recycled row does not keep the previous item's logo.
            if (!TextUtils.isEmpty(dataItem.getLogoUrl())) {
                ImageLoadEngine.load(context, dataItem.getLogoUrl(), holder.logo);
            } else {
                ImageLoadEngine.with(context).clear(holder.logo);
                holder.logo.setImageDrawable(null);
            }
            holder.name.setText(dataItem.getPropertyValue());
        }


        return convertView;
    }

    /**
     * Returns the live map built in the constructor and rebuilt by setData.
     */
    public Map<String, Integer> getLetterIndex() {
        // Keys are the first letters from DigitUtil.getPinYinFirst. Each value is the row position
        // of the first entry with that letter.
        return letterIndex;
    }

    private class CarTypeIndexViewHolder {
        public RelativeLayout layout;  // 父布局
        public ImageView logo; // 车型图标
        public TextView subtitle;
        public TextView name;  // 车型名
    }
}
