// Stand-in for in.arjsna:passcodeview's PassCodeView: a 4-digit PIN pad; each tap on a digit key
// (a Button showing the digit) or on backspace gives the typed text to the listener.
package in.arjsna.passcodeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PassCodeView extends LinearLayout {

    public interface TextChangeListener {
        void onTextChanged(String text);
    }

    private final TextView display;
    private final List<TextView> keys = new ArrayList<>();
    private TextChangeListener listener;
    private String text = "";
    private int keyTextColor = Color.WHITE;

    public PassCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        display = new TextView(context);
        display.setGravity(Gravity.CENTER);
        display.setTextSize(28);
        keys.add(display);
        addView(display);
        for (String row : new String[]{"123", "456", "789", " 0\u232B"}) {
            LinearLayout line = new LinearLayout(context);
            addView(line);
            for (char key : row.toCharArray()) {
                View cell = key == ' ' ? new View(context) : new Button(context);
                line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                if (key == ' ') continue;
                Button button = (Button) cell;
                button.setText(String.valueOf(key));
                button.setTextSize(24);
                button.setBackgroundColor(Color.TRANSPARENT);
                button.setOnClickListener(v -> type(key));
                keys.add(button);
            }
        }
        setKeyTextColor(keyTextColor);
    }

    private void type(char key) {
        // The length is fixed at four in this stub, while the library takes its digit count from
        // the layout attributes.
        if (key != '\u232B' && text.length() < 4) text += key;
        else if (key == '\u232B' && text.length() > 0) text = text.substring(0, text.length() - 1);
        else return;
        show(keyTextColor);
        if (listener != null) listener.onTextChanged(text);
    }

    private void show(int color) {
        display.setTextColor(color);
        display.setText("\u25CF\u25CF\u25CF\u25CF".substring(4 - text.length()) + "\u25CB\u25CB\u25CB\u25CB".substring(text.length()));
    }

    public void setOnTextChangeListener(TextChangeListener listener) {
        this.listener = listener;
    }

    public void setKeyTextColor(int color) {
        keyTextColor = color;
        for (TextView key : keys) key.setTextColor(color);
        show(color);
    }

    // Shows the dots in red; with reset the typed text is cleared for the next try.
    public void setError(boolean reset) {
        if (reset) text = "";
        show(Color.RED);
    }

    public void reset() {
        text = "";
        show(keyTextColor);
    }
}
