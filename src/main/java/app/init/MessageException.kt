package app.init

class MessageException(message: String) : NamedValue(null, message)
