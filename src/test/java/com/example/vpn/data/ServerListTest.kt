/*
 * Calls the app's server-list client, as the app's dependency graph builds it, against a local
 * server. The server is started before each test and stopped after it, and its URL is passed to
 * the app through a system property. The tests fetch the list and pick cities by load, fetch from
 * a stopped server, and post a connection log that the server records.
 */
package com.example.vpn.data

import api.ApiClient
import app.init.AppComponent
import app.init.MessageException
import app.init.NamedEntry
import app.navigation.ServerUtils
import com.example.vpn.domain.model.ServerResponse
import context.ApplicationContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ServerListServer

/** The server list and the log post, through the app's DI graph, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class ServerListTest {
    private lateinit var server: ServerListServer

    @Before
    fun start() {
        server = ServerListServer.start(0)
        System.setProperty(ServerListServer.URL_PROPERTY, server.url())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ServerListServer.URL_PROPERTY)
    }

    /**
     * Builds a new AppComponent on every call and casts secondProvider's value to ApiClient.
     */
    private fun repository() =
        AppComponent(ApplicationContext(RuntimeEnvironment.getApplication())).secondProvider.get() as ApiClient

    @Test
    fun fetchesTheListAndPicksTheLeastLoadedCity() {
        val result = runBlocking { repository().getAllCities("") }
        // A success is a NamedEntry whose data is the response. The cities are flattened from each
        // server group's list.
        val cities = ((result as NamedEntry).data as ServerResponse).servers.flatMap { it.list }
        assertEquals(5, cities.size)
        // With the default loads, New York is the least loaded free city and Tokyo the least
        // loaded premium one.
        assertEquals("New York", ServerUtils.findLeastLoaded(cities, false).city_name)
        assertEquals("Tokyo", ServerUtils.findLeastLoaded(cities, true).city_name)
        // Raising New York to 249 active users makes London the least loaded free city, and a
        // fresh fetch sees the change.
        server.setActiveUsers("united-states-new-york", 249)
        val reloaded = runBlocking { repository().getAllCities("") }
        val again = ((reloaded as NamedEntry).data as ServerResponse).servers.flatMap { it.list }
        assertEquals("London", ServerUtils.findLeastLoaded(again, false).city_name)
    }

    @Test
    fun aServerThatIsDownGivesAnError() {
        // Stopped before the fetch, so the call comes back as a MessageException instead of
        // throwing.
        server.stop()
        val result = runBlocking { repository().getAllCities("") }
        assertTrue(result is MessageException)
    }

    @Test
    fun postsTheConnectionLog() {
        // The = and & in the log text must arrive exactly as sent, which the ovpnLog check below
        // confirms.
        val result = runBlocking { repository().postLogs("", "germany-frankfurt", 7, 1700000000000L, "a=b&c") }
        assertTrue(result is NamedEntry)
        // single() also proves that exactly one log was posted.
        val log = server.postedLogs().single()
        assertEquals("germany-frankfurt", log.serverUid)
        assertEquals(7, log.timeTaken)
        assertEquals("a=b&c", log.ovpnLog)
    }
}
