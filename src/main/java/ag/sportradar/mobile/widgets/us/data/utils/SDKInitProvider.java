/*
 * Builds the SDK's shared configuration when Android creates this content provider. It makes an
 * SDKConfig from the app's package name, a fixed "en" language code and the context, then stores
 * it in the static SDKConfigHolder.sdkConfig field. The query, insert, delete, getType and update
 * methods serve no data: each only checks that uri is not null and returns null or 0.
 */
package ag.sportradar.mobile.widgets.us.data.utils;

import ag.sportradar.mobile.widgets.us.data.SDKConfig;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SDKConfigHolder;

public final class SDKInitProvider extends ContentProvider {
   @Override
   public boolean onCreate() {
      Context context = getContext();
      // Without a context nothing is built, and SDKConfigHolder.sdkConfig keeps whatever value it
      // had; returning false tells Android the provider did not load.
      if (context == null) {
         return false;
      }

      String id = context.getPackageName();
      SDKConfigHolder holder = SDKConfigHolder.INSTANCE;
      // Kotlin null check that throws if getPackageName returned null, so SDKConfig is never built
      // with a null id.
      Intrinsics.checkNotNullExpressionValue(id, "id");
      String languageCode = "en";
      SDKConfig sdkConfig = new SDKConfig(id, languageCode, context);
      // Assigned only after the config is fully constructed, so readers of the holder never see a
      // half-built object.
      SDKConfigHolder.sdkConfig = sdkConfig;

      return true;
   }

   @Override
   public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      return null;
   }

   @Override
   public Uri insert(Uri uri, ContentValues contentValues) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      return null;
   }

   @Override
   public int delete(Uri uri, String s, String[] strings) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      return 0;
   }

   @Override
   public String getType(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      return null;
   }

   @Override
   public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      return 0;
   }
}
