/*
 * Shows a read-only item row: initView inflates the layout and binds the image, name, price,
 * quantity, divider and install-name views. refreshUI fills them from an ItemDetailBean and hides
 * the install name. After that, callers can show an install name with setInstallName or remove the
 * bottom divider with hideBottomLine.
 */
package com.galnovex.tmyc.upkeep.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.evlerel.common.mvp.BaseHolder;
import com.evlerel.common.utils.image.ImageLoadEngine;

public class UpkeepQingDanItemHolder extends BaseHolder<ItemDetailBean> {

    @BindView(R2.id.iv_item_img)
    public ImageView ivItemImg;
    @BindView(R2.id.tv_item_name)
    public TextView tvItemName;
    @BindView(R2.id.tv_item_price)
    public TextView tvItemPrice;
    @BindView(R2.id.tv_item_num)
    public TextView tvItemNum;
    @BindView(R2.id.tv_bottom_line)
    public TextView tvBottomLine;
    @BindView(R2.id.tv_install_name)
    public TextView tvInstallName;

    public UpkeepQingDanItemHolder(Context context) {
        super(context);
    }

    // 隐藏底部分割线
    public void hideBottomLine() {
        tvBottomLine.setVisibility(View.GONE);
    }

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.ad_item_qingdan_item, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void refreshUI(ItemDetailBean data) {
        ImageLoadEngine.with(context).load(data.getItemUrl()).into(ivItemImg);

        tvItemName.setText(data.getItemName());

        // The price is split into whole units and a two-digit remainder, so 12345 shows as ¥123.45
        // and 7 as ¥0.07. The symbol and the fraction are set to 12sp.
        SpanUtils.with(tvItemPrice)
                .append("¥")
                .setFontSize(12, true)
                .append(data.getItemPrice() / 100 + "")
                .append(String.format(".%02d", data.getItemPrice() % 100))
                .setFontSize(12, true)
                .create();

        tvItemNum.setText("x " + data.getBuyNum());

        // 安装地点
        tvInstallName.setVisibility(View.GONE);
    }

    /**
     * refreshUI hides this view on every call, so setInstallName has to follow each refresh.
     */
    public void setInstallName(String installName) {
        tvInstallName.setVisibility(View.VISIBLE);
        tvInstallName.setText(installName);
    }
}
