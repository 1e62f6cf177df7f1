/*
 * Exercises the App's repository under Robolectric. The helper first takes the first emission of a
 * flow and unwraps its Success data. The tests cover the one-time import of cat, dog and fish,
 * which clears shouldLoadLocalJson, and a later read that returns the table rows, including one
 * inserted directly. They also cover setting and clearing a bookmark, lookup by id with null for
 * an unknown id, and the error raised when an existing Material table has another shape.
 */
package app.repository

import android.database.sqlite.SQLiteDatabase
import app.model.DrawingItem
import app.model.Resource
import brarotra.gumballdrawstepbystepeasy.app.App
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.LocalStorage

/** The drawings as the App's repository imports, marks and finds them. */
@RunWith(RobolectricTestRunner::class)
class DrawingsRepositoryTest {
    /**
     * Getters, so each access reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val repo get() = app.repository as MainRepositoryImpl

    /**
     * A first emission that is not a Success fails the cast with ClassCastException.
     */
    private fun <T> first(flow: Flow<Resource<T>>): T = runBlocking { (flow.first() as Resource.Success).data }

    @Test
    fun importRunsOnceThenTheTableIsEmitted() {
        val imported = first(repo.getDataFromLocalJson())
        assertEquals(listOf("cat", "dog", "fish"), imported.map { it.documentId })
        assertEquals("fish_main", imported[2].mainImage)
        assertEquals(listOf("step1", "step2", "step3", "step4"), imported[2].stepImages)
        assertTrue(imported[2].isBlocked)
        // The import clears the flag, so the next call reads the table instead of importing again.
        assertFalse(LocalStorage().shouldLoadLocalJson)

        // Inserting straight through the DAO shows that the second call reads the table.
        repo.materialDatabase.getMaterialDao().insertMaterial(DrawingItem(0L, "owl", "Owl", "owl_main", arrayListOf(), false, false))
        // Sorted, because the order of rows read back is not asserted.
        assertEquals(listOf("cat", "dog", "fish", "owl"), first(repo.getDataFromLocalJson()).map { it.documentId }.sorted())
    }

    @Test
    fun favouritesRoundTrip() {
        first(repo.getDataFromLocalJson())
        // Only dog is marked, so it alone comes back; clearing the mark empties the result.
        repo.setBookmarked(true, "dog")
        assertEquals(listOf("dog"), first(repo.getBookmarkedItems()).map { it.documentId })
        repo.setBookmarked(false, "dog")
        assertEquals(emptyList<String>(), first(repo.getBookmarkedItems()).map { it.documentId })
    }

    @Test
    fun byIdGivesThatDrawingAndNullForAnUnknownId() {
        first(repo.getDataFromLocalJson())
        val dog = first(repo.getDataById("dog"))!!
        assertEquals("Dog", dog.title)
        assertEquals(8, dog.stepImages.size)
        // An unknown id still emits a Success, with null data.
        assertNull(first(repo.getDataById("unknown")))
    }

    @Test
    fun aMaterialTableOfAnotherShapeIsReported() {
        // The databases directory is created before the file is written.
        val file = app.getDatabasePath("material.db").apply { parentFile!!.mkdirs() }
        // The table lacks document_id and the other expected columns, and it exists before the
        // repository first opens the file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.execSQL("CREATE TABLE Material (id INTEGER PRIMARY KEY, title TEXT)") }

        // Opening the database checks the table; the message gives the expected shape, naming
        // document_id, and the TableInfo that was found.
        val e = assertThrows(IllegalStateException::class.java) { repo.materialDatabase.getMaterialDao().getAllMaterials() }
        assertTrue(e.message, e.message!!.contains("Expected:") && e.message!!.contains("document_id")
                && e.message!!.contains("Found:\nTableInfo{name='Material', columns={"))
    }
}
