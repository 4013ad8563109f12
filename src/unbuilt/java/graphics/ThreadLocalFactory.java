/*
 * Supplies the first value each thread sees from get(). Kinds 0 to 3 give the scratch objects that
 * PathUtils uses. Kind 4 builds a Z_2 from the thread's Choreographer and a handler on its Looper.
 * Any other kind gives a new B0_2.
 */
package graphics;

import T0.B0_2;
import T0.Z_2;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

// Per-thread scratch objects; the kind selects which one is created.
public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0: return new PathMeasure();
            case 1: return new Path();
            case 2: return new Path();
            case 3: return new float[4];
            case 4: {
                Object loop = Z_2.m;
                Choreographer choreographer = Choreographer.getInstance();
                Looper myLooper = Looper.myLooper();
                // Kind 4 requires a Looper on the calling thread; without one, get() throws
                // instead of returning a value.
                if (myLooper == null) {
                    throw new IllegalStateException(
                            "no Looper on this thread");
                }
                Handler handler = a.a_2.v(myLooper);
                Z_2 frameClock = new Z_2(choreographer, handler);
                return kotlin.coroutines.e_2.d(
                        frameClock, frameClock.l);
            }
            default: return new B0_2();
        }
    }
}
