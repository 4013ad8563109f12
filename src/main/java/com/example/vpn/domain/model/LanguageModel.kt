/*
 * Lists the app's display languages as one fixed list, built once, with a flag resource id beside
 * each code.
 */
package com.example.vpn.domain.model

import com.example.vpn.R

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
         * looks up the current code here.
         */
        @get:JvmName("languageModelList")
        val languageModelList: List<LanguageModel> = listOf(
            LanguageModel("English", "en", "", R.drawable.flag_en)
        )

        /**
         * The getter's JvmName keeps the property's JVM method from clashing with this function;
         * both return the same list instance.
         */
        fun getLanguageModelList(): List<LanguageModel> = languageModelList
    }
}
