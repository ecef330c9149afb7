/*
 * Lets subclasses describe, per adapter position, the space around a RecyclerView item and how to
 * paint it. RecyclerView asks getItemOffsets(Rect, ...) for each child's spacing, which delegates
 * to the abstract position lookup. onDraw then calls the same lookup again for every visible child
 * and paints each side with a positive offset through the Decoration's drawItemOffsets. The paint
 * only lines up with the reserved space if the lookup gives the same answer both times for a
 * position.
 */
package com.dalrelor.commonLib.common.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An ItemDecoration set per item: subclasses return, for each adapter position, the offsets to
 * leave around that item and how to paint them (null for none).
 */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * @return the decoration of the item at this adapter position, or null for none
     */
    public abstract Decoration getItemOffsets(int position);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Children being removed or not yet bound have no adapter position, so they get zero
        // offsets instead of a lookup with NO_POSITION.
        Decoration decoration = position == RecyclerView.NO_POSITION ? null : getItemOffsets(position);
        if (decoration == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(decoration.left, decoration.top, decoration.right, decoration.bottom);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited, so decorations are painted just for items currently
        // laid out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            Decoration decoration = getItemOffsets(position);
            if (decoration == null) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // the item's bounds without its decoration
            int left = child.getLeft() - lp.leftMargin;
            int top = child.getTop() - lp.topMargin;
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            if (decoration.left > 0) {
                // The left strip spans the full height, including the top and bottom offsets, so
                // it covers the corners. For example, with zero margins, child left 100, top 50
                // and bottom 150, and offsets left 10, top 5 and bottom 5, it paints x 90..100 and
                // y 45..155.
                decoration.drawItemOffsets(c, left - decoration.left, top - decoration.top, left, bottom + decoration.bottom);
            }
            if (decoration.right > 0) {
                // The right strip likewise spans the corners, from the top offset to the bottom
                // offset.
                decoration.drawItemOffsets(c, right, top - decoration.top, right + decoration.right, bottom + decoration.bottom);
            }
            if (decoration.top > 0) {
                // The top and bottom strips run only across the item's own width, because the side
                // strips already paint the corners.
                decoration.drawItemOffsets(c, left, top - decoration.top, right, top);
            }
            if (decoration.bottom > 0) {
                decoration.drawItemOffsets(c, left, bottom, right, bottom + decoration.bottom);
            }
        }
    }

    /**
     * The space around one item, in pixels, and how it is painted.
     */
    public static abstract class Decoration {
        /**
         * Offsets are in pixels and are applied to the item as given; onDraw paints only the sides
         * whose offset is above zero.
         */
        public int left;
        public int top;
        public int right;
        public int bottom;

        /**
         * Paints one side's offset area.
         */
        public abstract void drawItemOffsets(Canvas c, int left, int top, int right, int bottom);
    }

    /**
     * Fills the offsets with one colour.
     */
    public static class ColorDecoration extends Decoration {
        /**
         * One Paint per decoration is reused on every draw, and its colour follows
         * setDecorationColor.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * This defaults to 0, which has zero alpha, so until a colour is set the offsets reserve
         * space but stay unpainted.
         */
        private int decorationColor;

        /**
         * The setters return this, so a decoration can be built in one chained expression.
         */
        public ColorDecoration setDecorationColor(int color) {
            this.decorationColor = color;
            paint.setColor(color);
            return this;
        }

        public ColorDecoration setLeft(int left) {
            this.left = left;
            return this;
        }

        public ColorDecoration setTop(int top) {
            this.top = top;
            return this;
        }

        public ColorDecoration setRight(int right) {
            this.right = right;
            return this;
        }

        public ColorDecoration setBottom(int bottom) {
            this.bottom = bottom;
            return this;
        }

        @Override
        public void drawItemOffsets(Canvas c, int left, int top, int right, int bottom) {
            // A fully transparent colour has nothing to paint.
            if (Color.alpha(decorationColor) == 0) return;
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
