/*
 * Links a text field to a clear icon: the icon shows only while the field has text, and tapping it
 * empties the field.
 */
package com.priralix.antpay.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

object EditTextInputStyleUtil {

    /**
     * 有内容时显示清除按钮，点击清除按钮清空输入框
     */
    fun setEditTextClearListener(editText: EditText, imageView: ImageView) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // INVISIBLE keeps the icon's space, so the field does not shift. Until the text
                // first changes, the icon keeps the visibility set in its layout.
                imageView.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
        // Emptying the text fires afterTextChanged above, which then hides the icon.
        imageView.setOnClickListener { editText.setText("") }
    }
}
