package com.bumptech.glide

// The ad managers' names for c_2's companion members.

/** c_2 under the name the ad callbacks and screens import. */
typealias AppUtils = c_2
