/*
 * Coroutine body that opens the main screen's overflow popup menu. Both invoke and create build a
 * new instance tied to the same MainActivity. invokeSuspend anchors a PopupMenu to the binding's
 * moreBtn, inflates popup_menu into it, routes item clicks to a MainMenuListener, and shows it.
 * The main activity's binding has to be set before this body runs.
 */
package app.ui.actions;

import android.view.MenuInflater;
import android.widget.PopupMenu;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.databinding.ActivityMainBinding;
import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.MainActivity$initListeners$4", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainMenuContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainMenuContinuation(MainActivity activity, Continuation<? super MainMenuContinuation> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object x0, Object x1) {
        // Ignores the first argument and runs the new instance's body right away with Unit, so
        // every call pops up a new menu.
        MainMenuContinuation continuation = new MainMenuContinuation(activity, (Continuation) x1);
        Unit result = Unit.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MainMenuContinuation(activity, (Continuation<? super MainMenuContinuation>) completion);
    }

    @Override
    public final Object invokeSuspend(Object s) {
        ResultKt.throwOnFailure(s);
        MainActivity self = activity;
        ActivityMainBinding binding = self.binding;
        if (binding == null) {
            // Throws UninitializedPropertyAccessException when binding is unset, so the following
            // throw null only ends the branch for Java's flow checks.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final PopupMenu popupMenu = new PopupMenu(activity, binding.moreBtn);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.popup_menu, popupMenu.getMenu());
        // Clicks go to a listener for this same activity, so menu actions start from the main
        // screen.
        popupMenu.setOnMenuItemClickListener(new MainMenuListener(activity));
        popupMenu.show();
        return Unit.INSTANCE;
    }

}
