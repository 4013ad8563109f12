package logging

// The billing helper and the alarm receiver name it here.
typealias AdLog = app.logging.AdLog
