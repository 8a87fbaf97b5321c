/*
 * A CacheStore that keeps the given Context and Resources as private read-only values.
 */
package xyz.telletor.vpn.data.cache

import android.content.Context
import android.content.res.Resources

class CacheConfig(private val context: Context, private val resources: Resources) : CacheStore
