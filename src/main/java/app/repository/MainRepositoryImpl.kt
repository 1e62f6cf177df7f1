/*
 * Serves drawing items and ad app records from two Room databases, each read wrapped in a cold
 * Flow. Drawing items are copied once from a bundled JSON asset into the material table, guarded
 * by a flag in LocalStorage. Later reads, bookmark queries and bookmark updates all go to that
 * table. Ad app records are fetched from a Firestore collection at most once per five-hour window.
 * An AdmobResultListener given this repository handles a successful result, and the flow then
 * reads the ad table after a fixed wait. Reads run on Dispatchers.IO, except the ad flow, which
 * runs in the collector's context.
 */
package app.repository

import android.util.Log
import brarotra.gumballdrawstepbystepeasy.app.App
import brarotra.gumballdrawstepbystepeasy.room.AdmobDatabase
import brarotra.gumballdrawstepbystepeasy.room.MaterialDatabase
import storage.LocalStorage
import app.model.AdmobApp
import app.model.DrawingItem
import app.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.repository.DrawingRepository
import logging.Logger
import listeners.AdmobResultListener
import org.json.JSONArray
import time.Clock
import java.io.IOException
import java.io.InputStream
import com.google.firebase.firestore.FirebaseFirestore

class MainRepositoryImpl(
    val localStorage: LocalStorage,
    val materialDatabase: MaterialDatabase,
    val admobDatabase: AdmobDatabase,
) : DrawingRepository {

    /**
     * Each collection first imports the asset if the flag is set, then emits every row of the
     * material table as a single Success. An exception anywhere is logged by catch, and the flow
     * then completes without emitting.
     */
    override fun getDataFromLocalJson(): Flow<Resource<ArrayList<DrawingItem>>> {
        return flow {
            if (localStorage.shouldLoadLocalJson) {
                run {
                    // The whole asset is read in one read call sized by available(); an
                    // IOException is printed and yields null.
                    val json: String? = try {
                        val `is`: InputStream = App.instance.getAssets().open("local.json")
                        val size: Int = `is`.available()
                        val buffer = ByteArray(size)
                        `is`.read(buffer)
                        `is`.close()
                        String(buffer, Charsets.UTF_8)
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                        null
                    }

                    val obj = JSONArray(json!!)
                    Log.d("TTTT", "IT IS OBJ: $obj")
                    for (i in 0 until obj.length()) {
                        val jsonObject = obj.getJSONObject(i)
                        val stepArray = jsonObject.getJSONArray("step_images")
                        val stepImages: ArrayList<String> = ArrayList()
                        for (j in 0 until stepArray.length()) {
                            val element = stepArray.getString(j)

                            // Only the text before the first dot is kept, so "step_2.png" becomes
                            // "step_2" and "a.b.png" becomes "a".
                            stepImages += element.split(".")[0]
                        }

                        // Each entry becomes a row with id 0L and bookmark false, with isBlocked
                        // copied from the JSON.
                        materialDatabase.getMaterialDao().insertMaterial(
                            DrawingItem(
                                0L,
                                jsonObject.getString("id"),
                                jsonObject.getString("title"),
                                jsonObject.getString("main_image").split(".")[0],
                                stepImages,
                                false,
                                jsonObject.getBoolean("isBlocked")
                            )
                        )

                    }

                    // Cleared only after every entry is inserted, so an exception before then
                    // leaves it set and the import runs again on the next collection.
                    localStorage.shouldLoadLocalJson = false
                }
            }

            emit(
                materialDatabase.getMaterialDao().getAllMaterials()
                    .let { Resource.Success(data = it as ArrayList<DrawingItem>) }

            )

        }.catch {
            Logger.error(it.message)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits the rows whose bookmark flag is true; with no catch here, a failure reaches the
     * collector.
     */
    override fun getBookmarkedItems(): Flow<Resource<ArrayList<DrawingItem>>> {

        return flow {
            emit(
                materialDatabase.getMaterialDao().getBookmarkedMaterials(true)
                    .let { Resource.Success(data = it as ArrayList<DrawingItem>) }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Looks up one row by its document id; a failure is logged through Logger.log and nothing is
     * emitted.
     */
    override fun getDataById(pos: String): Flow<Resource<DrawingItem>> {

        return flow {
            emit(
                materialDatabase.getMaterialDao().getMaterialByDocumentId(pos)
                    .let { Resource.Success(data = it) }
            )
        }.catch {
            Logger.log(it.message)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Not wrapped in a flow or dispatcher, so the update runs on the calling thread.
     */
    override fun setBookmarked(bookmarked: Boolean, documentId: String) {

        materialDatabase.getMaterialDao()
            .setBookmarked(bookmarked, documentId)
    }


    override fun getAdmobFromFb(): Flow<Resource<ArrayList<AdmobApp>>> {

        return flow {
            Log.d("appFromFB", "getAdmobFromFb")


            val firestore = FirebaseFirestore.getInstance()

            //  if fetched less than five hours ago, read from the local database
            if (localStorage.admobFetchTime + 1000 * 60 * 60 * 5 > Clock.now) {
                Log.d("appFromFB", "getAdmobFromLocal")
                emit(
                    admobDatabase.getAdmobAppDao().getAll().let {
                        Resource.Success(
                            data = it as ArrayList<AdmobApp>
                        )
                    }
                )

            } else {

                // The query runs asynchronously; only the returned task is checked below.
                val task = firestore.collection("admobApp")
                    .get()
                    .addOnSuccessListener(AdmobResultListener(this@MainRepositoryImpl))
                    .addOnFailureListener { it.printStackTrace() }

                // give the listener time to store the fetched apps
                delay(1500)

                // Set only when the Firestore request has succeeded, so later calls read only the
                // local table until the window passes; a failed or unfinished one is tried again.
                if (task.isSuccessful) localStorage.admobFetchTime = Clock.now

                // Emits whatever the table holds after the wait, which is the earlier contents if
                // the listener has not finished.
                emit(
                    admobDatabase.getAdmobAppDao().getAll().let {
                        Resource.Success(
                            data = it as ArrayList<AdmobApp>
                        )
                    }
                )

            }

        }


    }
}
