// Stand-in for com.andrognito.patternlockview's PatternLockView: a 3x3 dot grid; a touch drag across
// the dots builds the pattern the listeners get.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {

    public static class Dot {
        final int row, column;

        Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getId() {
            return row * 3 + column;
        }
    }

    private final Dot[] dots = new Dot[9];
    private final List<Dot> pattern = new ArrayList<>();
    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int correctStateColor = Color.WHITE;
    private boolean inProgress, inStealthMode, tactileFeedback;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The grid is always 3x3 and the styled attributes passed in are not read, whereas the
        // library takes the dot count, sizes and state colours from the layout's attributes.
        for (int i = 0; i < 9; i++) dots[i] = new Dot(i / 3, i % 3);
        paint.setStrokeWidth(8);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public void clearPattern() {
        pattern.clear();
        inProgress = false;
        invalidate();
        for (PatternLockViewListener listener : listeners) listener.onCleared();
    }

    public void setCorrectStateColor(int color) {
        correctStateColor = color;
        invalidate();
    }

    public int getCorrectStateColor() {
        return correctStateColor;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedback = enabled;
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                inProgress = true;
                for (PatternLockViewListener listener : listeners) listener.onStarted();
            case MotionEvent.ACTION_MOVE:
                addDotAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                inProgress = false;
                if (!pattern.isEmpty())
                    for (PatternLockViewListener listener : listeners) listener.onComplete(new ArrayList<>(pattern));
                break;
        }
        invalidate();
        return true;
    }

    // A dot is hit within 30% of a cell from its centre; a dot jumped over in a straight line is added too.
    private void addDotAt(float x, float y) {
        float w = getWidth() / 3f, h = getHeight() / 3f;
        int column = (int) (x / w), row = (int) (y / h);
        if (x < 0 || y < 0 || column > 2 || row > 2
                || Math.abs(x - (column + .5f) * w) > w * .3f || Math.abs(y - (row + .5f) * h) > h * .3f) return;
        Dot dot = dots[row * 3 + column];
        if (pattern.contains(dot)) return;
        if (!pattern.isEmpty()) {
            Dot last = pattern.get(pattern.size() - 1);
            Dot middle = dots[(last.row + row) / 2 * 3 + (last.column + column) / 2];
            if ((last.row + row) % 2 == 0 && (last.column + column) % 2 == 0 && !pattern.contains(middle)) pattern.add(middle);
        }
        pattern.add(dot);
        if (tactileFeedback) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        for (PatternLockViewListener listener : listeners) listener.onProgress(new ArrayList<>(pattern));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 3f, h = getHeight() / 3f, radius = Math.min(w, h) / 10;
        boolean shown = !inStealthMode;
        paint.setColor(inProgress ? Color.WHITE : correctStateColor);
        for (int i = 1; shown && i < pattern.size(); i++) {
            Dot a = pattern.get(i - 1), b = pattern.get(i);
            canvas.drawLine((a.column + .5f) * w, (a.row + .5f) * h, (b.column + .5f) * w, (b.row + .5f) * h, paint);
        }
        for (Dot dot : dots) {
            boolean selected = shown && pattern.contains(dot);
            paint.setColor(selected && !inProgress ? correctStateColor : Color.WHITE);
            canvas.drawCircle((dot.column + .5f) * w, (dot.row + .5f) * h, selected ? radius * 1.5f : radius, paint);
        }
    }
}
