/*
 * Gives RecyclerView children a coverflow look by changing each attached child's alpha, scale,
 * rotation and translation according to how far its center lies from the list's center. onDrawOver
 * recomputes every child from its current position, so the effect follows scrolling without any
 * saved state. Alpha and scale apply only for positive rates, while rotation and translations
 * apply for any nonzero one.
 */
package app.recycler;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CoverflowDecoration extends RecyclerView.ItemDecoration {

   // if vertical or horizontal coverflow is needed
   public boolean vertical = true;
   public float alphaRate = -1f;
   public int translationXRate = 0;
   public int translationYRate = 0;
   public int rotationFactor = 0;
   public float scaleXRate = 0;
   public float scaleYRate = 0;
   /**
    * Rates are used as given: an alpha rate of 0.5 fades an item to 0.5 at the far edge (|chf| =
    * 1), and a scale rate of 0.2 shrinks it to 0.8.
    */
   public CoverflowDecoration(boolean vertical, float alphaChangeFactor, int translationXFactor, int translationYFactor, int rotationFactor, float horzScale, float vertScale){
      this.vertical = vertical;
      this.alphaRate = alphaChangeFactor;
      this.translationXRate = translationXFactor;
      this.translationYRate = translationYFactor;
      this.rotationFactor = rotationFactor;
      this.scaleXRate = horzScale;
      this.scaleYRate = vertScale;
   }

   private void applyTransform(View child, int parentWidth, int parentHeight) {
         int rvSize;
         if(vertical) {
            rvSize = child.getHeight();
            int center2 = child.getTop() + rvSize / 2;  // item center to the rv top.
            // The divisor below uses integer division. For example, with height 200, parent height
            // 1000 and top 700, the center is 800, the distance is 300 and chf = 300/600 = 0.5; an
            // alpha rate of 0.4 then gives alpha 0.8.
            int distance = center2 - parentHeight / 2;
            // Offset of the item center from the parent center, clamped to [-1, 1].
            float chf = Math.min(1, Math.max(-1, (1/(float)((rvSize + parentHeight) / 2) * distance)));

            if(this.alphaRate > 0) {
               child.setAlpha(1 - this.alphaRate * Math.abs(chf));
            }

            // Both axes are set when either rate is positive, so a zero rate on the other axis
            // keeps that axis at 1.
            if(this.scaleXRate > 0 || this.scaleYRate > 0) {
               child.setScaleX(1 - this.scaleXRate * Math.abs(chf));
               child.setScaleY(1 - this.scaleYRate * Math.abs(chf));
            }

            // Rotation uses the signed offset, so items on opposite sides tilt in opposite
            // directions, while translations use |chf| and shift both sides the same way.
            if(this.rotationFactor != 0) {
               child.setRotation(rotationFactor * chf);
            }
            if(this.translationXRate != 0) {
               child.setTranslationX(translationXRate * Math.abs(chf));
            }

            if(this.translationYRate != 0) {
               child.setTranslationY(translationYRate * Math.abs(chf));
            }
         } else {
            // Mirrors the vertical branch, using widths and left edges.
            rvSize = child.getWidth();
            int center2 = child.getLeft() + rvSize / 2;  // item center to the rv left.
            int distance = center2 - parentWidth / 2;
            // Offset of the item center from the parent center, clamped to [-1, 1].
            float chf = Math.min(1, Math.max(-1, (1/(float)((rvSize + parentWidth) / 2) * distance)));

            if(this.alphaRate > 0) {
               child.setAlpha(1 - this.alphaRate * Math.abs(chf));
            }

            if(this.scaleXRate > 0 || this.scaleYRate > 0) {
               child.setScaleX(1 - this.scaleXRate * Math.abs(chf));
               child.setScaleY(1 - this.scaleYRate * Math.abs(chf));
            }

            if(this.rotationFactor != 0) {
               child.setRotation(rotationFactor * (chf));
            }
            if(this.translationXRate != 0) {
               child.setTranslationX(translationXRate * Math.abs(chf));
            }

            if(this.translationYRate != 0) {
               child.setTranslationY(translationYRate * Math.abs(chf));
            }
         }
   }

   /**
    * Reads the parent size once, then transforms every attached child, including children that are
    * only partly visible.
    */
   @Override
   public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
      super.onDrawOver(c, parent, state);
      int parentWidth = parent.getWidth();
      int parentHeight = parent.getHeight();
      int childCount = parent.getChildCount();
      for (int i = 0; i < childCount; i++) {
         applyTransform(parent.getChildAt(i), parentWidth, parentHeight);
      }
   }
}
