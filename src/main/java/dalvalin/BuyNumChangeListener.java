/*
 * Copies each new value from a NumberEditTextView into the buy count of the dialog's meal card,
 * parsed as an int.
 */
package dalvalin;

import com.galnovex.tmyc.mealcard.view.dialog.MealCardBuyDialog;
import com.evlerel.common.widget.NumberEditTextView;

public class BuyNumChangeListener implements NumberEditTextView.changeListener {
    public final MealCardBuyDialog dialog;

    public BuyNumChangeListener(MealCardBuyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChange(String value, NumberEditTextView view) {
        // An empty or non-numeric value makes Integer.parseInt throw NumberFormatException, which
        // is not caught here.
        dialog.mealCard.getAddiction().setBuyNum(Integer.parseInt(value));
    }
}
