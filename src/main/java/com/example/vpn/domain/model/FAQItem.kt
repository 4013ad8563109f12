package com.example.vpn.domain.model

/** One question of the FAQ screen with its answer. */
data class FAQItem(val question: String, val answer: String)
