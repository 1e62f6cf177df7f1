package d1;

import android.content.Context;

import h1.b_2;

/**
 * Stand-in for Room's database configuration, under the name the generated databases use: the
 * open-helper factory, the Context and the database file name.
 */
public final class a_2 {
    public final b_2.Factory a = b_2::new;
    public final Context b;
    public final String c;

    public a_2(Context context, String name) {
        this.b = context;
        this.c = name;
    }
}
