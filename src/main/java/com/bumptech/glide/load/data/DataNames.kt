package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri

/** A fetcher of one image's data. */
interface e_2

/** Fetches an asset by path ([kind] 0: a stream). */
class j_2(@JvmField val assets: AssetManager, @JvmField val assetPath: String, @JvmField val kind: Int) : e_2

/** Fetches a content Uri through a ContentResolver ([kind] 0: a stream). */
class a_2(@JvmField val resolver: ContentResolver, @JvmField val uri: Uri, @JvmField val kind: Int) : e_2
