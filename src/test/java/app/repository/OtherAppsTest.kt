/*
 * Tests how getAdmobFromFb caches the other apps. serve writes admobApp documents to a temp JSON
 * file and names it in FirebaseFirestore.DATA_FILE_PROPERTY. fetch collects the first Success off
 * the main thread. When admobFetchTime is more than five hours old, the documents are fetched into
 * the AdmobApp table without repeating a stored link, and the stamp is renewed. A failed fetch
 * keeps the old stamp, and within five hours only the table is read.
 */
package app.repository

import app.model.AdmobApp
import app.model.Resource
import brarotra.gumballdrawstepbystepeasy.Waits
import brarotra.gumballdrawstepbystepeasy.app.App
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.LocalStorage
import java.io.File
import java.util.concurrent.CompletableFuture

/** The other apps: fetched from Firestore's `admobApp` into the AdmobApp table, cached five hours. */
@RunWith(RobolectricTestRunner::class)
class OtherAppsTest {
    private val repo get() = (RuntimeEnvironment.getApplication() as App).repository as MainRepositoryImpl
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private val hour = 60 * 60 * 1000L

    @After
    fun clearFirestore() {
        // Clearing the property stops one test's served data from leaking into the next.
        System.clearProperty(FirebaseFirestore.DATA_FILE_PROPERTY)
    }

    private fun serve(vararg links: String) {
        val file = File.createTempFile("firestore", ".json").apply { deleteOnExit() }
        // Each link becomes one document; "com.other" gives name "App com.other" and icon
        // "icon_com.other".
        val documents = links.map { JSONObject().put("name", "App $it").put("icon", "icon_$it").put("link", it) }
        file.writeText(JSONObject().put("admobApp", JSONArray(documents)).toString())
        System.setProperty(FirebaseFirestore.DATA_FILE_PROPERTY, file.path)
    }

    /** Collects off the main thread, so the main looper can run the Firestore listener meanwhile. */
    private fun fetch(): List<AdmobApp> {
        // supplyAsync runs the blocking collection on the common pool rather than the test thread.
        val result = CompletableFuture.supplyAsync { runBlocking { (repo.getAdmobFromFb().first() as Resource.Success).data } }
        Waits.until { result.isDone }
        return result.get()
    }

    @Test
    fun afterFiveHoursFetchedAppsAreStoredWithoutDuplicateLinks() {
        repo.admobDatabase.getAdmobAppDao().insertApp(AdmobApp(0L, "Stored", "icon", "com.stored"))
        // Six hours exceeds the five-hour window, so a fetch happens.
        LocalStorage().admobFetchTime = System.currentTimeMillis() - 6 * hour
        serve("com.stored", "com.other")
        val start = System.currentTimeMillis()

        val apps = fetch()
        // com.stored appears once: the listener skips its link, and com.other is added after it.
        assertEquals(listOf("com.stored", "com.other"), apps.map { it.link })
        assertEquals(listOf("App com.other", "icon_com.other"), listOf(apps[1].title, apps[1].mainImage))
        // The stamp is renewed to a time at or after the fetch began.
        assertTrue(LocalStorage().admobFetchTime >= start)
    }

    @Test
    fun aFailedFetchIsNotStampedSoTheNextCallFetchesAgain() {
        val stale = System.currentTimeMillis() - 6 * hour
        LocalStorage().admobFetchTime = stale

        // Nothing is served, so the fetch fails and the empty table is returned.
        assertEquals(emptyList<String>(), fetch().map { it.link })
        // The stamp is unchanged, so the call below fetches again.
        assertEquals(stale, LocalStorage().admobFetchTime)
        serve("com.other")
        assertEquals(listOf("com.other"), fetch().map { it.link })
    }

    @Test
    fun withinFiveHoursTheTableIsReadWithoutAFetch() {
        repo.admobDatabase.getAdmobAppDao().insertApp(AdmobApp(0L, "Stored", "icon", "com.stored"))
        // Four hours is within the window, so com.other is never fetched.
        LocalStorage().admobFetchTime = System.currentTimeMillis() - 4 * hour
        serve("com.other")

        assertEquals(listOf("com.stored"), fetch().map { it.link })
    }
}
