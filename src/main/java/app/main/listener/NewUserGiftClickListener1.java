/*
 * Forwards a click on a NewUserGiftActivity view to the activity's shared onClick, with Butter
 * Knife's base class dropping rapid repeated taps.
 */
package app.main.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.main.view.NewUserGiftActivity;
import com.galnovex.tmyc.main.view.NewUserGiftActivity_ViewBinding;

public class NewUserGiftClickListener1 extends DebouncingOnClickListener {

    public final NewUserGiftActivity_ViewBinding binding;
    public final NewUserGiftActivity activity;

    public NewUserGiftClickListener1(NewUserGiftActivity_ViewBinding binding, NewUserGiftActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * The base onClick calls this only while its shared debounce flag is set; the activity
     * branches on the view it receives.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
