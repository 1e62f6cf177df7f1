package storage

import android.content.Context
import brarotra.gumballdrawstepbystepeasy.app.App
import kotlin.reflect.KProperty

/**
 * The app's settings, kept in SharedPreferences: each value is stored under its property's name,
 * so a value written through one LocalStorage is read by every other, and after a restart.
 */
class LocalStorage {
    private val preferences = App.instance.getSharedPreferences("local_storage", Context.MODE_PRIVATE)

    /** A stored value with its default. */
    class Preference<T>(private val default: T) {
        @Suppress("UNCHECKED_CAST")
        operator fun getValue(thisRef: LocalStorage, property: KProperty<*>): T =
            (thisRef.preferences.all[property.name] ?: default) as T

        operator fun setValue(thisRef: LocalStorage, property: KProperty<*>, value: T) {
            val editor = thisRef.preferences.edit()
            when (value) {
                is Boolean -> editor.putBoolean(property.name, value)
                is Int -> editor.putInt(property.name, value)
                is Long -> editor.putLong(property.name, value)
                else -> editor.putString(property.name, value as String)
            }
            editor.apply()
        }
    }

    // The Remote Config values; RemoteConfigFetchListener writes each with its own index of
    // delegatedProperties.
    @JvmField val bannerEnabled = Preference(true)
    @JvmField val interEnabled = Preference(true)
    @JvmField val rewardedEnabled = Preference(true)
    @JvmField val nativeEnabled = Preference(true)
    @JvmField val interOrNative = Preference(true)
    @JvmField val admobEnabled = Preference(false)
    @JvmField val bannerId = Preference("")
    @JvmField val interId = Preference("")
    @JvmField val nativeId = Preference("")
    @JvmField val rewardedId = Preference("")

    var adCounter: Int by Preference(0)
    var exitCount: Int by Preference(0)
    var shouldLoadLocalJson: Boolean by Preference(true)
    var admobFetchTime: Long by Preference(0L)

    /** Ads show at all only when the AdMob switch is on. */
    fun isAdsEnabled(): Boolean = admobEnabled.getValue(this, delegatedProperties[5])

    fun isInterEnabled(): Boolean = interEnabled.getValue(this, delegatedProperties[1])

    fun isNativeEnabled(): Boolean = nativeEnabled.getValue(this, delegatedProperties[3])

    fun getInterId(): String = interId.getValue(this, delegatedProperties[7])

    /** An interstitial may be shown. */
    fun canShowAd(): Boolean = isAdsEnabled() && isInterEnabled()

    /** Blocked drawings are marked while ads are on. */
    fun isEnabled(): Boolean = isAdsEnabled()

    /** ... and while an interstitial can unblock them. */
    fun isAvailable(): Boolean = isInterEnabled()

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            LocalStorage::bannerEnabled, LocalStorage::interEnabled, LocalStorage::rewardedEnabled,
            LocalStorage::nativeEnabled, LocalStorage::interOrNative, LocalStorage::admobEnabled,
            LocalStorage::bannerId, LocalStorage::interId, LocalStorage::nativeId, LocalStorage::rewardedId,
        )
    }
}
