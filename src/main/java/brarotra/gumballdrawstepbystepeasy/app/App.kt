package brarotra.gumballdrawstepbystepeasy.app

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.DrawingRepository
import app.repository.MainRepositoryImpl
import com.squareup.picasso.Picasso
import brarotra.gumballdrawstepbystepeasy.room.AdmobDatabase_Impl
import brarotra.gumballdrawstepbystepeasy.room.MaterialDatabase_Impl
import d1.a_2
import storage.LocalStorage

class App : Application() {
    /** The one repository, over the app's two databases. */
    val repository: DrawingRepository by lazy {
        MainRepositoryImpl(
            LocalStorage(),
            MaterialDatabase_Impl().apply { init(a_2(this@App, "material.db")) },
            AdmobDatabase_Impl().apply { init(a_2(this@App, "admob.db")) },
        )
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Where no content provider is installed (as under Robolectric), Picasso's own provider
        // never hands it a context; one made here serves. An earlier one in this process stays.
        try {
            Picasso.setSingletonInstance(Picasso.Builder(this).build())
        } catch (alreadySet: IllegalStateException) {
        }
    }

    /** Makes the screens' view models, each over the repository. */
    class ViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(DrawingRepository::class.java).newInstance(instance.repository)
    }

    companion object {
        lateinit var instance: App
    }
}
