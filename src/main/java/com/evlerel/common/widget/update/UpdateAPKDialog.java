/*
 * Shows an update prompt whose release notes are split into one list row per line, with confirm
 * and cancel buttons that run listeners supplied by the caller. The constructor only stores its
 * arguments. onCreate sets the layout and then calls findViews, init and addListener in that
 * order, because init and addListener use the view fields that findViews fills. show stretches the
 * window to fill the screen.
 */
package com.evlerel.common.widget.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.evlerel.common.R;
import com.evlerel.common.response.UpdateInfoRO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 更新提示框
 */
public class UpdateAPKDialog extends Dialog {
    public View.OnClickListener mOnCancelClickListener;
    public View.OnClickListener mOnClickListener;
    public Context context;
    public UpdateInfoRO datas;
    public String updateString;

    public ListView lv;
    public TextView tv_content;

    public Button btn_update;
    public Button btn_cancel;

    public UpdateAPKDialog(Context context,
                           View.OnClickListener mOnClickListener, View.OnClickListener mOnCancelClickListener,
                           String updateString, UpdateInfoRO datas) {
        // The caller's listeners and the update data are kept until onCreate, when the views exist
        // to receive them.
        super(context, R.style.quickdialog);
        this.mOnClickListener = mOnClickListener;
        this.mOnCancelClickListener = mOnCancelClickListener;
        this.updateString = updateString;
        this.datas = datas;
        this.context = context;
    }

    private void addListener() {
        btn_update.setOnClickListener(mOnClickListener);
        btn_cancel.setOnClickListener(mOnCancelClickListener);
    }



    private void findViews() {
        lv = (ListView) findViewById(R.id.lv);
        tv_content = (TextView) findViewById(R.id.umeng_update_content);
        btn_update = (Button) findViewById(R.id.umeng_update_id_ok);
        btn_cancel = (Button) findViewById(R.id.umeng_update_id_cancel);
    }

    private void init() {
        // With no text, no adapter is set and the list shows nothing.
        if (updateString != null) {
            // For example, "Fix crash<br/>New icons" gives two rows, "Fix crash" and "New icons".
            String[] updateStr = updateString.split("<br/>");
            List<String> mList = Arrays.asList(updateStr);
            UpdateAdapter adapter = new UpdateAdapter(context);
            adapter.setData(mList);
            lv.setAdapter(adapter);
        }
        // datas must not be null here. The cancel button is hidden only when an update is flagged
        // and ignoring it is not allowed; otherwise it is shown, or, with no update flagged, left
        // as the layout defines it.
        if (datas.getUpdate()) {
            if (!datas.getIgnore()) {
                btn_cancel.setVisibility(View.GONE);
            } else {
                btn_cancel.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.umeng_update_dialog);
        findViews();
        init();
        addListener();
    }

    @Override
    public void show() {
        super.show();
        // These changes come after super.show() so that they apply to the window the dialog is now
        // using; clearing the decor padding lets the content reach the window edges.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(p);
    }

    /**
     * Adapter that turns each string into one text row.
     */
    class UpdateAdapter extends BaseAdapter {
        public int type;

        public Context context;
        public List<String> dataList;

        public UpdateAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // dataList starts out null, so setData must run before the list asks for a count.
            return dataList.size();
        }
        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The holder is stored as the row's tag so that a recycled row reuses its TextView
            // instead of searching for it again.
            ViewHodler hodler = null;
            if (null == convertView) {
                hodler = new ViewHodler();
                // The row is inflated with no parent and is not attached here; the ListView adds
                // the returned view itself.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_update_dialog, null);
                hodler.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
                convertView.setTag(hodler);
            } else {
                hodler = (ViewHodler) convertView.getTag();
            }
            hodler.tv_content.setText(dataList.get(position));
            return convertView;
        }

        class ViewHodler {
            public TextView tv_content;

            public ViewHodler() {}
        }

        public void setData(List<String> datas) {
            // A null list becomes an empty one, so the count is zero rather than failing; a
            // non-null list is kept as given, not copied.
            if (datas == null) {
                this.dataList = new ArrayList<>();
            } else {
                this.dataList = datas;
            }
            this.notifyDataSetChanged();
        }

    }
}
