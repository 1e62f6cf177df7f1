/*
 * Starts whichever activity the manifest marks as the launcher, waits until its screen is ready,
 * prints every shown text and saves a PNG of the decor view. The launcher activity is looked up
 * through the package manager, so the code follows the manifest rather than naming a class. Native
 * graphics mode makes the drawing produce real pixels.
 */
package brarotra.gumballdrawstepbystepeasy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app from its launcher activity and shows its first screen: prints its texts and
 * writes target/first-screen.png. Run it with the README's start command; it is no test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowFirstScreen {
    @Test
    public void show() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> activityClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        Waits.until(() -> ready(activity.getWindow().getDecorView()));
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + activityClass.getName() + "; its texts:");
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; the relative path target/ is resolved
        // against the working directory, and FileOutputStream throws if that directory does not
        // exist.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/first-screen.png");
    }

    /** The splash screen is ready once its start button has its text. */
    private static boolean ready(View view) {
        // A launcher screen with no start_btn counts as ready at once; otherwise the wait lasts
        // until the button's text is set.
        return view.findViewById(R.id.start_btn) == null || ((TextView) view.findViewById(R.id.start_btn)).getText().length() > 0;
    }

    /**
     * Walks the view tree depth-first and prints only shown TextViews, which includes buttons
     * since Button extends TextView.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
