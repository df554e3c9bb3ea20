/*
 * Reads an EditText as a String; trim() drops only characters up to U+0020.
 */
package app.util;

import android.widget.EditText;

/**
 * Text helpers for input fields.
 */
public class EditTextUtil {

    /**
     * The field's text with leading and trailing blanks removed.
     */
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
