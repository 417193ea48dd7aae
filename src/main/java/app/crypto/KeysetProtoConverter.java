/*
 * Turns a Keyset into KeysetInfo, copying the primary key id and, for each key, its type URL,
 * status, output prefix type and key id. Only the type URL is read from the key data, so no key
 * material is copied.
 */
package app.crypto;


import java.nio.charset.Charset;
import java.util.List;

import com.google.crypto.tink.proto.KeysetInfo;
import com.google.crypto.tink.proto.Keyset;

public abstract class KeysetProtoConverter {

  public static final int defaultMode;

  static {
    defaultMode = 0;
    Charset.forName("UTF-8");
  }

  public static KeysetInfo toProto(final Keyset keyset) {
    final KeysetInfo.Builder keysetBuilder = KeysetInfo.newBuilder();

    keysetBuilder.setPrimaryKeyId(keyset.getPrimaryKeyId());

    // One KeyInfo per key, in list order; an empty key list yields only the primary key id.
    for (final Keyset.Key key : (List<Keyset.Key>) keyset.getKeyList()) {
      final KeysetInfo.KeyInfo.Builder keyEntryBuilder = KeysetInfo.KeyInfo.newBuilder();

      keyEntryBuilder.setTypeUrl(key.getKeyData().getTypeUrl());

      keyEntryBuilder.setStatus(key.getStatus());

      keyEntryBuilder.setOutputPrefixType(key.getOutputPrefixType());

      keyEntryBuilder.setKeyId(key.getKeyId());

      final KeysetInfo.KeyInfo keyInfo = keyEntryBuilder.build();

      keysetBuilder.addKeyInfo(keyInfo);
    }

    return keysetBuilder.build();
  }
}
