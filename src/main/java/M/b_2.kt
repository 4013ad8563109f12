package M

/** Compose foundation's BringIntoViewRequester under its short name (`requester.a(rect)` brings the rect into view). */
typealias b_2 = androidx.compose.foundation.relocation.BringIntoViewRequester
