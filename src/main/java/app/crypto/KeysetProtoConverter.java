package app.crypto;

import com.google.crypto.tink.shaded.protobuf.y_2;

import java.nio.charset.Charset;
import java.util.List;

import app.protomap.KeyInfoProto;
import app.protomap.KeyProto;
import app.protomap.KeysetInfoProto;
import app.protomap.KeysetProto;

public abstract class KeysetProtoConverter {

  public static final int defaultMode;

  static {
    defaultMode = 0;
    Charset.forName("UTF-8");
  }

  /**
   * Copies the primary id and each key's type URL, status, output prefix and id. The key data is
   * not copied, only its type URL.
   */
  public static KeysetInfoProto toProto(final KeysetProto keyset) {
    final y_2 keysetBuilder = KeysetInfoProto.newBuilder();

    keysetBuilder.c();
    KeysetInfoProto.setPrimaryKeyId((KeysetInfoProto) keysetBuilder.b, keyset.getPrimaryKeyId());

    // Entries keep the keyset's key order. An empty key list yields info that holds only the
    // primary id.
    for (final KeyProto key : (List<KeyProto>) keyset.getKeys()) {
      final y_2 keyEntryBuilder = KeyInfoProto.newBuilder();

      keyEntryBuilder.c();
      KeyInfoProto.setTypeUrl((KeyInfoProto) keyEntryBuilder.b, key.getKeyData().getTypeUrl());

      keyEntryBuilder.c();
      KeyInfoProto.setStatus((KeyInfoProto) keyEntryBuilder.b, key.getStatus());

      keyEntryBuilder.c();
      KeyInfoProto.setOutputPrefixType((KeyInfoProto) keyEntryBuilder.b, key.getOutputPrefixType());

      keyEntryBuilder.c();
      KeyInfoProto.setKeyId((KeyInfoProto) keyEntryBuilder.b, key.getKeyId());

      // A fresh builder per key, so fields from one key cannot carry over to the next.
      final KeyInfoProto keyInfo = (KeyInfoProto) keyEntryBuilder.a();

      keysetBuilder.c();
      KeysetInfoProto.addKeyInfo((KeysetInfoProto) keysetBuilder.b, keyInfo);
    }

    return (KeysetInfoProto) keysetBuilder.a();
  }
}
