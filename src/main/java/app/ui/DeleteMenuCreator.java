package app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnovex.tmyc.user.view.SelectContactsActivity;

import nb.b_2;
import nb.d_2;
import nb.e_2;

/**
 * 滑动删除菜单创建器
 */
public class DeleteMenuCreator implements d_2 {

    private final SelectContactsActivity activity;

    public DeleteMenuCreator(SelectContactsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(b_2 menu) {
        e_2 deleteItem = new e_2(activity);

        // Opaque colour with channels 244, 47, 52.
        deleteItem.a(new ColorDrawable(Color.rgb(
                0xf4, 0x2f, 0x34)));
        // 70 dp converted to pixels, so it scales with screen density; at density 3.0 this is 210
        // px.
        deleteItem.g(ConvertUtils.dp2px(70));
        deleteItem.a("删除");
        deleteItem.e(Color.WHITE);
        deleteItem.f(14);
        menu.a(deleteItem);
    }
}
