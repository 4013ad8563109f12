package com.google.firebase.messaging

// A message handed to TaskRunner kind 0; d is the executor it goes out on.
class t_2(@JvmField var d: Any?)
