package com.bumptech.glide

import androidx.emoji2.text.EmojiCompat

/** EmojiCompat's callback for a metadata repo load (loaded or failed). */
typealias RepoLoadCallback = EmojiCompat.MetadataRepoLoaderCallback
