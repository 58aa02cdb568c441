package app.ui;

import android.text.InputFilter;

import com.galnovex.tmyc.user.view.SetUpActivity;

/**
 * 设置用户长度过滤器
 */
public class SetUpLengthFilter extends InputFilter.LengthFilter {
    private final SetUpActivity activity;

    /**
     * Constructor.
     *
     * @param max The maximum length of the sequences that will be filtered.
     */
    public SetUpLengthFilter(SetUpActivity setUpActivity, int max) {
        // Limiting is done entirely by LengthFilter; input beyond max characters is cut to fit.
        super(max);
        this.activity = setUpActivity;
    }

}
