package androidx.activity

// TaskRunner kind 12 redraws an activity's menu.
typealias l = ComponentActivity
