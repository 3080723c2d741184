/*
 * Lets pre-caching code gather image addresses from any model alike.
 */
package com.garvato.core.live.cache;

import java.util.List;

/**
 * A model whose images the home page pre-caches: it names their addresses.
 */
public interface IHPPreCache {
    List<String> getUrls();
}
