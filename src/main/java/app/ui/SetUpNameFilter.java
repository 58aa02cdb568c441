/*
 * Input filter for the settings screen's name field. It keeps an inserted chunk only if the chunk
 * contains at least one ideograph in U+4E00–U+9FA5, an ASCII letter or a digit.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.galnovex.tmyc.user.view.SetUpActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设置用户名称过滤器
 */
public class SetUpNameFilter implements InputFilter {

    private final SetUpActivity activity;
    private Pattern pattern;

    public SetUpNameFilter(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
        pattern = Pattern.compile("[\u4E00-\u9FA5a-zA-Z\\d]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher = pattern.matcher(source);
        // The check covers the whole source, not each character. "名!" passes unchanged, while "!!"
        // alone is replaced by "".
        if (!matcher.find())
            return "";
        return source;
    }
}
