/*
 * Immutable wrapper around one message string, with value-based equality, hashing and a printable
 * form.
 */
package app.model;

import hashing.HashCombiner;
public final class Message
{
    public final String message;

    public Message(String message) {
        dl.b_2.m(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Message) {
                Message other = (Message) obj;
                return dl.b_2.e(this.message, other.message);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0; otherwise the String hash is used, so equal strings give
        // equal hashes.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendField(new StringBuilder("Message(message="), this.message, ")");
    }
}
