/*
 * Checks under Robolectric that settings written through one LocalStorage are read back by a
 * separately made one.
 */
package storage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalStorageTest {
    @Test
    fun aSettingWrittenByOneLocalStorageIsReadByANewOne() {
        // Ads start disabled, so reading true later shows the write took effect.
        assertFalse(LocalStorage().isAdsEnabled())
        val writer = LocalStorage()
        writer.admobEnabled.setValue(writer, LocalStorage.delegatedProperties[5], true)
        writer.interId.setValue(writer, LocalStorage.delegatedProperties[7], "inter-unit")
        writer.adCounter = 3
        writer.admobFetchTime = 1_700_000_000_000L

        // A separate instance, so these values cannot come from the writer object.
        val reader = LocalStorage()
        assertTrue(reader.isAdsEnabled())
        assertEquals("inter-unit", reader.getInterId())
        assertEquals(3, reader.adCounter)
        assertEquals(1_700_000_000_000L, reader.admobFetchTime)
    }
}
