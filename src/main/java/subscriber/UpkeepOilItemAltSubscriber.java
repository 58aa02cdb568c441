package subscriber;

import com.galnovex.tmyc.upkeep.presenter.UpkeepPresenter;

import android.content.Context;

/**
 * The answer to queryAltOilItems (an oil of capacity 4): its item is placed as UpkeepOilItemSubscriber places its own.
 */
public class UpkeepOilItemAltSubscriber extends UpkeepOilItemSubscriber {

    public UpkeepOilItemAltSubscriber(UpkeepPresenter presenter, boolean cancelable, Context context) {
        super(presenter, cancelable, context);
    }
}
