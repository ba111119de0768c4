/*
 * Draws the image clipped to a circle and scaled center-crop, with an optional stroked ring around
 * it. Each image setter and onSizeChanged first converts the content to a Bitmap. rebuildShader
 * then wraps that bitmap in a clamped BitmapShader, recomputes both radii from the view size and
 * border width, and has updateShaderMatrix fit the bitmap into the inner bounds. onDraw only
 * paints two circles with the prepared paints. The initialized and pendingSetup flags hold back a
 * rebuild requested before a constructor finishes and replay it at the end of that constructor.
 */
package com.lanmetro.simple.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.lanmetro.simple.R;

public class CircleImageView extends AppCompatImageView {

  // drawable properties
  public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
  /**
   * ARGB_8888 keeps alpha, so transparent areas of a converted drawable stay transparent inside
   * the circle.
   */
  public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

  // drawable rectangles
  public final RectF imageBounds = new RectF();
  /**
   * viewBounds covers the whole view, while imageBounds is that rectangle inset by borderWidth on
   * every side.
   */
  public final RectF viewBounds = new RectF();

  // shader for the image's bitmap
  public BitmapShader shader;

  // transformation matrix for the image's bitmap
  public final Matrix shaderMatrix = new Matrix();

  // set once the constructor has finished
  public boolean initialized;

  // a rebuild was requested before the constructor had finished
  public boolean pendingSetup;

  // bitmap size, radii and user set properties
  public int bitmapHeight;
  public int bitmapWidth;
  public float borderRadius;
  public float imageRadius;
  public int borderWidth = 0;
  public int borderColor = Color.BLACK;
  /**
   * This is the bitmap the shader is built from; while it is null, rebuildShader returns before
   * touching any paint.
   */
  public Bitmap image;

  // drawable properties
  public final Paint imagePaint = new Paint();
  public final Paint borderPaint = new Paint();

  // Constructor
  public CircleImageView(Context context) {
    super(context);

    // A setter called while the superclass constructor runs finds initialized still false, so it
    // only sets pendingSetup. Fields without initializers keep those writes, which lets the
    // deferred rebuild run here.
    initialized = true;
    if (pendingSetup) {
      rebuildShader();
      pendingSetup = false;
    }
  }

