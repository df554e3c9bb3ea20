package b.c.a.t.j;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Each call returns a new, empty ArrayList, so no two callers ever share one.
 */
public class b_2 implements a.b_2 {
    @NonNull
    @Override
    public Object a() {
        return new ArrayList();
    }
}
