package com.dravavik.workit;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Keeps prices to two decimal places: a change that would put a third digit after a decimal point
 * is dropped. Other text, such as "£ 12.50 per hour", passes unchanged.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private static final Pattern TOO_MANY_DECIMALS = Pattern.compile("\\.\\d{3}");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return TOO_MANY_DECIMALS.matcher(result).find() ? "" : null;
    }
}
