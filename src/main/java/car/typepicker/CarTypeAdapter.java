/*
 * Feeds an Android list of car-type groups and draws every row with one of three layouts picked by
 * mode: 1 gives city rows, 2 gives brand rows, and any other value gives model rows. setData swaps
 * the list, triggers a redraw, shows or hides the quick-location bar and rebuilds indexMap, which
 * maps each upper-cased initial to its first position. getView inflates a row once through
 * createItemView and caches its child views in a ViewHolder tag. It then binds letter headers,
 * dividers, backgrounds and a click listener built from this adapter and the row's group.
 */
package car.typepicker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.car.bean.CarTypeGroupBeanNew;
import com.evlerel.common.utils.StringUtil;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.widget.DigitUtil;
import com.evlerel.common.widget.QuickLocationBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarTypeAdapter extends BaseAdapter {
    /**
     * Click listeners built in getView receive this adapter; the static getListener and getMode
     * accessors read this field and mode from a given adapter.
     */
    public OnCarTypeSelectListener listener;
    /**
     * Rows in display order. This is null until the first setData, which turns a null list into an
     * empty one.
     */
    public List<CarTypeGroupBeanNew> groups;
    public Context context;
    public LayoutInflater inflater;

    public int mode; // selects the item layout, see getItemViewType
    public static final int TYPE_CITY = 1;
    public static final int TYPE_BRAND = 2;
    public static final int TYPE_MODEL = 3;

    public QuickLocationBar locationBar;

    /**
     * Maps an upper-cased initial to the position of the first group with that initial and is
     * rebuilt by every setData. It is a UniqueKeyMap, so later groups with the same letter don't
     * overwrite the first one.
     */
    public Map<String, Integer> indexMap;

    public CarTypeAdapter(Context ctx, int pageType, QuickLocationBar bar) {
        this.context = ctx;
        mode = pageType;
        inflater = LayoutInflater.from(ctx);
        locationBar = bar;

        indexMap = new UniqueKeyMap<>();
    }

    public static OnCarTypeSelectListener getListener(CarTypeAdapter adapter) {
        return adapter.listener;
    }

    public static int getMode(CarTypeAdapter adapter) {
        return adapter.mode;
    }

    @Override
    public int getCount() {
        // Returns 0 before setData has run, because groups is still null then.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType returns 1, 2 or 3, and Android requires each type to be below this
        // count, so 4 leaves room for type 3; type 0 is never produced.
        return 4;
    }

    @Override
    public Object getItem(int position) {
        // Null only for an empty list; otherwise the group at position.
        return this.getCount() > 0 ? groups.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        getItem(position);

        final CarTypeGroupBeanNew group = groups.get(position);

        int itemType = getItemViewType(position);

        ViewHolder vh;

        // A fresh row gets its layout from createItemView, and only the ViewHolder fields of that
        // layout are looked up while the others stay null. Recycled rows reuse the holder from the
        // tag, which matches because all rows share the type given by mode.
        if (convertView == null) {
            vh = new ViewHolder();

            convertView = createItemView(position);

            switch (itemType) {
                case TYPE_CITY:

                    vh.itemLayout = convertView.findViewById(R.id.item_city_layout);
                    vh.titleText = convertView.findViewById(R.id.title_text);
                    vh.logoImage = convertView.findViewById(R.id.icon_image);
                    vh.subtitleText = convertView.findViewById(R.id.subtitle_text);
                    vh.itemDivider = convertView.findViewById(R.id.item_divider);

                    break;

                case TYPE_BRAND:

                    vh.rowLayout = convertView.findViewById(R.id.car_type_layout);
                    vh.letterText = convertView.findViewById(R.id.letter_text);
                    vh.iconImage = convertView.findViewById(R.id.car_type_icon);
                    vh.nameText = convertView.findViewById(R.id.car_type_name);
                    vh.rowDivider = convertView.findViewById(R.id.row_divider);

                    break;

                case TYPE_MODEL:

                    vh.headLayout = convertView.findViewById(R.id.car_type_head_layout);
                    vh.headImage = convertView.findViewById(R.id.car_type_head_icon);
                    vh.valueText = convertView.findViewById(R.id.car_type_value);
                    vh.headDivider = convertView.findViewById(R.id.head_divider);

                    break;
            }

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // lastPinYin and nextPinYin hold the first letters of the neighbouring rows. A header
        // shows where the letter changes from the row above, and a section ends where it changes
        // in the row below.
        String lastPinYin = "";
        String nextPinYin;
        String currentPinYin;

        nextPinYin = "";

        switch (itemType) {
            case TYPE_BRAND:
                currentPinYin = DigitUtil.getPinYinFirst(group.getInitial());
                // Position 0 is compared with a single space, so the first row shows its letter
                // header as long as its own letter isn't a space.
                if (position - 1 >= 0) {
                    lastPinYin = DigitUtil.getPinYinFirst(groups.get(position - 1).getInitial());
                } else {
                    lastPinYin = " ";
                }
                if (!lastPinYin.equals(currentPinYin)) {
                    vh.letterText.setVisibility(View.VISIBLE);
                    vh.letterText.setText(currentPinYin);
                } else {
                    vh.letterText.setVisibility(View.GONE);
                }
                // The last row keeps nextPinYin as an empty string, so it ends its section with
                // the bottom background and no divider unless its own letter is empty too. If
                // getPinYinFirst returns null for the next row, the divider and background keep
                // whatever the recycled view last had.
                if (position < groups.size() - 1) {
                    nextPinYin = DigitUtil.getPinYinFirst(groups.get(position + 1).getInitial());
                }
                if (nextPinYin != null) {
                    if (currentPinYin.equals(nextPinYin)) {
                        vh.rowDivider.setVisibility(View.VISIBLE);
                        vh.rowLayout.setBackgroundResource(R.color.common_white);
                    } else {
                        vh.rowLayout.setBackgroundResource(R.drawable.common_bottom_bg);
                        vh.rowDivider.setVisibility(View.GONE);
                    }
                }

                if (group != null) {
                    // An empty logo URL clears any pending load and the drawable, so a recycled
                    // row doesn't keep the previous brand's logo.
                    if (!TextUtils.isEmpty(group.getLogoUrl())) {
                        ImageLoadEngine.load(context, group.getLogoUrl(), vh.iconImage);
                    } else {
                        ImageLoadEngine.with(context).clear(vh.iconImage);
                        vh.iconImage.setImageDrawable(null);
                    }
                    vh.nameText.setText(group.getPropertyValue());
                }

                // A new listener is built at every bind, so it carries the group now shown in this
                // row rather than one from an earlier bind.
                vh.rowLayout.setOnClickListener(new CarTypeLogoClickListener(CarTypeAdapter.this,group));

                break;

            case TYPE_MODEL:
                // Model rows form one rounded card: a single row gets all corners, the first row
                // gets the top corners and a divider, the last row gets the bottom corners and no
                // divider, and middle rows are plain white with a divider. With 3 rows the
                // backgrounds run top-round, white, bottom.
                if (getCount() == 1) {
                    vh.headDivider.setVisibility(View.GONE);
                    vh.headLayout.setBackgroundResource(R.drawable.common_radius_bg);
                } else if (position == 0) {
                    vh.headDivider.setVisibility(View.VISIBLE);
                    vh.headLayout.setBackgroundResource(R.drawable.common_top_round_bg);
                } else if (position == getCount() - 1) {
                    vh.headDivider.setVisibility(View.GONE);
                    vh.headLayout.setBackgroundResource(R.drawable.common_bottom_bg);
                } else {
                    vh.headDivider.setVisibility(View.VISIBLE);
                    vh.headLayout.setBackgroundResource(R.color.common_white);
                }

                vh.valueText.setText(group.getPropertyValue());

                vh.headLayout.setOnClickListener(new CarTypeLevelClickListener(CarTypeAdapter.this,group));

                break;

            case TYPE_CITY:
                currentPinYin = DigitUtil.getPinYinFirst(group.getInitial());

                // 长城 and 长安 are indexed under "C"
                if (group.getPropertyValue().startsWith("长城") || group.getPropertyValue().startsWith("长安")){
                    currentPinYin="C";
                }

                // A null previous row counts as a space, the same as having no previous row, so
                // the header shows.
                if (position - 1 >= 0) {
                    CarTypeGroupBeanNew groupNew = groups.get(position - 1);
                    lastPinYin = groupNew == null ? " " : DigitUtil.getPinYinFirst(groupNew.getInitial());
                }else {
                    lastPinYin = " ";
                }

                // 长城 and 长安 are indexed under "C"
                if (position - 1 >= 0 && groups.get(position - 1) != null
                        && (groups.get(position-1).getPropertyValue().startsWith("长城") || groups.get(position-1).getPropertyValue().startsWith("长安"))){
                    // This mirrors the override on the current row, so two adjacent 长城 rows
                    // compare equal and only the first shows the C header.
                    lastPinYin="C";
                }

                if (!lastPinYin.equals(currentPinYin)) {
                    vh.titleText.setVisibility(View.VISIBLE);
                    vh.titleText.setText(currentPinYin);
                } else {
                    vh.titleText.setVisibility(View.GONE);
                }

                // A null next row, a null initial and being the last row all yield an empty
                // string, which closes the section below.
                if (position < groups.size() - 1) {
                    CarTypeGroupBeanNew groupNew = groups.get(position + 1);
                    nextPinYin = groupNew == null ? "" : DigitUtil.getPinYinFirst(groupNew.getInitial() == null ? "" : groupNew.getInitial());
                }else {
                    nextPinYin = "";
                }

                // 长城 and 长安 are indexed under "C"
                if (position < groups.size() - 1 && groups.get(position + 1) != null
                        && (groups.get(position+1).getPropertyValue().startsWith("长城") || groups.get(position+1).getPropertyValue().startsWith("长安"))){
                    // The same override on the next row keeps the divider and background decisions
                    // in step with the header decisions.
                    nextPinYin="C";
                }

                if (nextPinYin != null) {
                    // A letter change below ends the section with the bottom background and a
                    // hidden divider; the same letter continues it with a divider on
                    // car_type_layout_bg.
                    if (!currentPinYin.equals(nextPinYin)) {
                        vh.itemDivider.setVisibility(View.GONE);
                        vh.itemLayout.setBackgroundResource(R.drawable.common_bottom_bg);
                    } else {
                        vh.itemDivider.setVisibility(View.VISIBLE);
                        vh.itemLayout.setBackgroundResource(R.color.car_type_layout_bg);
                    }
                }
                // Unlike brand rows, city rows load the logo whether or not the URL is empty.
                ImageLoadEngine.load(context, group.getLogoUrl(), vh.logoImage);
                vh.subtitleText.setText(group.getPropertyValue());

                vh.itemLayout.setOnClickListener(new CarTypeClickListener(CarTypeAdapter.this,group));

                break;
        }

        return convertView;
    }

    /**
     * Inflates with a null parent and returns null for an unknown type, which getItemViewType
     * never produces.
     */
    private View createItemView(int position) {
        int type = getItemViewType(position);

        View convertView = null;

        switch (type) {
            case TYPE_BRAND:
                convertView = inflater.inflate(R.layout.layout_car_type_brand_item, null);
                break;

            case TYPE_CITY:
                convertView = inflater.inflate(R.layout.layout_car_type_city_item, null);
                break;

            case TYPE_MODEL:
                convertView = inflater.inflate(R.layout.layout_car_type_model_item, null);
                break;
        }

        return convertView;


    }

    @Override
    public int getItemViewType(int position) {
        // Depends on mode alone, so every row in the list has the same type; mode 0, 3 or any
        // other value falls through to TYPE_MODEL.
        if (mode == 1) {
            return TYPE_CITY;
        } else if (mode == 2) {
            return TYPE_BRAND;
        }

        return TYPE_MODEL;
    }

    /**
     * Holds child views for all three layouts. Only the group matching the row's type is filled
     * when the row is created, and getView touches only that group.
     */
    private class ViewHolder {
        public LinearLayout headLayout;
        public TextView valueText;
        public ImageView headImage;
        public View headDivider;

        public LinearLayout rowLayout;
        public TextView letterText;
        public ImageView iconImage;
        public TextView nameText;
        public View rowDivider;

        public RelativeLayout itemLayout;
        public TextView titleText;
        public ImageView logoImage;
        public TextView subtitleText;
        public View itemDivider;
    }

    public void setListener(OnCarTypeSelectListener l) {
        listener = l;
    }

    public void setData(List<CarTypeGroupBeanNew> data) {
        // A null list becomes an empty one, so groups is non-null from here on and getCount
        // returns 0.
        if (data == null) {
            data = new ArrayList<>();
        }
        groups = data;

        this.notifyDataSetChanged();

        if (locationBar != null) {
            // Model mode, which is above TYPE_BRAND, hides the location bar; city and brand lists
            // show it, and so does any value below TYPE_BRAND, including 0.
            if (mode > TYPE_BRAND) {
                locationBar.setVisibility(View.GONE);
            } else {
                locationBar.setVisibility(View.VISIBLE);
            }
        }

        // Rebuilt from scratch each time: null groups are skipped and the first position per
        // upper-cased initial wins. For initials a, b, b the map is {A=0, B=1}, because the put
        // for position 2 is ignored.
        indexMap.clear();
        for (int i = 0, n = groups == null ? 0 : groups.size(); i < n; i++) {
            CarTypeGroupBeanNew p = groups.get(i);
            if (p == null)
                continue;
            indexMap.put(StringUtil.getString(p.getInitial(), "").toUpperCase(), i);
        }
    }

    /**
     * Only stores the value: rows change layout on their next getView, while the location bar
     * follows the new mode only after the next setData.
     */
    public void setMode(int pageType) {
        mode = pageType;
    }

    public Map<String, Integer> getIndexMap() {
        return indexMap;
    }

    public interface OnCarTypeSelectListener {
        void onSelect(int type, String id, String value, int cityId);

        void onSelectWithTag(int type, String id, String value, int cityId, String child);
    }

    // keeps the first position stored for each key
    private class UniqueKeyMap<K, V> extends HashMap {
        /**
         * On a repeated key the stored value stays and null comes back, the same result as for a
         * fresh insert, so the return value doesn't tell the two apart.
         */
        @Override
        public Object put(Object key, Object value) {
            if (!this.containsKey(key))
                return super.put(key, value);
            else
                return null;
        }
    }
}
