package content;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * A piece of received content (a platform ContentInfo): its clip, where it came from and its flags.
 */
public interface ContentHolder {
    ContentInfo getContentInfo();

    ClipData getClip2();

    int getSource();

    int getFlags();
}
