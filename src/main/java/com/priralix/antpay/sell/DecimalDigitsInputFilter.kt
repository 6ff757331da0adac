/*
 * Input filter that keeps a field's text a decimal number with limited digits on each side of the
 * dot. It tests the text that each edit would produce.
 */
package com.priralix.antpay.sell

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

class DecimalDigitsInputFilter(digitsBeforeDot: Int, digitsAfterDot: Int): InputFilter {

    /**
     * Accepts up to digitsBeforeDot digits, an optional dot and up to digitsAfterDot decimals, or
     * an empty string, or a lone dot. For example, with (3, 2) "12.35" passes and "12.345" fails.
     */
    var mPattern: Pattern = Pattern.compile("[0-9]{0," + (digitsBeforeDot) + "}+((\\.[0-9]{0," + (digitsAfterDot) + "})?)||(\\.)?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        if (source.isEmpty()) {
            val destString = dest.removeRange(dstart, dend)
            var matcher: Matcher = mPattern.matcher(destString)
            if (matcher.matches()) {
                return null
            }
            // Returning the removed characters cancels a deletion that would leave invalid text.
            return dest.subSequence(dstart, dend)
        } else {
            var matcher: Matcher = mPattern.matcher(dest.replaceRange(dstart, dend, source))
            if (!matcher.matches()) {
                // An empty replacement drops the typed text, which rejects the edit.
                return ""
            }
        }
        return null
    }
}
