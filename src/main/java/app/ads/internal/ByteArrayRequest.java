/*
 * Describes an HTTP request with an optional body and headers, whose response bytes become a
 * string that goes to two listeners. a decodes the raw response, taking the charset from the
 * Content-Type header, and pairs the text with cache data parsed from the same response. b then
 * receives that text and passes it first to responseListener and then to responseCallback, which
 * it reads under lock. zzl and zzx give the superclass the headers and body, and missing headers
 * become an empty map.
 */
package app.ads.internal;

import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.internal.ads.HttpHeaderParser;
import com.google.android.gms.internal.ads.a9_2;
import com.google.android.gms.internal.ads.b9_2;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.my;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import app.ads.natives.NativeAdLoadedListener;

public final class ByteArrayRequest extends b9_2 {
  public final zzl responseListener;
  public final byte[] body;
  /**
   * Guards the read of responseCallback in b.
   */
  public final Object lock = new Object();
  public final Map headers;
  public final EmptyResponseCallback responseCallback;

  public ByteArrayRequest(int method, String url, EmptyResponseCallback responseCallback, NativeAdLoadedListener errorListener, byte[] body, Map headers, zzl listener) {
    super(method, url, errorListener);
    this.body = body;
    this.headers = headers;
    this.responseListener = listener;
    this.responseCallback = responseCallback;
  }

  @Override
  public final h_2 a(a9_2 response) {
    String text;
    byte[] data = response.b;
    Map responseHeaders = response.c;
    try {
      // Default charset unless the Content-Type header names one.
      String charset = "ISO-8859-1";
      if (responseHeaders != null) {
        String contentType = (String) responseHeaders.get("Content-Type");
        if (contentType != null) {
          // For "text/html; charset=UTF-8" the split gives "text/html" and " charset=UTF-8"; index
          // 0 is the media type, so the loop starts at 1, and the trimmed "charset=UTF-8" splits
          // into a pair that sets charset to "UTF-8". Only the exact lowercase key "charset"
          // matches, and the first match wins.
          String[] params = contentType.split(";", 0);
          int i = 1;
          while (i < params.length) {
            String[] pair = params[i].trim().split("=", 0);
            if (pair.length == 2 && pair[0].equals("charset")) {
              charset = pair[1];
              break;
            }
            i++;
          }
        }
      }
      text = new String(data, charset);
    } catch (UnsupportedEncodingException unsupported) {
      // A charset name the platform does not know falls back to the platform default charset.
      text = new String(data);
    }
    return new h_2(text, HttpHeaderParser.parseCacheHeaders(response));
  }

  @Override
  public final void b(Object obj) {
    String response = (String) obj;
    // The response listener always gets the text before responseCallback does.
    this.responseListener.zzg(response);
    my callback;
    synchronized (this.lock) {
      callback = this.responseCallback;
    }
    callback.b(response);
  }

  @Override
  public final Map zzl() {
    Map map = this.headers;
    // Null headers become an empty map, so the superclass never gets null from here.
    return map == null ? Collections.emptyMap() : map;
  }

  @Override
  public final byte[] zzx() {
    byte[] bArr = this.body;
    return bArr == null ? null : bArr;
  }
}
