/*
 * Builds the FAQ list by pairing the question and answer arrays by position; zip stops at the
 * shorter one, so 5 questions and 4 answers give 4 items.
 */
package com.example.vpn.domain.model

import android.content.Context
import com.example.vpn.R

/** One question of the FAQ screen with its answer. */
data class FAQItem(val question: String, val answer: String) {
    companion object {
        /** The FAQ screen's list: the questions and answers of the app's FAQ resources, in order. */
        fun getFaqsList(context: Context): List<FAQItem> =
            context.resources.getStringArray(R.array.faq_questions)
                .zip(context.resources.getStringArray(R.array.faq_answers), ::FAQItem)
    }
}
