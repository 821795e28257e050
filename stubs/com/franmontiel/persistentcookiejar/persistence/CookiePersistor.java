// Stand-in for PersistentCookieJar's CookiePersistor (JitPack-only artifact, not served here).
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/** Where persistent (expiring) cookies are kept across restarts. */
public interface CookiePersistor {
    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);
}
