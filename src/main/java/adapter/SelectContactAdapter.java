/*
 * Backs a ListView of saved contacts for the contact picker. setData replaces the list and the row
 * count together and then refreshes. getView reuses a recycled row when it is given one and
 * rebinds every field, attaching a new edit listener bound to that row's contact.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.user.bean.UserProdAddressRoBean;
import com.galnovex.tmyc.user.view.SelectContactsActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.EditContactClickListener;

/**
 * 联系人/收货地址列表；pageSource 为 1 时只显示联系人，否则也显示详细地址
 */
public class SelectContactAdapter extends BaseAdapter {
    private final SelectContactsActivity activity;
    private final int pageSource;
    private List<UserProdAddressRoBean> data = new ArrayList<>();
    /**
     * The row count is reported to the list separately from the data list. Rows are read from data
     * by position, so this count must not exceed the list's size.
     */
    private int count;

    public SelectContactAdapter(SelectContactsActivity activity, int pageSource) {
        this.activity = activity;
        this.pageSource = pageSource;
    }

    public void setData(List<UserProdAddressRoBean> data, int count) {
        this.data = data;
        this.count = count;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public UserProdAddressRoBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_select_contact, parent, false);
        UserProdAddressRoBean contact = getItem(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(contact.getContacts());
        ((TextView) view.findViewById(R.id.tv_phone)).setText(contact.getPhone());
        // The default badge shows only when isDefault is exactly the string "1"; null or any other
        // value hides it.
        view.findViewById(R.id.tv_default).setVisibility("1".equals(contact.getIsDefault()) ? View.VISIBLE : View.GONE);
        TextView address = view.findViewById(R.id.tv_address);
        address.setVisibility(1 == pageSource ? View.GONE : View.VISIBLE);
        address.setText(contact.getDetail());
        // A fresh listener is attached on every bind because a recycled row would otherwise edit
        // the contact it showed before.
        view.findViewById(R.id.iv_edit).setOnClickListener(new EditContactClickListener(activity, contact));
        return view;
    }
}
