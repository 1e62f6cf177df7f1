package e;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for view binding's lookup, under the name the binding classes use: e() finds a view by
 * id among the root's descendants, or gives null.
 */
public final class e_2 {
    private e_2() {
    }

    public static View e(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
