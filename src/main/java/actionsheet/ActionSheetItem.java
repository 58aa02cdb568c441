package actionsheet;

/**
 * One tappable row of an {@link ActionSheetDialog}.
 */
public class ActionSheetItem {

    public final String text;
    public final ChooseItemListener listener;

    public ActionSheetItem(String text, ChooseItemListener listener) {
        this.text = text;
        this.listener = listener;
    }
}
