/*
 * Robolectric checks of tweak storage through the application's own LocalRepository, using the
 * store and storedTweaks helpers, plus round trips through TweakConverters. The fixtures cover a
 * tweak with every field set, one with null optional fields and no protocols, and one with every
 * protocol.
 */
package xyz.telletor.vpn

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.telletor.vpn.data.local.db.TweakConverters
import xyz.telletor.vpn.data.local.db.entity.TweakEntity
import xyz.telletor.vpn.data.local.db.entity.type.InjectionType
import xyz.telletor.vpn.data.local.db.entity.type.Protocol

@RunWith(RobolectricTestRunner::class)
class TweakStorageTest {
    private val first = TweakEntity(1, "First", "Vendor", InjectionType.SNI, "GET / HTTP/1.1[crlf][crlf]", "a note", listOf(Protocol.HTTP, Protocol.SSH))
    private val blank = TweakEntity(2, null, null, InjectionType.DIRECT, null, null, emptyList())
    private val third = TweakEntity(3, "Third", "Other", InjectionType.PROXY, "CONNECT [host]", "", Protocol.values().toList())

    @Test
    fun tweaksAreStoredListedCountedAndDeleted() = runBlocking {
        store(first, blank, third)
        // Results are sorted by id before comparing, since the repository's order is not asserted.
        // Equality compares every constructor field of each TweakEntity.
        assertEquals(listOf(first, blank, third), repository.getAllEntries().sortedBy { it.id })
        assertEquals(3, repository.countItems())

        repository.delete(2)
        assertEquals(listOf(first, third), storedTweaks())
        assertEquals(2, repository.countEntries())
        repository.remove(1)
        assertEquals(listOf(third), storedTweaks())
    }

    @Test
    fun insertingAnExistingIdUpdatesThatTweak() = runBlocking {
        store(first, blank)
        val changed = first.copy(name = "Changed", injectionType = InjectionType.PROXY, protocols = listOf(Protocol.UDP))
        // Inserting id 1 again replaces that row instead of adding one: two tweaks remain, and
        // getById(1) returns the changed values.
        repository.insert(changed)
        assertEquals(listOf(changed, blank), storedTweaks())
        assertEquals(changed, repository.getById(1))
    }

    @Test
    fun aMissingIdGivesNull() = runBlocking {
        store(first)
        assertNull(repository.getById(7))
        assertNull(repository.findEntry(7))
    }

    @Test
    fun convertersKeepEveryInjectionTypeAndEverySetOfProtocols() {
        val converters = TweakConverters()
        for (type in InjectionType.values()) {
            assertEquals(type, converters.toInjectionType(converters.fromInjectionType(type)))
        }
        val all = Protocol.values()
        // Each mask from 0 to 2^n−1 picks one subset of the n protocols. For example, mask 5,
        // binary 101, takes indexes 0 and 2. filterIndexed keeps enum order, so the converter must
        // return protocols in that order.
        for (mask in 0 until (1 shl all.size)) {
            val protocols = all.filterIndexed { i, _ -> mask and (1 shl i) != 0 }
            assertEquals(protocols, converters.toProtocols(converters.fromProtocols(protocols)))
        }
    }
}
