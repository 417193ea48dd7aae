/*
 * Static one-call forwarders to Android platform methods: clearing the render effect of a
 * RenderNode or View, creating and filling a ContentInfo.Builder, marking a JobInfo.Builder as
 * expedited, and setting the app's night mode through UiModeManager. No state is kept, and each
 * method acts only on the object it is given.
 */
package app.theme;

import android.app.UiModeManager;
import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;

public abstract class AndroidApiCompat {
    public static void clearRenderEffect(RenderNode renderNode) {
        // Passing null removes any render effect set earlier.
        renderNode.setRenderEffect(null);
    }

    public static void clearViewRenderEffect(View view) {
        view.setRenderEffect(null);
    }

    /**
     * The int is the ContentInfo source value and is passed through unchanged.
     */
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setJobExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setNightModeAuto(UiModeManager uiModeManager) {
        // 0, 1 and 2 are the platform's UiModeManager.MODE_NIGHT_AUTO, MODE_NIGHT_NO and
        // MODE_NIGHT_YES.
        uiModeManager.setApplicationNightMode(0);
    }

    public static void setNightModeNo(UiModeManager uiModeManager) {
        uiModeManager.setApplicationNightMode(1);
    }

    public static void setNightModeYes(UiModeManager uiModeManager) {
        uiModeManager.setApplicationNightMode(2);
    }
}
