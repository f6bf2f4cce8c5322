/*
 * An AppCompatEditText that shows a clear icon at the right while it holds text; a touch near the
 * right edge empties it. A TextWatcher applies an optional maxLength by putting back the text from
 * before the edit. For number-and-decimal input it keeps at most two digits after the point. It
 * forwards the text to a single TextChange listener. An InputFilter drops a typed space or
 * newline. The setText override refreshes the icon and notifies the listener, so programmatic
 * changes are reported too.
 */
package com.velsatra.dingdongoa.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.velsatra.dingdongoa.R;

/**
 * 描    述：带字体清除按钮的 EditTextView
 */

public class EditTextView extends AppCompatEditText {


    //...........................属性参数
    public int maxLength = 0;

    public Drawable drawableClear;
    /**
     * Holds the text captured in beforeTextChanged, which is restored when an edit goes past
     * maxLength.
     */
    public String beforText;
    public TextChange textChange;

    public EditTextView(Context context) {
        super(context);
        init(context, null);
    }

    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        drawableClear = this.getResources().getDrawable(R.drawable.icon_clear);
        updateIconClear();
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // A maxLength of 0 means no limit.
                if(maxLength != 0){
                    if (editable.toString().length() > maxLength){
                        // The cursor is put one place before where the edit left it. Example: with
                        // maxLength 5, typing "x" at position 3 of "abcde" puts back "abcde" with
                        // the cursor at 3. An out-of-range position throws, and the exception is
                        // caught and printed.
                        int selectionStartPos = getSelectionStart() - 1;
                        setText(beforText);
                        try {
                            setSelection(selectionStartPos);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                updateIconClear();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                beforText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The input type must equal exactly number plus decimal; other flags such as
                // signed skip this step. "12.345" is cut to "12.34" (end = 2 + 3 = 5 < 6), and a
                // leading "." such as ".5" empties the field.
                if (getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
                    String content = charSequence.toString();
                    if (content.contains(".")) {
                        String start = content.substring(0, content.indexOf("."));
                        if (start.length() > 0) {
                            int end = content.indexOf(".") + 3;
                            if (end < content.length()) {
                                String dest = content.substring(0, end);
                                setText(dest);
                                setSelection(dest.length());
                                // Returning skips the textChaget call below, but the setText call
                                // just made has already notified the listener with the shortened
                                // text.
                                return;
                            }
                        } else {
                            setText("");
                            return;
                        }
                    }

                }
                textChaget(charSequence.toString());
            }

        });
        // setFilters replaces the whole filter array. This includes a length filter that
        // android:maxLength installs from XML.
        this.setFilters(new InputFilter[]{filter});
    }

    /**
     * Assigned by a field initializer, so it is set before the constructor body calls init. Only a
     * source that is exactly one space or one newline is dropped; returning null accepts anything
     * else unchanged, such as a pasted "a b".
     */
    public InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String code = source.toString();
            if (code.equals(" ") || code.contentEquals("\n")) {
                return "";
            }
            return null;
        }
    };

    //设置清除按钮图标
    private void showIcon(boolean show, Drawable[] drawables) {
        if (show) {
            // Bounds are a fixed 40 by 40 pixels, not density-scaled. The left, top and bottom
            // drawables are kept as they were.
            drawableClear.setBounds(0, 0, 40, 40);//改变大小
            EditTextView.this.setCompoundDrawables(drawables[0], drawables[1], drawableClear, drawables[3]);
        } else {
            EditTextView.this.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
        }
    }

    private void textChaget(String text) {
        if (textChange != null) {
            textChange.textChange(text);
        }
    }

    private void updateIconClear() {
        //清除按钮显示
        Drawable[] drawables = this.getCompoundDrawables();
        if (getText().length() > 0) {
            showIcon(true, drawables);
            // This runs from afterTextChanged after each edit, so while focused the cursor is
            // moved to the end of the text every time.
            if (isFocused() ){
                setSelection(getText().length());
            }
        } else {
            showIcon(false, drawables);
        }
    }


    /**
     * Only the first listener is kept; later calls are ignored while one is set.
     */
    public void addTextChange(TextChange textChange) {
        if (this.textChange == null) {
            this.textChange = textChange;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventX = (int) event.getX();
        updateIconClear();
        // The clear zone runs from width minus twice the right compound padding to the right edge.
        // For example, with width 600 and padding 50 it covers x from 500 to 599. The zone reacts
        // even when the icon is hidden.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && ((eventX >= this.getWidth() - this.getCompoundPaddingRight() * 2) && eventX < this.getWidth())){
            setText("");
            // Returning false on ACTION_DOWN gives up the rest of that gesture. Every other event
            // returns true, whatever the superclass returned.
            return false;
        } else {
            super.onTouchEvent(event);
        }
        return true;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // drawableClear is still null while the superclass constructor sets the initial text, so
        // the icon update is skipped then.
        if (drawableClear != null) {
            updateIconClear();
        }
        textChaget(text.toString());
    }

    public interface TextChange {
        void textChange(String text);
    }

}
