package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Stand-in for contrarywind's OptionsPickerView (com.contrarywind:Android-PickerView), which no registry serves:
 * own code written from the app's callers. Three linked wheels: the second shows the list under the first's
 * item, the third the list under the first two. 确定 reports the three positions to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener mListener;
    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, null);
        mListener = builder.listener;
        mWheel1 = addWheel();
        mWheel2 = addWheel();
        mWheel3 = addWheel();
        mWheel1.setOnItemSelectedListener(index -> showSecond());
        mWheel2.setOnItemSelectedListener(index -> showThird());
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mWheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        showSecond();
    }

    private void showSecond() {
        mWheel2.setAdapter(new ArrayWheelAdapter<>(mOptions2.get(mWheel1.getCurrentItem())));
        showThird();
    }

    private void showThird() {
        List<List<T>> thirds = mOptions3.get(mWheel1.getCurrentItem());
        int second = mWheel2.getCurrentItem();
        mWheel3.setAdapter(new ArrayWheelAdapter<>(second < thirds.size() ? thirds.get(second) : List.of()));
    }

    @Override
    void returnData() {
        mListener.onOptionsSelect(mWheel1.getCurrentItem(), mWheel2.getCurrentItem(), mWheel3.getCurrentItem(), null);
    }
}
