package logging

// The billing helper, the ping check and the alarm receiver name it here.
typealias AdLog = app.logging.AdLog
