package viewmodel

/**
 * The servers screen's view model (serversState, connectedServer, selectedServer, selectServer,
 * connectServer, fetchServers, refreshServers): MainViewModel, which the nav graph hands to it;
 * the screen's calls that MainViewModel has under other forms are in app.servers.ui.ServersViewModelCalls.
 */
typealias ServersViewModel = app.navigation2.MainViewModel
