// Stands in for com.jay.easykeyboard.SystemKeyboard (EasyKeyboard). The app only binds it (PayActivity's
// layout, next to the amount box); its API here is setEditText.
package com.jay.easykeyboard;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An on-screen number pad (1-9, ".", 0, 删除) that types into an EditText at its cursor; the
 * EditText no longer brings up the system keyboard.
 */
public class SystemKeyboard extends LinearLayout {
    private static final String DELETE = "删除";
    private static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {".", "0", DELETE}};
    private EditText editText;

    public SystemKeyboard(Context context) {
        this(context, null);
    }

    public SystemKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFD2D5DB);
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        int keyHeight = (int) (52 * getResources().getDisplayMetrics().density);
        setPadding(gap, gap, gap, gap);
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            for (String key : row) {
                TextView button = new TextView(context);
                button.setText(key);
                button.setGravity(Gravity.CENTER);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                button.setTextColor(0xFF333333);
                button.setBackgroundColor(0xFFFFFFFF);
                button.setOnClickListener(v -> press(key));
                LayoutParams params = new LayoutParams(0, keyHeight, 1);
                params.setMargins(gap, gap, gap, gap);
                line.addView(button, params);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** The box the keys type into. */
    public void setEditText(EditText editText) {
        this.editText = editText;
        editText.setShowSoftInputOnFocus(false);
    }

    private void press(String key) {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        if (!DELETE.equals(key)) {
            text.replace(start, end, key);
        } else if (end > start) {
            text.delete(start, end);
        } else if (start > 0) {
            text.delete(start - 1, start);
        }
    }
}
