package handlers

/** ConsentManager's name for app.core.PaidEventHandler (the consent update's failure listener). */
typealias PaidEventHandler = app.core.PaidEventHandler
