package listeners

import app.model.AdmobApp
import app.repository.MainRepositoryImpl
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot

/**
 * Stores each fetched document of the `admobApp` collection as an AdmobApp row, skipping a link
 * that is stored already.
 */
class AdmobResultListener(private val repository: MainRepositoryImpl) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(result: QuerySnapshot) {
        val dao = repository.admobDatabase.getAdmobAppDao()
        for (document in result) {
            val link = document.getString("link")
            if (!dao.isLinkSaved(link)) {
                dao.insertApp(AdmobApp(0L, document.getString("name"), document.getString("icon"), link))
            }
        }
    }
}
