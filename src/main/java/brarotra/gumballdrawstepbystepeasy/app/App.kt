package brarotra.gumballdrawstepbystepeasy.app

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.DrawingRepository
import app.repository.MainRepositoryImpl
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
