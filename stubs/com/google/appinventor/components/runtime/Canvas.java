// Stands in for App Inventor's Canvas: a view over a drawing the size of the display.
package com.google.appinventor.components.runtime;

import android.graphics.*;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

public class Canvas extends AndroidViewComponent
{
  private final Bitmap bitmap;
  private final android.graphics.Canvas drawing;
  private final Paint paint = new Paint();
  // Where the press started and was last, and whether it moved.
  private float startX, startY, prevX, prevY;
  private boolean moved;

  public Canvas(ComponentContainer container)
  {
    super(container, new ImageView(container.$context()));
    DisplayMetrics display = view.getResources().getDisplayMetrics();
    bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
    drawing = new android.graphics.Canvas(bitmap);
    // Unscaled, so a touch at (x, y) is the drawing's point (x, y).
    ((ImageView)view).setScaleType(ImageView.ScaleType.MATRIX);
    ((ImageView)view).setImageBitmap(bitmap);
    view.setOnTouchListener((v, event) -> touch(event.getAction(), event.getX(), event.getY()));
  }

  // A press let go without moving is Touched; each move is Dragged.
  private boolean touch(int action, float x, float y)
  {
    // Only Touched and Dragged are raised, unlike App Inventor's Canvas, which also raises
    // TouchDown, TouchUp and Flung.
    if (action == MotionEvent.ACTION_DOWN)
    {
      startX = prevX = x;
      startY = prevY = y;
      moved = false;
    }
    else if (action == MotionEvent.ACTION_MOVE)
    {
      moved = true;
      EventDispatcher.dispatchEvent(this, "Dragged", startX, startY, prevX, prevY, x, y, false);
      prevX = x;
      prevY = y;
    }
    else if (action == MotionEvent.ACTION_UP && !moved)
      EventDispatcher.dispatchEvent(this, "Touched", x, y, false);
    return true;
  }

  public void PaintColor(int argb)
  {
    paint.setColor(argb);
  }

  public float LineWidth()
  {
    return paint.getStrokeWidth();
  }

  public void LineWidth(float width)
  {
    paint.setStrokeWidth(width);
  }

  public void DrawCircle(float x, float y, float radius, boolean fill)
  {
    paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
    drawing.drawCircle(x, y, radius, paint);
    view.invalidate();
  }

  public void DrawLine(float x1, float y1, float x2, float y2)
  {
    drawing.drawLine(x1, y1, x2, y2, paint);
    view.invalidate();
  }

  // Erases the drawing, so the background colour shows.
  public void Clear()
  {
    bitmap.eraseColor(0);
    view.invalidate();
  }
}
