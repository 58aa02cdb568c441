/*
 * Binds a member card row from the model's text template: fixed text, description and coloured
 * text fill three labels, and the buy button appears only when the template has button text. A tap
 * anywhere on the row opens an in-app web page built from the configured H5 host.
 */
package store.adapter;

import com.galnovex.tmyc.R;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnovex.tmyc.store.data.model.VipModel;
import com.evlerel.common.data.bean.card.MemberCardTxtTemplateRO;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import text.StringUtils;

public class MemberCardAdapter extends ModelBaseAdapter<VipModel> {

    public MemberCardAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_member_card;
    }

    @Override
    public void onBind(
            @NonNull InnerViewHolder holder,
            VipModel model,
            Context context,
            @Nullable ItemOnClickListener itemOnClickListener) {
        // Without a template every label would be empty, so the row is not bound at all.
        if (model == null || model.getMemberCardTxtTemplateRO() == null) {
            return;
        }

        MemberCardTxtTemplateRO templateRO = model.getMemberCardTxtTemplateRO();

        holder.setText(R.id.tv_category_name, templateRO.getFixedText());
        holder.setText(R.id.tv_describe, templateRO.getDescribe());
        holder.setText(R.id.tv_color_text, templateRO.getColorText());

        TextView btnAction = (TextView) holder.getViewById(R.id.btn_buy);
        // Visibility is set before the text, so an empty button label hides the button rather than
        // showing an empty pill.
        btnAction.setVisibility(StringUtils.isEmpty(templateRO.getButtonTxt()) ? View.GONE : View.VISIBLE);
        btnAction.setText(templateRO.getButtonTxt());

        // The click is attached to the root view, not to the buy button, so tapping the button or
        // any other part of the card leads to the same page.
        holder.setOnClickListener(R.id.rl_root_view, view -> {
            Bundle bundle = new Bundle();
            // The path is appended directly to the host string, so the host value must end with a
            // slash for the address to be well formed.
            String requestUrl = ConfigManager.getInstance().getH5Host() + "membershipCard/membershipCard";
            bundle.putString("KEY_URL", requestUrl);
            ArouterUtils.startActivity("/main/WebActivity", bundle);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
