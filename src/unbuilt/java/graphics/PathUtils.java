/*
 * Path trimming and drawing helpers that reuse per-thread scratch objects instead of allocating
 * them on each call. trimPath measures a path and turns the start, end and offset fractions into a
 * distance range. It wraps that range into the path's length and replaces the path with that
 * piece, joining two segments when the range crosses the end. Several helpers end with
 * AppGlobals.endTrace.
 */
package graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import common.AppGlobals;

import java.io.Closeable;

public abstract class PathUtils {

  /**
   * Kinds 0 to 3 give a PathMeasure, two Paths and a float[4], and each thread gets its own set.
   */
  public static final ThreadLocalFactory measureCache 
      = new ThreadLocalFactory(0);
  public static final ThreadLocalFactory tempPathCache 
      = new ThreadLocalFactory(1);
  public static final ThreadLocalFactory segmentCache 
      = new ThreadLocalFactory(2);
  public static final ThreadLocalFactory pointCache 
      = new ThreadLocalFactory(3);

  public static final float HALF_SQRT2 
      = (float) (Math.sqrt(2) / 2);

  /**
   * A value of -1 means the density has not been read yet, and getDensity stores the system value
   * on first use.
   */
  public static float density = -1.0F;

  public static void trimPath(Path path, float start, float end, float offset) {

    PathMeasure measure = (PathMeasure) measureCache.get();
    Path leftPath = (Path) tempPathCache.get();
    Path rightPath = (Path) segmentCache.get();

    measure.setPath(path, false);
    float length = measure.getLength();

    // A start of 1 with an end of 0 leaves the path unchanged.
    if (start == 1.0F && end == 0.0F) {
      AppGlobals.endTrace();
      return;
    }

    // Paths shorter than one unit, and ranges within 0.01 of the full length, are also left
    // unchanged. For example, start 0 and end 1 give |1 - 0 - 1| = 0.
    if (length < 1.0F || Math.abs(end - start - 1) < 0.01) {
      AppGlobals.endTrace();
      return;
    }

    float lower = length * start;
    float upper = length * end;

    float minStart = Math.min(lower, upper);
    float maxEnd = Math.max(lower, upper);
    float shift = offset * length;

    minStart += shift;
    maxEnd += shift;

    // Both ends are wrapped only when both lie past the end. For example, with length 100, the
    // range 120 to 150 becomes 20 to 50. floorMod truncates to int, so any fraction of a distance
    // is lost.
    if ((minStart >= length && maxEnd >= length)) {
      minStart = GeometryUtils.floorMod(minStart, length);
      maxEnd = GeometryUtils.floorMod(maxEnd, length);
    }
    if (minStart < 0.0F) {
      minStart = GeometryUtils.floorMod(minStart, length);
    }
    if (maxEnd < 0.0F) {
      maxEnd = GeometryUtils.floorMod(maxEnd, length);
    }
    if (minStart == maxEnd) {
      path.reset();
      AppGlobals.endTrace();
      return;
    }
    // A start that wrapped past the end becomes negative. For example, length 100 with start 0.1,
    // end 0.3 and offset -0.2 gives -10 to 10; the start wraps to 90, then drops to -10, and the
    // result joins 0 to 10 with 90 to 100.
    if (minStart >= maxEnd) {
      minStart -= length;
    }

    leftPath.reset();
    measure.getSegment(minStart, maxEnd, leftPath, true);

    // Wrap around the end of the path when the trimmed segment crosses it.
    if (maxEnd > length) {
      rightPath.reset();
      // The remainder is the overflow past the end. For example, an end of 140 on a path of length
      // 100 also takes 0 to 40.
      measure.getSegment(0, maxEnd % length, rightPath, true);
      leftPath.addPath(rightPath);
    } else if (minStart < 0.0F) {
      rightPath.reset();
      measure.getSegment(minStart + length, length, rightPath, true);
      leftPath.addPath(rightPath);
    }

    // The result is copied into the caller's path because leftPath is reused by the next call on
    // this thread.
    path.set(leftPath);

    AppGlobals.endTrace();
  }

  public static void closeQuietly(Closeable resource) {
    if (resource == null) {
      return;
    }

    try {
      resource.close();
    } catch (RuntimeException rethrown) {
      throw rethrown;
    } catch (Exception ignored) {
    }
  }

  public static float getDensity() {
    if (density == -1.0F) {
      density = Resources.getSystem().getDisplayMetrics().density;
    }

    return density;
  }

  /**
   * Maps the origin and the unit-length diagonal (HALF_SQRT2, HALF_SQRT2), then returns the
   * distance between the mapped points, so translation cancels out. For example, a uniform scale
   * of 2 returns 2.
   */
  public static float matrixScale(Matrix matrix) {
    float[] points = (float[]) pointCache.get();
    points[0] = 0.0F;
    points[1] = 0.0F;
    points[2] = HALF_SQRT2;
    points[3] = HALF_SQRT2;
    matrix.mapPoints(points);
    return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
  }

  public static Bitmap scaleBitmap(Bitmap bitmap, int scaleX, int scaleY) {

    // When the size differs, the input bitmap is recycled, so callers must use only the returned
    // bitmap afterwards.
    if (bitmap.getWidth() != scaleX || bitmap.getHeight() != scaleY) {
      Bitmap scaled = Bitmap.createScaledBitmap(
          bitmap, scaleX, scaleY, true);
      bitmap.recycle();
      return scaled;
    }

    return bitmap;
  }

  public static void saveLayer(Canvas canvas, RectF rectF, Paint paint) {

    canvas.saveLayer(rectF, paint);
    AppGlobals.endTrace();
    return;
  }
}
