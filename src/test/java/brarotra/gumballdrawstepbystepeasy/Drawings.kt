package brarotra.gumballdrawstepbystepeasy

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import app.model.Resource
import brarotra.gumballdrawstepbystepeasy.app.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.util.function.IntConsumer

/** Test helpers: the app's import of local.json, screens opened by id, images, popup menus. */
object Drawings {
    /** Runs the import. */
    @JvmStatic
    fun imported() {
        runBlocking { App.instance.repository.getDataFromLocalJson().first() }
    }

    /** The ids of the drawings the repository lists as favourites. */
    @JvmStatic
    fun favourites(): List<String> = runBlocking {
        (App.instance.repository.getBookmarkedItems().first() as Resource.Success).data.map { it.documentId }
    }

    @JvmStatic
    fun <T : Activity> open(type: Class<T>, id: String): T =
        Robolectric.buildActivity(type, Intent(App.instance, type).putExtra("id", id)).setup().get()

    /** The resource an ImageView's drawable was made from (setImageResource). */
    @JvmStatic
    fun icon(view: ImageView): Int = shadowOf(view.drawable).createdFromResId

    /** The resource the bitmap in an ImageView was decoded from (what Picasso loaded); 0 before it loads. */
    @JvmStatic
    fun image(view: ImageView): Int = (view.drawable as? BitmapDrawable)?.let { shadowOf(it.bitmap).createdFromResId } ?: 0

    /** Opens a screen's popup menu by its button; the result clicks one of its items by id. */
    @JvmStatic
    fun menu(button: View): IntConsumer {
        button.performClick()
        Waits.until { ShadowPopupMenu.getLatestPopupMenu() != null }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        return IntConsumer { shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(it)) }
    }
}
