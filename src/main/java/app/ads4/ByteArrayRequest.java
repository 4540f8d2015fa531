package app.ads4;

import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.internal.ads.HttpHeaderParser;
import com.google.android.gms.internal.ads.a9_2;
import com.google.android.gms.internal.ads.b9_2;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.my;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import app.ads2.NativeAdLoadedListener;

public final class ByteArrayRequest extends b9_2 {
  public final zzl responseListener;
  public final byte[] body;
  public final Object lock = new Object();
  public final Map headers;
  public final EmptyResponseCallback responseCallback;

  public ByteArrayRequest(int i, String str, EmptyResponseCallback emptyResponseCallback, NativeAdLoadedListener v4Var, byte[] bArr, Map map, zzl listener) {
    super(i, str, v4Var);
    this.body = bArr;
    this.headers = map;
    this.responseListener = listener;
    this.responseCallback = emptyResponseCallback;
  }

  @Override
  public final h_2 a(a9_2 response) {
    String str;
    byte[] bArr = response.b;
    Map map = response.c;
    try {
      // Default charset unless the Content-Type header names one.
      String str2 = "ISO-8859-1";
      if (map != null) {
        String str3 = (String) map.get("Content-Type");
        if (str3 != null) {
          // Index 0 is the media type, so the scan starts at 1. "text/html; charset=UTF-8" yields
          // "UTF-8".
          String[] split = str3.split(";", 0);
          int i = 1;
          while (i < split.length) {
            String[] split2 = split[i].trim().split("=", 0);
            // Only a lowercase "charset" key with exactly one "=" matches, and the first match
            // wins.
            if (split2.length == 2 && split2[0].equals("charset")) {
              str2 = split2[1];
              break;
            }
            i++;
          }
        }
      }
      str = new String(bArr, str2);
    } catch (UnsupportedEncodingException unsupported) {
      str = new String(bArr);
    }
    return new h_2(str, HttpHeaderParser.parseCacheHeaders(response));
  }

  @Override
  public final void b(Object obj) {
    String str = (String) obj;
    this.responseListener.zzg(str);
    my callback;
    // Only the field read is locked; the callback runs outside the lock.
    synchronized (this.lock) {
      callback = this.responseCallback;
    }
    callback.b(str);
  }

  @Override
  public final Map zzl() {
    Map map = this.headers;
    // Callers get an empty map, never null.
    return map == null ? Collections.emptyMap() : map;
  }

  @Override
  public final byte[] zzx() {
    byte[] bArr = this.body;
    return bArr == null ? null : bArr;
  }
}
