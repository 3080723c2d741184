/*
 * Adapts a Glide Encoder to the DiskCache.Writer callback: Glide passes in the target file, and
 * the encoder's boolean result tells Glide whether the entry was stored.
 */
package com.garvato.core.live.cache

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File

/**
 * Writes [data] into the disk cache file that Glide hands over, through [encoder].
 */
class DataCacheWriter<T : Any>(private val encoder: Encoder<T>, private val data: T, private val options: Options) : DiskCache.Writer {
    override fun write(file: File): Boolean = encoder.encode(data, file, options)
}
