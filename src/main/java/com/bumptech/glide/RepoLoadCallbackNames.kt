package com.bumptech.glide

/** MetadataRepoLoaderCallback.onFailed, under the name the startup task calls. */
fun RepoLoadCallback.M(throwable: Throwable) = onFailed(throwable)
