/*
 * Supplies per-thread starting values for a ThreadLocal, chosen by the kind fixed at construction:
 * empty collections, Boolean false, a zero Long, random number generators, a 32-byte buffer, or
 * Cipher instances looked up by transformation name through EngineFactory or zzguz. initialValue
 * runs on a thread's first get() unless set() came earlier, so each thread holds its own object.
 * This matters for Cipher and ByteBuffer, which carry state from one call to the next.
 */
package app.subscribe;

import com.google.android.gms.internal.ads.zzgjs;
import com.google.android.gms.internal.ads.zzgkq;
import com.google.android.gms.internal.ads.zzguz;
import com.google.crypto.tink.subtle.EngineFactory;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Random;

import javax.crypto.Cipher;

public final class ThreadLocalDefaults extends ThreadLocal {

  public final int kind;

  public ThreadLocalDefaults(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object initialValue() {
    switch (kind) {
      case 0:
        return new ArrayDeque<>();
      case 1:
        return false;
      case 2:
        return new Random();
      case 3:
        return Boolean.FALSE;
      case 4:
        com.bumptech.glide.c_2.checkNonnegative(3, "initialArraySize");
        return new ArrayList<>(3);
      case 5:
        try {
          // A GeneralSecurityException becomes an IllegalStateException thrown out of get(); since
          // no value is stored, the next get() on that thread calls initialValue again, as with
          // the other throwing Cipher kinds.
          return (Cipher) EngineFactory.b.a.a("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
          throw new IllegalStateException(e);
        }
      case 6:
        try {
          return (Cipher) EngineFactory.b.a.a("AES/GCM-SIV/NoPadding");
        } catch (GeneralSecurityException e) {
          throw new IllegalStateException(e);
        }
      case 7:
        return 0L;
      case 8:
        try {
          return (Cipher) EngineFactory.b.a.a("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
          throw new IllegalStateException(e);
        }
      case 9:
        try {
          return (Cipher) EngineFactory.b.a.a("AES/ECB/NOPADDING");
        } catch (GeneralSecurityException e) {
          throw new IllegalStateException(e);
        }
      case 10:
        try {
          return (Cipher) EngineFactory.b.a.a("AES/CTR/NOPADDING");
        } catch (GeneralSecurityException e) {
          throw new IllegalStateException(e);
        }
      case 11:
        SecureRandom random = new SecureRandom();
        // One long is drawn and discarded before the generator is returned, so callers never
        // receive its first output.
        random.nextLong();
        return random;
      case 12:
        // The same buffer comes back on every get() in a thread, so the position and limit left by
        // one use carry over to the next.
        return ByteBuffer.allocate(32);
      case 13:
        try {
          Cipher cipher = (Cipher) zzguz.b.a.a("ChaCha20-Poly1305");
          // Unlike the throwing kinds, a failed lookup or a false zzgjs.b check returns null; null
          // is stored as this thread's value, so later get() calls return null without retrying.
          if (zzgjs.b(cipher)) {
              return cipher;
          }
          return null;
        } catch (GeneralSecurityException e) {
          return null;
        }
      case 14:
        try {
          return (Cipher) zzguz.b.a.a("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
          throw new IllegalStateException(e);
        }
      case 15:
        try {
          Cipher cipher = (Cipher) zzguz.b.a.a("AES/GCM-SIV/NoPadding");
          // A false zzgkq.b check stores null for the thread, but a lookup failure still throws
          // IllegalStateException.
          if (zzgkq.b(cipher)) {
              return cipher;
          }
          return null;
        } catch (GeneralSecurityException e) {
          throw new IllegalStateException(e);
        }
      case 16:
        // Try the known providers in order, then fall back to the default SecureRandom.
        SecureRandom random2;
        try {
          random2 = SecureRandom.getInstance("SHA1PRNG", "GmsCore_OpenSSL");
        } catch (GeneralSecurityException e) {
          try {
            random2 = SecureRandom.getInstance("SHA1PRNG", "AndroidOpenSSL");
          } catch (GeneralSecurityException e2) {
            try {
              random2 = SecureRandom.getInstance("SHA1PRNG", "Conscrypt");
            } catch (GeneralSecurityException e3) {
              try {
                Provider provider;
                try {
                  // The listed reflection failures are rethrown as GeneralSecurityException so the
                  // outer catch falls back to new SecureRandom() instead of letting them escape.
                  provider = (Provider) Class.forName("org.conscrypt.Conscrypt")
                          .getMethod("newProvider").invoke(null);
                } catch (ClassNotFoundException | NoSuchMethodException | IllegalArgumentException
                        | InvocationTargetException | IllegalAccessException e4) {
                  throw new GeneralSecurityException("Failed to get Conscrypt provider", e4);
                }
                random2 = SecureRandom.getInstance("SHA1PRNG", provider);
              } catch (GeneralSecurityException e4) {
                random2 = new SecureRandom();
              }
            }
          }
        }
        random2.nextLong();
        return random2;
      case 17:
        try {
          return (Cipher) zzguz.b.a.a("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
          throw new IllegalStateException(e);
        }
      case 18:
        try {
          return (Cipher) zzguz.b.a.a("AES/ECB/NOPADDING");
        } catch (GeneralSecurityException e) {
          throw new IllegalStateException(e);
        }
      case 19:
        try {
          return (Cipher) zzguz.b.a.a("AES/CTR/NOPADDING");
        } catch (GeneralSecurityException e) {
          throw new IllegalStateException(e);
        }

      // Reached for any kind outside 0 to 19, negative values included.
      default:
        try {
          return (Cipher) zzguz.b.a.a("AES/ECB/NoPadding");
        } catch (GeneralSecurityException e2) {
          throw new IllegalStateException(e2);
        }
    }
  }
}
