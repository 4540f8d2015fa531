/*
 * Builds a PathStrategy for a content provider authority by reading the path XML named in the
 * provider's meta-data. Each root-path, files-path, cache-path or external-path tag adds a name
 * mapped to a canonical directory under the matching base directory.
 */
package com.pritevik.diabetesapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.IOException;

import paths.PathStrategy;

/**
 * Reads the roots of the app's FileProvider from its android.support.FILE_PROVIDER_PATHS XML,
 * as androidx FileProvider does, so content URIs can be built for shared files.
 */
public final class FileProvider {
    /**
     * Only the static method is used; the class has no instances.
     */
    private FileProvider() {
    }

    public static PathStrategy getPathStrategy(Context context, String authority) {
        PathStrategy strategy = new PathStrategy(authority);
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        // An authority not declared in the manifest, or declared without meta-data, fails with
        // IllegalArgumentException.
        if (info == null || info.metaData == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser parser = context.getResources().getXml(info.metaData.getInt("android.support.FILE_PROVIDER_PATHS"));
        try {
            int type;
            // Only start tags are examined; text, end tags and other events are skipped until the
            // document ends.
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                String name = parser.getAttributeValue(null, "name");
                String path = parser.getAttributeValue(null, "path");
                File base = null;
                if ("root-path".equals(tag)) {
                    base = new File("/");
                } else if ("files-path".equals(tag)) {
                    base = context.getFilesDir();
                } else if ("cache-path".equals(tag)) {
                    base = context.getCacheDir();
                } else if ("external-path".equals(tag)) {
                    base = Environment.getExternalStorageDirectory();
                }
                // Tags with another name, or without a name attribute, add no root. A missing path
                // maps the name to the base directory itself; for example, files-path with name
                // "f" and no path gives the files directory.
                if (base != null && name != null) {
                    // getCanonicalFile resolves "." and ".." and links, and it can throw
                    // IOException, which is reported below as a parse failure.
                    strategy.roots.put(name, new File(base, path == null ? "" : path).getCanonicalFile());
                }
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        } finally {
            // Runs on success and on failure alike, so the resource parser is closed in both
            // cases.
            parser.close();
        }
        return strategy;
    }
}
