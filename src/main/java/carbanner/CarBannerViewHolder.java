/*
 * Builds and fills one page of the my-car banner from a UserProdCarBean. createView inflates
 * item_my_car_banner and keeps its four views in fields, and onBind loads the car picture and sets
 * the category name, car name and plate. Because those views live in instance fields, onBind on a
 * holder must come after createView on that same holder.
 */
package carbanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import text.StringUtils;

import com.galnovex.tmyc.R;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.widget.CarNumberView;
import com.zhpan.bannerview.holder.ViewHolder;

/**
 * 我的爱车首页轮播：一页一辆车（车图、车型、车牌）
 */
public class CarBannerViewHolder implements ViewHolder<UserProdCarBean> {

    public ImageView ivCarPic;
    public TextView tvCarCategoryName;
    public TextView tvCarName;
    public CarNumberView carNumberView;

    public CarBannerViewHolder(Context context) {
    }

    @Override
    public View createView(ViewGroup viewGroup, Context context, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_car_banner, viewGroup, false);
        ivCarPic = view.findViewById(R.id.iv_car_pic);
        tvCarCategoryName = view.findViewById(R.id.tv_car_category_name);
        tvCarName = view.findViewById(R.id.tv_car_name);
        carNumberView = view.findViewById(R.id.car_number_view);
        return view;
    }

    @Override
    public void onBind(Context context, UserProdCarBean data, int position, int size) {
        ImageLoadEngine.load(context, data.getCarPic(), ivCarPic);
        tvCarCategoryName.setText(data.getCarCategoryName());
        tvCarName.setText(data.getCarName());
        // The plate view is shown only for a non-empty plate and set to GONE otherwise, taking no
        // space; both branches set visibility, so a rebind never leaves it showing for a car
        // without a plate.
        if (StringUtils.isNotEmpty(data.getPlateNumber())) {
            carNumberView.setCarNumber(data.getPlateNumber());
            carNumberView.setVisibility(View.VISIBLE);
        } else {
            carNumberView.setVisibility(View.GONE);
        }
    }
}