  public CircleImageView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0 /* defStyleAttr */);
  }

  public CircleImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // This calls super because this class's setScaleType only validates and never applies a type.
    super.setScaleType(DEFAULT_SCALE_TYPE);

    // read border properties from xml
    final TypedArray attributeArray = context
        .obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
    borderWidth = attributeArray.getDimensionPixelSize(1, 0);
    borderColor = attributeArray.getColor(0,
            Color.BLACK);
    attributeArray.recycle();

    // This replays the deferred rebuild the same way as the one-argument constructor, but after
    // the border attributes are read, so the rebuild uses them.
    initialized = true;

    if (pendingSetup) {
      rebuildShader();
      pendingSetup = false;
    }
  }

  /**
   * Only the paint color changes, so an invalidate is enough; neither radius depends on the color.
   */
  public void setBorderColor(final int borderColor) {
    if (borderColor == this.borderColor) {
      return;
    }
    this.borderColor = borderColor;
    borderPaint.setColor(this.borderColor);
    invalidate();
  }

  public int getBorderColor() {
    return borderColor;
  }

  /**
   * A new width moves both radii and the shader offset, so the whole shader is rebuilt.
   */
  public void setBorderWidth(final int borderWidth) {
    if (borderWidth == this.borderWidth) {
      return;
    }
    this.borderWidth = borderWidth;
    rebuildShader();
  }

  public int getBorderWidth() {
    return borderWidth;
  }

  @Override
  public void setScaleType(final ScaleType scaleType) {
    // Any other type throws IllegalArgumentException; passing CENTER_CROP is accepted but changes
    // nothing.
    if (scaleType != DEFAULT_SCALE_TYPE) {
      throw new IllegalArgumentException(
              String.format("ScaleType %s not supported.", scaleType));
    }
  }

  @Override
  public ScaleType getScaleType() {
    return DEFAULT_SCALE_TYPE;
  }

  @Override
  public void onDraw(final Canvas canvas) {
    // Without a drawable nothing is painted, not even the border ring.
    if (getDrawable() == null) {
      return;
    }

    canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);
    // A zero width would draw a hairline, so no border draws no ring.
    if (borderWidth > 0) {
      canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
    }
  }

  @Override
  public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The radii and the matrix both come from the view size, so each size change rebuilds them.
    rebuildShader();
  }

  @Override
  public void setImageBitmap(final Bitmap bitmap) {
    super.setImageBitmap(bitmap);
    this.image = bitmap;
    rebuildShader();
  }

  @Override
  public void setImageDrawable(final Drawable drawable) {
    super.setImageDrawable(drawable);
    // The converted bitmap can be null, for example for a drawable with no intrinsic size;
    // rebuildShader then returns early.
    this.image = drawableToBitmap(drawable);
    rebuildShader();
  }

  @Override
  public void setImageResource(final int resId) {
    super.setImageResource(resId);
    this.image = drawableToBitmap(getDrawable());
    rebuildShader();
  }

  // rebuild the shader
  public final void rebuildShader() {
    if (!initialized) {
      pendingSetup = true;
      return;
    }

    if (null == this.image) {
      return;
    }

    // update shader
    shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    imagePaint.setAntiAlias(true);
    imagePaint.setShader(shader);

    // update border
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setAntiAlias(true);
    borderPaint.setColor(borderColor);
    borderPaint.setStrokeWidth(borderWidth);

    bitmapHeight = image.getHeight();
    bitmapWidth = image.getWidth();

    // rect
    viewBounds.set(0f, 0f, getWidth(), getHeight());
    // Example: a 120x120 view with a 10 px border gives borderRadius (120-10)/2 = 55. The stroke
    // is centered on that radius, so it covers 50 to 60. imageBounds runs from 10 to 110, so
    // imageRadius is 50 and the ring sits just outside the image.
    borderRadius = Math.min((viewBounds.height() - (float) borderWidth) / 2.0f,
        (viewBounds.width() - (float) borderWidth) / 2.0f);

    imageBounds.set((float) borderWidth, (float) borderWidth, (float) viewBounds.width() -
        (float) borderWidth, (float) viewBounds.height() - (float) borderWidth);

    imageRadius = Math.min(imageBounds.height() / 2.0f, imageBounds.width() / 2.0f);

    // update matrix
    updateShaderMatrix();
    invalidate();
  }

  // update shader matrix
  public final void updateShaderMatrix() {
    float scale;
    float dx = 0;
    float dy = 0;

    // The matrix is reset first so setScale and postTranslate are not combined with the previous
    // mapping.
    shaderMatrix.set(null);

    // This cross-multiplied aspect test checks the bitmap's shape against the bounds. A bitmap
    // relatively wider than the bounds is scaled to their height and shifted left by half its
    // overflow; otherwise it is scaled to their width and shifted up. Example: 400x200 into
    // 100x100 gives scale 0.5, a 200x100 image and dx = -50.
    if ((float) bitmapWidth * imageBounds.height() > imageBounds.width() *
        (float) bitmapHeight) {
      scale = imageBounds.height() / (float) bitmapHeight;
      dx = (imageBounds.width() - (float) bitmapWidth * scale) * 0.5f;
    } else {
      scale = imageBounds.width() / (float) bitmapWidth;
      dy = (imageBounds.height() - (float) bitmapHeight * scale) * 0.5f;
    }

    shaderMatrix.setScale(scale, scale);
    // dx and dy are rounded by adding 0.5 and truncating toward zero, so -50 becomes (int)(-49.5)
    // = -49. Adding borderWidth then moves the image into imageBounds.
    shaderMatrix
        .postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);
    shader.setLocalMatrix(shaderMatrix);
  }

  // convert drawable to bitmap
  public final Bitmap drawableToBitmap(final Drawable drawable) {
    if (drawable == null) {

      return null;

    } else if (drawable instanceof BitmapDrawable) {

      // The drawable's own bitmap is used directly at its own size, because the shader matrix does
      // the scaling.
      return ((BitmapDrawable)drawable).getBitmap();
    }

    try {

      Bitmap bitmap;

      if (drawable instanceof ColorDrawable) {
        // A color has no size, so one pixel is enough; the shader matrix stretches it over the
        // circle.
        bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
      } else {
        bitmap = Bitmap.createBitmap(drawable
            .getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
      }

      Canvas canvas = new Canvas(bitmap);
      // The bounds are set to the bitmap size so that draw fills it exactly.
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);

      return bitmap;

    } catch (OutOfMemoryError | IllegalArgumentException exception) {

      // Out of memory, or a drawable without an intrinsic size, yields null, so rebuildShader
      // keeps the previous shader.
      return null;
    }
  }

}
