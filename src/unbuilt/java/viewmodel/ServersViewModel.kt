package viewmodel

/**
 * The servers screen's view model (serversState, connectedServer, selectedServer, selectServer,
 * connectServer, fetchServers, refreshServers): MainViewModel, which the nav graph hands to it.
 */
typealias ServersViewModel = app.navigation2.MainViewModel
