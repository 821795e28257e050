// Stand-in for PersistentCookieJar's CookieCache (JitPack-only artifact, not served here).
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/** The cookies in memory; adding a cookie replaces the one with the same name, domain and path. */
public interface CookieCache extends Iterable<Cookie> {
    void addAll(Collection<Cookie> cookies);
}
