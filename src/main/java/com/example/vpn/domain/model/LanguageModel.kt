package com.example.vpn.domain.model

/**
 * One language the app can be shown in. flagImage is a drawable resource id.
 */
data class LanguageModel(
    val languageName: String,
    val languageCode: String,
    val countryCode: String,
    val flagImage: Int
) {
    companion object {
        /**
         * "en" must stay in the list: MainActivity falls back to it, and the language screen
         * looks up the current code here. The flag drawable is not among the app's resources
         * yet, so the entry carries 0 (no resource).
         */
        @get:JvmName("languageModelList")
        val languageModelList: List<LanguageModel> = listOf(
            LanguageModel("English", "en", "", 0)
        )

        fun getLanguageModelList(): List<LanguageModel> = languageModelList
    }
}
