/*
 * Money input field that keeps its text to a decimal with at most two fraction digits, with no
 * digit directly after a leading zero and no typed spaces or newlines. It can cap the length and
 * shows a clear icon on the right while text is present. The watcher compares each edit with a
 * snapshot taken just before it and repairs or reverts the edit through setText. That call
 * re-enters the watcher and, through the setText override, reports the text to the single
 * TextChange listener.
 */
package com.velsatra.dingdongoa.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.velsatra.dingdongoa.R;

public class MoneyEditTextView extends AppCompatEditText {
    public interface TextChange {
        void textChange(String str);
    }

    public Drawable drawableClear;
    /**
     * Zero means no limit; any other value is the most characters afterTextChanged lets stand.
     */
    public int maxLenth = 0;
    /**
     * Text as it was before the current edit, restored when an edit is rejected.
     */
    public String beforText;
    /**
     * Drops a chunk only when it is exactly one space or one newline, by returning an empty
     * replacement; returning null keeps any other input as typed.
     */
    public InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            String speChat = charSequence.toString();
            if (speChat.equals(" ") || speChat.contentEquals("\n")) {
                return "";
            } else {
                return null;
            }
        }
    };

    public MoneyEditTextView(Context context) {
        super(context);
        init(context, null);
    }

    public MoneyEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        drawableClear = getResources().getDrawable(R.drawable.icon_clear);
        updateIconClear();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                beforText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Keeps two fraction digits: for "12.345" the dot is at index 2 and 6 - 1 - 2 = 3
                // digits follow, so the text becomes the first 2 + 2 + 1 = 5 characters, "12.34".
                if (charSequence.toString().contains(".") && charSequence.length() - 1 - (charSequence.toString().indexOf(".")) > 2) {
                    charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 2 + 1);
                    setText(charSequence);
                    setSelection(charSequence.length());
                }
                // A lone "." becomes "0." with the cursor after the dot.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    setText(charSequence);
                    setSelection(2);
                }
                // A leading zero may only be followed by a dot, so "05" is replaced by the earlier
                // text while "0.5" passes. The early return skips the notify below, though setText
                // itself reports the restored text.
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        setText(beforText);
                        setSelection(Math.min(1, getText().length()));
                        return;
                    }

                }
                textChaget(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (maxLenth != 0) {
                    if (editable.toString().length() > maxLenth) {
                        // One place left of the cursor, which is where it stood before a
                        // one-character insert. setSelection can throw when this lies past the
                        // restored text, so the failure is only printed.
                        int tempSelection = getSelectionStart() - 1;
                        setText(beforText);
                        try {
                            setSelection(tempSelection);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Runs after every edit, and while focused it moves the cursor to the end, which
                // overrides the selection set above.
                updateIconClear();
            }
        });

        this.setFilters(new InputFilter[]{filter});
    }

    /**
     * Puts the clear icon in the right-hand slot at 40 by 40 pixels, or removes it, keeping the
     * left, top and bottom drawables passed in.
     */
    private void showIcon(boolean tf, Drawable[] draw) {
        if (tf) {
            drawableClear.setBounds(0, 0, 40, 40);
            this.setCompoundDrawables(draw[0], draw[1], drawableClear, draw[3]);
        } else {
            this.setCompoundDrawables(draw[0], draw[1], null, draw[3]);
        }
    }

    private void textChaget(String str) {
        if (textChange != null) {
            textChange.textChange(str);
        }
    }

    private void updateIconClear() {
        Drawable[] drawables = getCompoundDrawables();
        if (this.getText().length() > 0) {
            showIcon(true, drawables);
            if (isFocused()) {
                setSelection(getText().length());
            }
        } else {
            showIcon(false, drawables);
        }
    }

    public TextChange textChange;

    /**
     * Only the first listener is kept, and later calls are ignored.
     */
    public void addTextChange(TextChange textChange) {
        if (this.textChange == null) {
            this.textChange = textChange;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        updateIconClear();
        // A press on the right-hand clear icon empties the field
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && x >= (this.getWidth() - this.getCompoundPaddingRight() * 2) && x < this.getWidth()) {
            // The clear zone is the rightmost two right-compound-padding widths: with width 600
            // and padding 60, presses at x 480 to 599 clear the text. The press never reaches
            // super.
            this.setText("");
            return false;
        }
        super.onTouchEvent(event);
        return true;
    }

    public void setMaxLenth(int maxLenth) {
        this.maxLenth = maxLenth;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // drawableClear is still null while the superclass constructor sets the initial text,
        // because field setup and init run only after it.
        if (drawableClear != null) {
            updateIconClear();
        }
        // Every setText, including the watcher's repairs, reports the new text.
        textChaget(text.toString());
    }
}
