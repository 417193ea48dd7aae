/*
 * Wraps an outgoing MessageV1_0 in an encrypted envelope when asked. With the flag off the same
 * message is returned; otherwise a new message keeps only the original message id and carries the
 * cipher output as its encrypted data.
 */
package app.ble.device;

import app.ble.services.MessageCodec;
import com.google.protobuf.ByteString;
import crypto.signing.MessageCipher;
import kotlin.ResultKt;
import app.collections.s_2;
import kotlin.coroutines.Continuation;
import protobufModel.EncryptedMessage;
import protobufModel.MessageV10;

public abstract class MessageEncryptor {
    public static final MessageV10.MessageV1_0 encryptMessage(MessageV10.MessageV1_0 message, boolean encryptFlag, MessageCipher cipher) {
        if (!encryptFlag) {
            return message;
        }
        MessageV10.MessageV1_0.Builder builder = MessageV10.MessageV1_0.newBuilder().setMessageId(message.getMessageId());
        EncryptedMessage.Encrypted_message.Builder builder2 = EncryptedMessage.Encrypted_message.newBuilder();
        // The message is serialized twice: once through MessageCodec.encodeVarint and once raw,
        // and both go into s_2.M0 to form the bytes that are encrypted.
        byte[] byteArray = message.toByteArray();
        dl.b_2.l(byteArray, "toByteArray(...)");
        byte[] encodeVarint = MessageCodec.encodeVarint(byteArray);
        byte[] byteArray2 = message.toByteArray();
        dl.b_2.l(byteArray2, "toByteArray(...)");
        byte[] combined = s_2.M0(encodeVarint, byteArray2);
        Object encrypt = cipher.encrypt(combined, (Byte) null);
        // encrypt returns a result object; a failure is thrown here, so the cast below only sees a
        // successful byte array.
        ResultKt.throwOnFailure(encrypt);
        // copyFrom copies the whole ciphertext into the ByteString, so later changes to the array
        // do not reach the built message.
        MessageV10.MessageV1_0 build = builder.setEncryptedMessage(builder2.setData(ByteString.copyFrom((byte[]) encrypt, 0, ((byte[]) encrypt).length))).build();
        dl.b_2.j(build);
        return build;
    }
}
