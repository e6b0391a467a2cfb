// Stands in for androidx's GridLayoutManager: only its span count is read.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager {
    public static final int VERTICAL = 1;
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        this.spanCount = spanCount;
    }
}
