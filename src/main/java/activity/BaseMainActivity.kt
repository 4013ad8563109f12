package activity

/** MainActivity's base: Hilt's generated activity base class. */
typealias BaseMainActivity = com.example.vpn.Hilt_MainActivity
