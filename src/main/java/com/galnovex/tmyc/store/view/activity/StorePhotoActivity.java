/*
 * Shows a store's photos grouped by type. init reads a StorePhotoInfo from the extras.
 * setupAdapters then builds typeList: first an entry "全部" holding all images, then the info's own
 * types. A four-column grid lists the types and a two-column grid shows the URLs of selectedType,
 * which bindTypeItem uses to highlight the matching tag. openPhotoPage opens this screen and puts
 * the info under the same key that init reads.
 */
package com.galnovex.tmyc.store.view.activity;

import app.store.ui.StorePhotoUrlAdapter;
import app.store.ui.PhotoTypeClickListener;
import app.store.ui.StorePhotoAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.StorePhotoInfo;
import com.galnovex.tmyc.store.data.bean.StorePhotoRO;
import com.galnovex.tmyc.store.data.bean.StorePhotoUrl;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店照片
 */
@Route(path = "/store/StorePhotoActivity")
public class StorePhotoActivity extends BaseMvpActivity {

  @BindView(R.id.rv_tag)
  public RecyclerView rvTag;
  @BindView(R.id.rv_photo)
  public RecyclerView rvPhoto;
  public List<StorePhotoUrl> photoUrls = new ArrayList<>();

  @BindView(R.id.rl_root)
  public LinearLayout rlRoot;

  public SimpleRecyclerAdapter<StorePhotoRO> tagAdapter;
  public SimpleRecyclerAdapter<StorePhotoUrl> photoAdapter;

  public StorePhotoInfo photoInfo;
  public List<StorePhotoRO> typeList = new ArrayList<>();
  public StorePhotoRO selectedType = null;

  @Override
  public int getLayoutId() {
    return R.layout.activity_store_photo;
  }

  /**
   * A tag counts as selected when its name matches selectedType's name rather than the same
   * object, and it is drawn at size 14, the others at 12. Names longer than four characters are
   * cut to four plus "..", so a six-character name shows four characters and two dots.
   */
  public void bindTypeItem(InnerViewHolder holder, StorePhotoRO TypeBean) {
    TextView textView = holder.getViewById(R.id.tv_type);
    if (selectedType.getPhotoTypeName().equals(TypeBean.getPhotoTypeName())) {
      textView.setSelected(true);
      textView.setTextSize(14);
    } else {
      textView.setSelected(false);
      textView.setTextSize(12);
    }
    String typeName = TypeBean.getPhotoTypeName();
    if (!TextUtils.isEmpty(typeName) && typeName.length() > 4) {
      typeName = typeName.substring(0, 4) + "..";
    }
    holder.setText(R.id.tv_type, typeName);
    holder.setOnClickListener(R.id.tv_type, new PhotoTypeClickListener(this,TypeBean,textView));
  }

  private void setupAdapters() {
    // Clearing first stops a repeated call from adding a second "全部" entry and duplicate types.
    typeList.clear();
    StorePhotoRO TypeBean = new StorePhotoRO();
    TypeBean.setPhotoTypeName("全部");
    TypeBean.setPhotoUrls(photoInfo.getAllImgList());
    typeList.add(TypeBean);
    typeList.addAll(photoInfo.getStorePhotoROList());
    // A selection that already exists survives a rebuild; the default is index 0, the "全部" entry,
    // only when none is set.
    if(selectedType == null){
      selectedType = typeList.get(0);
    }

    this.tagAdapter = new StorePhotoAdapter(
        this,context, R.layout.store_item_tag, typeList);
    rvTag.setLayoutManager(new GridLayoutManager(context, 4));
    rvTag.setAdapter(tagAdapter);

    // Refilled in place from the selected type before it is handed to the photo adapter.
    photoUrls.clear();
    photoUrls.addAll(selectedType.getPhotoUrls());
    this.photoAdapter = new StorePhotoUrlAdapter(this, context, R.layout.store_item_store_photo, photoUrls);
    rvPhoto.setLayoutManager(new GridLayoutManager(context, 2));
    rvPhoto.setAdapter(photoAdapter);

  }

  @Override
  public void init(Bundle savedInstanceState) {
    UtilsStyle.statusBarLightMode(this, true);
    this.setTransparentStatusBar(true);
    menu_title.setText("门店照片");
    menu_title.getPaint().setFakeBoldText(true);

    // Expects the info under "StorePhotoInfo", the key used by openPhotoPage.
    photoInfo = (StorePhotoInfo) getIntent().getExtras().getSerializable(
        "StorePhotoInfo");
    setupAdapters();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  /**
   * Starts this screen by its route, with the info as a serializable extra.
   */
  public static void openPhotoPage(StorePhotoInfo photoInfo) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("StorePhotoInfo", photoInfo);
    ArouterUtils.startActivity("/store/StorePhotoActivity", bundle);
  }
}
