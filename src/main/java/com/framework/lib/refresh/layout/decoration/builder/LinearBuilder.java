/*
 * Holds a divider width and ARGB colour and turns them into a RecyclerView item decoration. build
 * copies both values into the decoration it returns, so setters called afterwards change only
 * later builds. The decoration reserves each gap in getItemOffsets and paints it in onDraw, and
 * both use the same last-item test.
 */
package com.framework.lib.refresh.layout.decoration.builder;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds a divider for a vertical list: a line of divideWidth pixels in divideColor below every
 * item but the last.
 */
public class LinearBuilder {
    /**
     * Thickness in pixels, used both as the bottom offset and as the painted line height.
     */
    private int divideWidth = 1;
    private int divideColor = 0xFFE0E0E0;

    public int getDivideWidth() {
        return divideWidth;
    }

    public void setDivideWidth(int divideWidth) {
        this.divideWidth = divideWidth;
    }

    public int getDivideColor() {
        return divideColor;
    }

    public void setDivideColor(int divideColor) {
        this.divideColor = divideColor;
    }

    public RecyclerView.ItemDecoration build() {
        final int width = divideWidth;
        final Paint paint = new Paint();
        paint.setColor(divideColor);
        return new RecyclerView.ItemDecoration() {
            // With no adapter every child counts as last, so nothing is offset or drawn.
            private boolean isLast(View view, RecyclerView parent) {
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Only the bottom edge is offset, leaving the gap that onDraw fills.
                outRect.set(0, 0, 0, isLast(view, parent) ? 0 : width);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (isLast(child, parent)) continue;
                    // Adding translationY keeps the line under an item while it is animating.
                    float top = child.getBottom() + child.getTranslationY();
                    // The line spans the list's width inside its horizontal padding, not the
                    // child's own width.
                    c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + width, paint);
                }
            }
        };
    }
}
