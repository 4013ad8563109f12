package j9

/** The connect monitor's elapsed-time counter under its short name (`E_2(0)`, `.a`). */
typealias E_2 = app.util.ElapsedTime
