/*
 * Declares the data source the screens read: every drawing, the bookmarked ones, one by id, and
 * the other apps, each as a flow of Resource, plus a setter for the bookmark flag.
 */
package app.repository

import app.model.AdmobApp
import app.model.DrawingItem
import app.model.Resource
import kotlinx.coroutines.flow.Flow

interface DrawingRepository {
    fun getDataFromLocalJson(): Flow<Resource<ArrayList<DrawingItem>>>

    fun getBookmarkedItems(): Flow<Resource<ArrayList<DrawingItem>>>

    fun getDataById(pos: String): Flow<Resource<DrawingItem?>>

    fun setBookmarked(bookmarked: Boolean, documentId: String)

    fun getAdmobFromFb(): Flow<Resource<ArrayList<AdmobApp>>>
}
