/*
 * Stand-in for android-rss's MediaEnclosure: the media file an RSS 2.0 item encloses, its address,
 * length in bytes and MIME type.
 */
package org.mcsoxford.rss;

import android.net.Uri;

public class MediaEnclosure {

    private final Uri url;
    private final int length;
    private final String mimeType;

    MediaEnclosure(Uri url, int length, String mimeType) {
        this.url = url;
        this.length = length;
        this.mimeType = mimeType;
    }

    public Uri getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }
}
