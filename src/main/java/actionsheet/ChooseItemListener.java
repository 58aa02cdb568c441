package actionsheet;

/**
 * Called when the user taps an item of an {@link ActionSheetDialog}.
 */
public interface ChooseItemListener {
    void onChoose(ActionSheetItem item);
}
