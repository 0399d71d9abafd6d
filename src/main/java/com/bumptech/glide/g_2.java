/*
 * Holds the shared components of an image loader (pools, memory cache, disk cache factory, request
 * defaults and a list) on top of the application context. Building one further object is left to a
 * LazySupplier, which a reaches.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import arrays.ArrayPool;

import disk.DiskCacheFactory;

import loader.ImageLoader;

import memory.MemoryCache;

import option.OptionValues;

import pool.BitmapPool;

import registry.Registry;

import request.RequestDefaults;

import supply.ValueFactory;

import util.LazySupplier;

import java.util.List;

public final class g_2 extends ContextWrapper {

    public final ArrayPool d;
    public final List e;
    public static final a_2 k;
    public final RequestDefaults h;
    public final ImageLoader a;
    public final MemoryCache f;
    public final int i;
    public final BitmapPool c;
    public final DiskCacheFactory g;
    public final LazySupplier b; 
    public Registry j;

    // Shared default options instance.
    static {
        a_2 options = new a_2();
        options.t = OptionValues.DEFAULT;
        k = options;
    }

    public g_2(Context context, ImageLoader imageLoader, ValueFactory valueFactory, BitmapPool bitmapPool, ArrayPool arrayPool, MemoryCache memoryCache, List list, DiskCacheFactory diskCacheFactory, RequestDefaults requestDefaults) {
        // Only the application context is kept, and the passed context is not stored.
        super(context.getApplicationContext());
        this.a = imageLoader;
        this.c = bitmapPool;
        this.d = arrayPool;
        this.e = list;
        this.f = memoryCache;
        this.g = diskCacheFactory;
        this.h = requestDefaults;
        // Fixed at 4 for every instance, since no argument sets it.
        this.i = 4;
        this.b = new LazySupplier(valueFactory);
    }

    /**
     * Forwards to the supplier made from valueFactory and casts the result to k_2.
     */
    public final k_2 a() {
        return (k_2) this.b.get();
    }
}
