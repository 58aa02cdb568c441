/*
 * RecyclerView adapter that shows each CityInfoBean's name in a row inflated from item_citylist
 * and forwards taps to one replaceable OnItemClickListener. Each bind attaches a new
 * ItemClickListener that holds the bound position. That listener reads the adapter's current
 * listener through getListener only when a click happens, so a listener set after binding still
 * receives clicks from rows already on screen.
 */
package citypicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.style.citypickerview.R;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> {
  public OnItemClickListener listener;
  public List<CityInfoBean> cities = new ArrayList<>();
  public Context context;

  public CityListAdapter(Context context, List<CityInfoBean> cities) {
    // The caller's list replaces the empty default and is kept by reference, so changes to it show
    // up in getItemCount. A null list makes getItemCount throw a NullPointerException.
    this.cities = cities;
    this.context = context;
  }

  /**
   * Static accessor that ItemClickListener uses to fetch the listener at click time.
   */
  public static OnItemClickListener getListener(CityListAdapter adapter) {
    return adapter.listener;
  }

  @Override
  public int getItemCount() {
    return cities.size();
  }

  public void setListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    return new CityViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_citylist, parent, false));
  }

  @Override
  public void onBindViewHolder(CityViewHolder holder, int position) {
    holder.nameView.setText(cities.get(position).getName());
    // The position is fixed when the row is bound. If the list changes without a rebind, a click
    // reports the old index, and ItemClickListener's size check guards against that.
    holder.nameView.setOnClickListener(new ItemClickListener(this, position));

  }

  class CityViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;

    public CityViewHolder(View itemView) {
      super(itemView);
      nameView = (TextView) itemView.findViewById(R.id.default_item_city_name_tv);
    }
  }

  /**
   * Callback that receives the clicked view and the row's bound position.
   */
  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }
}
